package CydeTec.waters.rti.org;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.soap.SOAPConstants;

// The SOAP 1.2 port: the same calls as the SOAP 1.1 stub, sent as SOAP 1.2 envelopes.
public class WATERS_Zoom_ServiceSoap12Stub extends WATERS_Zoom_ServiceSoapStub {

    public WATERS_Zoom_ServiceSoap12Stub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super(endpointURL, service);
    }

    /**
     * Every operation obtains its Call here, so setting the version after super.createCall()
     * switches all calls to SOAP 1.2.
     */
    protected Call createCall() throws RemoteException {
        Call _call = super.createCall();
        _call.setSOAPVersion(SOAPConstants.SOAP12_CONSTANTS);
        return _call;
    }
}

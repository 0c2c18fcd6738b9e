/*
 * Builds Axis client stubs for the zoom service's two ports, WATERS_Zoom_ServiceSoap12 and
 * WATERS_Zoom_ServiceSoap, both typed as WATERS_Zoom_ServiceSoap. Each port keeps its own mutable
 * endpoint address and port name. The no-argument factories turn the current address into a URL
 * and pass it to the URL factories, which create the stub, tag it with the port name and return
 * it. The generic getPort methods and setEndpointAddress route by port local name to those same
 * per-port members. Address changes affect only stubs created afterwards.
 */
package CydeTec.waters.rti.org;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class WATERS_Zoom_ServiceLocator extends Service implements WATERS_Zoom_Service {

    public WATERS_Zoom_ServiceLocator() {
    }


    /**
     * Hands the engine configuration to the Axis base Service instead of letting it use its
     * default.
     */
    public WATERS_Zoom_ServiceLocator(EngineConfiguration config) {
        super(config);
    }

    /**
     * Builds the base Service from a WSDL location and service QName, and lets a failure surface
     * as ServiceException.
     */
    public WATERS_Zoom_ServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for WATERS_Zoom_ServiceSoap12
    private String WATERS_Zoom_ServiceSoap12_address = "https://zoom-service.example/Waters_Zoom_Service/Waters_Zoom_Service.asmx";

    public String getWATERS_Zoom_ServiceSoap12Address() {
        return WATERS_Zoom_ServiceSoap12_address;
    }

    // The WSDD service name defaults to the port name.
    private String WATERS_Zoom_ServiceSoap12WSDDServiceName = "WATERS_Zoom_ServiceSoap12";

    public String getWATERS_Zoom_ServiceSoap12WSDDServiceName() {
        return WATERS_Zoom_ServiceSoap12WSDDServiceName;
    }

    /**
     * The name set here is applied to stubs created afterwards, both by
     * getWATERS_Zoom_ServiceSoap12 and by getPort(Class).
     */
    public void setWATERS_Zoom_ServiceSoap12WSDDServiceName(String name) {
        WATERS_Zoom_ServiceSoap12WSDDServiceName = name;
    }

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap12() throws ServiceException {
       URL endpoint;
        try {
            // Parses the address in effect at call time, so an earlier
            // setWATERS_Zoom_ServiceSoap12EndpointAddress takes effect here. A malformed address
            // becomes a ServiceException.
            endpoint = new URL(WATERS_Zoom_ServiceSoap12_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getWATERS_Zoom_ServiceSoap12(endpoint);
    }

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap12(URL portAddress) throws ServiceException {
        try {
            WATERS_Zoom_ServiceSoap12Stub _stub = new WATERS_Zoom_ServiceSoap12Stub(portAddress, this);
            _stub.setPortName(getWATERS_Zoom_ServiceSoap12WSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault while constructing the stub yields null rather than an exception, so
            // callers must check the result for null.
            return null;
        }
    }

    /**
     * Stores the address without parsing it, so a bad value only fails when the next stub is built
     * from it.
     */
    public void setWATERS_Zoom_ServiceSoap12EndpointAddress(String address) {
        WATERS_Zoom_ServiceSoap12_address = address;
    }

    // Use to get a proxy class for WATERS_Zoom_ServiceSoap
    private String WATERS_Zoom_ServiceSoap_address = "https://zoom-service.example/Waters_Zoom_Service/Waters_Zoom_Service.asmx";

    public String getWATERS_Zoom_ServiceSoapAddress() {
        return WATERS_Zoom_ServiceSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private String WATERS_Zoom_ServiceSoapWSDDServiceName = "WATERS_Zoom_ServiceSoap";

    public String getWATERS_Zoom_ServiceSoapWSDDServiceName() {
        return WATERS_Zoom_ServiceSoapWSDDServiceName;
    }

    public void setWATERS_Zoom_ServiceSoapWSDDServiceName(String name) {
        WATERS_Zoom_ServiceSoapWSDDServiceName = name;
    }

    /**
     * Follows the same flow as the SOAP 1.2 port, using this port's own address and port name.
     */
    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(WATERS_Zoom_ServiceSoap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getWATERS_Zoom_ServiceSoap(endpoint);
    }

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap(URL portAddress) throws ServiceException {
        try {
            WATERS_Zoom_ServiceSoapStub _stub = new WATERS_Zoom_ServiceSoapStub(portAddress, this);
            _stub.setPortName(getWATERS_Zoom_ServiceSoapWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setWATERS_Zoom_ServiceSoapEndpointAddress(String address) {
        WATERS_Zoom_ServiceSoap_address = address;
    }


    // Both ports share the same interface, so the SOAP 1.2 stub is returned first.
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (WATERS_Zoom_ServiceSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                // Builds the stub straight from the stored address rather than through
                // getWATERS_Zoom_ServiceSoap12, so an AxisFault is not turned into null here but
                // caught below.
                WATERS_Zoom_ServiceSoap12Stub _stub = new WATERS_Zoom_ServiceSoap12Stub(new URL(WATERS_Zoom_ServiceSoap12_address), this);
                _stub.setPortName(getWATERS_Zoom_ServiceSoap12WSDDServiceName());
                return _stub;
            }
            if (WATERS_Zoom_ServiceSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                WATERS_Zoom_ServiceSoapStub _stub = new WATERS_Zoom_ServiceSoapStub(new URL(WATERS_Zoom_ServiceSoap_address), this);
                _stub.setPortName(getWATERS_Zoom_ServiceSoapWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure, such as a malformed address URL or a fault while constructing the stub,
            // is rethrown wrapped in ServiceException.
            throw new ServiceException(t);
        }
        // Reached when the requested interface is neither WATERS_Zoom_ServiceSoap nor a subtype of
        // it, for example java.rmi.Remote.
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is matched and the namespace is ignored, so a known local name under
        // any namespace selects that port.
        String inputPortName = portName.getLocalPart();
        if ("WATERS_Zoom_ServiceSoap12".equals(inputPortName)) {
            return getWATERS_Zoom_ServiceSoap12();
        }
        else  if ("WATERS_Zoom_ServiceSoap".equals(inputPortName)) {
            return getWATERS_Zoom_ServiceSoap();
        }
        else  {
            // For an unrecognised name, a stub is chosen by interface and then relabelled with the
            // caller's full QName. If the interface does not match, getPort throws before the
            // cast.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        // Returns a new QName on each call, in the same namespace that getPorts uses.
        return new QName("http://org.rti.waters.CydeTec", "WATERS_Zoom_Service");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://org.rti.waters.CydeTec", "WATERS_Zoom_ServiceSoap12"));
            ports.add(new QName("http://org.rti.waters.CydeTec", "WATERS_Zoom_ServiceSoap"));
        }
        // HashSet iteration order is unspecified, so callers cannot rely on which port comes
        // first.
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        if ("WATERS_Zoom_ServiceSoap12".equals(portName)) {
            setWATERS_Zoom_ServiceSoap12EndpointAddress(address);
        }
        else  if ("WATERS_Zoom_ServiceSoap".equals(portName)) {
            setWATERS_Zoom_ServiceSoapEndpointAddress(address);
        }
        else { // Unknown Port Name
            // Names are compared exactly and case-sensitively, so anything else, including null,
            // ends here.
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part is used, and a null portName fails with NullPointerException before
        // any lookup.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}

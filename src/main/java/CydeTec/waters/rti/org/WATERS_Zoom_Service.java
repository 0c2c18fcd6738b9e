/*
 * Declares the service contract for two named ports, Soap12 and Soap, each offering its address, a
 * factory that uses that address and a factory taking an explicit URL.
 */
package CydeTec.waters.rti.org;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface WATERS_Zoom_Service extends Service {
    public String getWATERS_Zoom_ServiceSoap12Address();

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap12() throws ServiceException;

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap12(URL portAddress) throws ServiceException;
    public String getWATERS_Zoom_ServiceSoapAddress();

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap() throws ServiceException;

    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap(URL portAddress) throws ServiceException;
}

/*
 * Wraps a lazily created stub for the WATERS_Zoom_ServiceSoap port and exposes the same remote
 * operations. Each operation initialises the stub if needed and then delegates to it. The
 * _endpoint field and the stub's endpoint address property are kept in step: setEndpoint pushes a
 * new address into an existing stub, and initialisation either applies an address set earlier or
 * reads back the locator's default.
 */
package CydeTec.waters.rti.org;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class WATERS_Zoom_ServiceSoapProxy implements WATERS_Zoom_ServiceSoap  {
    private String _endpoint = null;
    private WATERS_Zoom_ServiceSoap wATERS_Zoom_ServiceSoap = null;

    public WATERS_Zoom_ServiceSoapProxy() {
        _initWATERS_Zoom_ServiceSoapProxy();
    }

    /**
     * Uses a fresh locator and the plain SOAP port, not the SOAP 1.2 one. A ServiceException is
     * swallowed, as is the null returned after an AxisFault, leaving the stub null so a later call
     * retries.
     */
    private void _initWATERS_Zoom_ServiceSoapProxy() {
        try {
            wATERS_Zoom_ServiceSoap = (new WATERS_Zoom_ServiceLocator()).getWATERS_Zoom_ServiceSoap();
            if (wATERS_Zoom_ServiceSoap != null) {
                if (_endpoint != null)
                    ((Stub)wATERS_Zoom_ServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((Stub)wATERS_Zoom_ServiceSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
            }

        }
        catch (ServiceException serviceException) {}
    }

    public String getEndpoint() {
        return _endpoint;
    }

    /**
     * If called before the stub exists, the address is only stored and is applied when
     * initialisation runs.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (wATERS_Zoom_ServiceSoap != null)
            ((Stub)wATERS_Zoom_ServiceSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);

    }

    /**
     * Can still return null if initialisation failed.
     */
    public WATERS_Zoom_ServiceSoap getWATERS_Zoom_ServiceSoap() {
        if (wATERS_Zoom_ServiceSoap == null)
            _initWATERS_Zoom_ServiceSoapProxy();
        return wATERS_Zoom_ServiceSoap;
    }

    public String getBBox(String unique_id, String layer_name, String radius, String search_value, String search_filter) throws RemoteException{
        if (wATERS_Zoom_ServiceSoap == null)
            _initWATERS_Zoom_ServiceSoapProxy();
        // If initialisation left the stub null, this call throws NullPointerException instead of
        // RemoteException, and the same holds for each delegating method below.
        return wATERS_Zoom_ServiceSoap.getBBox(unique_id, layer_name, radius, search_value, search_filter);
    }
    public String getPtBBox(String lat, String lon, String dist)throws RemoteException{
        if (wATERS_Zoom_ServiceSoap == null)
            _initWATERS_Zoom_ServiceSoapProxy();
        return wATERS_Zoom_ServiceSoap.getPtBBox(lat, lon, dist);
    }

    public String findFeatureByPoint(String layer_name, String lat, String lon)throws RemoteException{
        if (wATERS_Zoom_ServiceSoap == null)
            _initWATERS_Zoom_ServiceSoapProxy();
        return wATERS_Zoom_ServiceSoap.findFeatureByPoint(layer_name, lat, lon);
    }

    public String findAdjacentFeatures(String unique_id, String layer_name, String radius)throws RemoteException{
        if (wATERS_Zoom_ServiceSoap == null)
            _initWATERS_Zoom_ServiceSoapProxy();
        return wATERS_Zoom_ServiceSoap.findAdjacentFeatures(unique_id, layer_name, radius);
    }
    public String getBBoxWithCredentials(String entity_id, String attr_prg, String org_id, String list_org_id, int radius, String layer_name, String user_id, String user_pass)throws RemoteException{
        if (wATERS_Zoom_ServiceSoap == null)
            _initWATERS_Zoom_ServiceSoapProxy();
        return wATERS_Zoom_ServiceSoap.getBBoxWithCredentials(entity_id, attr_prg, org_id, list_org_id, radius, layer_name, user_id, user_pass);
    }
}

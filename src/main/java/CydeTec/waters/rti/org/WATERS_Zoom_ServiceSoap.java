/*
 * Declares the remote zoom operations: bounding-box lookups by id, by point and distance, or with
 * credentials, plus feature search by point and by adjacency. Each returns a String and may throw
 * RemoteException.
 */
package CydeTec.waters.rti.org;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WATERS_Zoom_ServiceSoap extends Remote {
    public String getBBox(String unique_id, String layer_name, String radius, String search_value, String search_filter) throws RemoteException;
    public String getPtBBox(String lat, String lon, String dist) throws RemoteException;
    public String findFeatureByPoint(String layer_name, String lat, String lon) throws RemoteException;

    public String findAdjacentFeatures(String unique_id, String layer_name, String radius) throws RemoteException;
    /**
     * Here radius is an int, while getBBox and findAdjacentFeatures take radius as a String.
     */
    public String getBBoxWithCredentials(String entity_id, String attr_prg, String org_id, String list_org_id, int radius, String layer_name, String user_id, String user_pass) throws RemoteException;

}

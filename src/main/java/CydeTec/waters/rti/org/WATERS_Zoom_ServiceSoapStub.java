/*
 * Client-side Axis stub that sends each of the five service operations as a document/literal
 * wrapped SOAP request and returns the server's string result. Every public method hands its
 * arguments, and the element names for them in the same order, to invoke. invoke builds a fresh
 * OperationDesc for each call, gets a Call from createCall, sets the SOAPAction to the namespace
 * plus the operation name, and sends the request. The constructor stores the endpoint and service
 * in inherited Stub fields, and createCall reads them on every call.
 */
package CydeTec.waters.rti.org;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;

public class WATERS_Zoom_ServiceSoapStub extends Stub implements WATERS_Zoom_ServiceSoap {
    /**
     * Namespace for the operation, parameter and result element names, and the prefix of each
     * SOAPAction URI, for example NS + "/getPtBBox".
     */
    private static final String NS = "http://org.rti.waters.CydeTec";
    private static final QName XSD_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");
    private static final QName XSD_INT = new QName("http://www.w3.org/2001/XMLSchema", "int");

    public WATERS_Zoom_ServiceSoapStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // A null service is replaced by a new Axis Service, so later calls still have a service to
        // create Call objects from.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Each request gets a new Call aimed at the cached endpoint; the SOAP 1.2 subclass overrides
     * this hook to switch the envelope version before invoke sets the rest.
     */
    protected Call createCall() throws RemoteException {
        try {
            Call _call = super._createCall();
            // The port name is copied only when one has been cached on this stub.
            if (super.cachedPortName != null) _call.setPortName(super.cachedPortName);
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            return _call;
        }
        catch (Throwable _t) {
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
    }

    // Document/literal wrapped call: the request element is named as the operation, one child per parameter.
    private String invoke(String method, Object[] args, String... names) throws RemoteException {
        OperationDesc oper = new OperationDesc();
        oper.setName(method);
        for (int i = 0; i < names.length; i++) {
            // The XML type is chosen from each argument's runtime class. Only
            // getBBoxWithCredentials passes an Integer (its boxed radius), which maps to xsd:int;
            // every other argument is xsd:string. args and names must have the same length and
            // order.
            boolean isInt = args[i] instanceof Integer;
            oper.addParameter(new ParameterDesc(new QName(NS, names[i]), ParameterDesc.IN, isInt ? XSD_INT : XSD_STRING, isInt ? int.class : String.class, false, false));
        }
        oper.setReturnType(XSD_STRING);
        oper.setReturnClass(String.class);
        // The reply's result element is expected to be the operation name plus "Result", for
        // example getPtBBoxResult.
        oper.setReturnQName(new QName(NS, method + "Result"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        Call _call = createCall();
        _call.setOperation(oper);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI(NS + "/" + method);
        // A null encoding style keeps the body literal. With SEND_TYPE_ATTR and multi-refs off, no
        // xsi:type attributes or multi-ref elements are written.
        _call.setEncodingStyle(null);
        _call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setOperationName(new QName(NS, method));
        setRequestHeaders(_call);
        setAttachments(_call);
        // A SOAP fault from the server normally surfaces as an AxisFault thrown here; the check
        // below also rethrows a RemoteException that comes back as a value.
        Object _resp = _call.invoke(args);
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        extractAttachments(_call);
        // The cast relies on the String return class set above.
        return (String) _resp;
    }

    public String getBBox(String unique_id, String layer_name, String radius, String search_value, String search_filter) throws RemoteException {
        return invoke("getBBox", new Object[] {unique_id, layer_name, radius, search_value, search_filter}, "unique_id", "layer_name", "radius", "search_value", "search_filter");
    }

    /**
     * The array order matches the element order sent, lat before lon.
     */
    public String getPtBBox(String lat, String lon, String dist) throws RemoteException {
        return invoke("getPtBBox", new Object[] {lat, lon, dist}, "lat", "lon", "dist");
    }

    public String findFeatureByPoint(String layer_name, String lat, String lon) throws RemoteException {
        return invoke("findFeatureByPoint", new Object[] {layer_name, lat, lon}, "layer_name", "lat", "lon");
    }

    public String findAdjacentFeatures(String unique_id, String layer_name, String radius) throws RemoteException {
        return invoke("findAdjacentFeatures", new Object[] {unique_id, layer_name, radius}, "unique_id", "layer_name", "radius");
    }

    /**
     * radius is an int here, unlike in the other operations, so it goes out as xsd:int; user_id
     * and user_pass are sent as ordinary body parameters.
     */
    public String getBBoxWithCredentials(String entity_id, String attr_prg, String org_id, String list_org_id, int radius, String layer_name, String user_id, String user_pass) throws RemoteException {
        return invoke("getBBoxWithCredentials", new Object[] {entity_id, attr_prg, org_id, list_org_id, radius, layer_name, user_id, user_pass},
                "entity_id", "attr_prg", "org_id", "list_org_id", "radius", "layer_name", "user_id", "user_pass");
    }
}

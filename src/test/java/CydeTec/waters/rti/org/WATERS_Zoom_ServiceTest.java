/*
 * JUnit tests that start a local HTTP server from stubs.ZoomServer, point one shared proxy at it,
 * and check the string results and faults of every operation. The server, its endpoint and the
 * proxy are static: they are created once before any test runs, and the server is stopped after
 * all tests finish, so tests must not change the proxy's endpoint. Expected values follow from the
 * rows of the data file that is loaded.
 */
package CydeTec.waters.rti.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.soap.SOAPConstants;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.ZoomServer;

public class WATERS_Zoom_ServiceTest {
    private static HttpServer server;
    private static String endpoint;
    private static WATERS_Zoom_ServiceSoapProxy proxy;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system pick a free port; the port actually bound is read back from the
        // server address to build the endpoint.
        server = ZoomServer.start(0, "stubs/zoom-data.csv", "analyst", "secret");
        endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        proxy = new WATERS_Zoom_ServiceSoapProxy();
        proxy.setEndpoint(endpoint);
    }

    @AfterClass
    public static void stopStandIn() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void boxes() throws Exception {
        // Point 35.9,-78.7 grown by 0.1 gives longitudes -78.8 to -78.6 and latitudes 35.8 to
        // 36.0, returned as minLon,minLat,maxLon,maxLat.
        assertEquals("-78.8,35.8,-78.6,36.0", proxy.getPtBBox("35.9", "-78.7", "0.1"));
        assertEquals("-79.1,35.7,-78.4,36.3", proxy.getBBox("03020201", "huc8", "0.1", "", ""));
        // With an empty id, the search_filter "name" matches on the feature name instead of the
        // id.
        assertEquals("-79.1,36.0,-78.85,36.1", proxy.getBBox("", "reach", "0", "Eno River", "name"));
    }

    @Test
    public void features() throws Exception {
        assertEquals("03020201", proxy.findFeatureByPoint("huc8", "35.9", "-78.7"));
        // A point that falls inside no huc8 feature returns an empty string, not a fault.
        assertEquals("", proxy.findFeatureByPoint("huc8", "30", "-70"));
        // The queried feature's own id is left out of the adjacent list.
        assertEquals("03020201,03020203", proxy.findAdjacentFeatures("03020202", "huc8", "0"));
    }

    @Test
    public void credentials() throws Exception {
        // The int radius of 1 grows the found box by one degree on each side.
        assertEquals("-80.0,34.8,-77.5,37.2", proxy.getBBoxWithCredentials("03020201", "prg", "org", "orgs", 1, "huc8", "analyst", "secret"));
        try {
            proxy.getBBoxWithCredentials("03020201", "prg", "org", "orgs", 0, "huc8", "analyst", "wrong");
            fail("wrong password accepted");
        }
        catch (RemoteException e) {
            // The server's exception message comes back as the fault text, so the check is on the
            // message content.
            assertTrue(e.getMessage(), e.getMessage().contains("Sign-in refused for user analyst"));
        }
        // A new proxy and a new locator with no endpoint set default to https addresses; the local
        // http endpoint applies only where it is set explicitly.
        assertTrue(new WATERS_Zoom_ServiceSoapProxy().getEndpoint().startsWith("https://"));
        assertTrue(new WATERS_Zoom_ServiceLocator().getWATERS_Zoom_ServiceSoap12Address().startsWith("https://"));
    }

    @Test
    public void unknownLayerFaults() {
        try {
            proxy.findFeatureByPoint("rivers", "35.9", "-78.7");
            fail("unknown layer answered");
        }
        catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Unknown layer rivers"));
        }
    }

    @Test
    public void soap12Port() throws Exception {
        WATERS_Zoom_ServiceLocator locator = new WATERS_Zoom_ServiceLocator();
        // The SOAP 1.2 port address is overridden on this locator only; the shared proxy is
        // unaffected.
        locator.setEndpointAddress("WATERS_Zoom_ServiceSoap12", endpoint);
        WATERS_Zoom_ServiceSoap port = (WATERS_Zoom_ServiceSoap) locator.getPort(WATERS_Zoom_ServiceSoap.class);
        assertEquals("03020202", port.findFeatureByPoint("huc8", "35.7", "-78"));
        // The server replies in SOAP 1.2 only when the request Content-Type is
        // application/soap+xml, so a 1.2 response envelope shows the request went out as SOAP 1.2.
        assertSame(SOAPConstants.SOAP12_CONSTANTS, ((Stub) port)._getCall().getMessageContext().getResponseMessage().getSOAPEnvelope().getSOAPConstants());
        try {
            // An unknown port name must make setEndpointAddress throw ServiceException; reaching
            // the empty catch is the passing path.
            locator.setEndpointAddress("NoSuchPort", endpoint);
            fail("unknown port accepted");
        }
        catch (ServiceException e) {
        }
    }
}

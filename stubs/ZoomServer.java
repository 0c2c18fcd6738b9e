// Stand-in for the WATERS zoom SOAP service, which cannot be had here: it answers the five
// operations from a CSV file of feature boxes (layer,id,name,minLon,minLat,maxLon,maxLat),
// on 127.0.0.1 only. Start: java stubs/ZoomServer.java PORT DATAFILE USER PASSWORD
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ZoomServer {
    static final String NS = "http://org.rti.waters.CydeTec";
    final List<String[]> features = new ArrayList<>();
    final String user, password;

    ZoomServer(String data, String user, String password) throws IOException {
        for (String line : Files.readAllLines(Paths.get(data))) {
            if (!line.isBlank()) features.add(line.split(","));
        }
        this.user = user;
        this.password = password;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("Zoom stand-in serving http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, String data, String user, String password) throws IOException {
        ZoomServer zoom = new ZoomServer(data, user, password);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", zoom::handle);
        server.start();
        return server;
    }

    // Answers in the SOAP version the request came in: 1.2 for application/soap+xml, else 1.1.
    void handle(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean soap12 = type != null && type.startsWith("application/soap+xml");
        String env = soap12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
        String body;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node op = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS(env, "Body").item(0).getFirstChild();
            while (op.getNodeType() != Node.ELEMENT_NODE) op = op.getNextSibling();
            String m = op.getLocalName();
            body = "<" + m + "Response xmlns=\"" + NS + "\"><" + m + "Result>" + escape(answer(m, (Element) op)) + "</" + m + "Result></" + m + "Response>";
        }
        catch (Exception e) {
            status = 500;
            String message = escape(String.valueOf(e.getMessage()));
            body = soap12 ? "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">" + message + "</soap:Text></soap:Reason></soap:Fault>"
                    : "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + message + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + env + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (soap12 ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String answer(String method, Element op) {
        switch (method) {
            case "getPtBBox": {
                double lat = number(op, "lat"), lon = number(op, "lon");
                return box(new double[] {lon, lat, lon, lat}, number(op, "dist"));
            }
            case "getBBox":
                return box(find(param(op, "unique_id"), param(op, "layer_name"), param(op, "search_value"), param(op, "search_filter")), number(op, "radius"));
            case "getBBoxWithCredentials":
                if (!user.equals(param(op, "user_id")) || !password.equals(param(op, "user_pass"))) {
                    throw new IllegalArgumentException("Sign-in refused for user " + param(op, "user_id"));
                }
                return box(find(param(op, "entity_id"), param(op, "layer_name"), "", ""), number(op, "radius"));
            case "findFeatureByPoint": {
                double lat = number(op, "lat"), lon = number(op, "lon");
                for (String[] f : layer(param(op, "layer_name"))) {
                    if (near(f, new double[] {lon, lat, lon, lat}, 0)) return f[1];
                }
                return "";
            }
            case "findAdjacentFeatures": {
                String id = param(op, "unique_id"), layer = param(op, "layer_name");
                double radius = number(op, "radius");
                double[] target = find(id, layer, "", "");
                StringJoiner ids = new StringJoiner(",");
                for (String[] f : layer(layer)) {
                    if (!f[1].equals(id) && near(f, target, radius)) ids.add(f[1]);
                }
                return ids.toString();
            }
            default:
                throw new IllegalArgumentException("Unknown operation " + method);
        }
    }

    // The box of feature id, or where id is empty the box around every feature whose field filter (id or name) equals value.
    double[] find(String id, String layer, String value, String filter) {
        int field = !id.isEmpty() || filter.equals("id") ? 1 : filter.equals("name") ? 2 : -1;
        if (field < 0) throw new IllegalArgumentException("Unknown search_filter " + filter);
        String key = id.isEmpty() ? value : id;
        double[] b = null;
        for (String[] f : layer(layer)) {
            if (!key.equals(f[field])) continue;
            double[] c = coords(f);
            b = b == null ? c : new double[] {Math.min(b[0], c[0]), Math.min(b[1], c[1]), Math.max(b[2], c[2]), Math.max(b[3], c[3])};
        }
        if (b == null) throw new IllegalArgumentException("Unknown " + (field == 1 ? "id " : "name ") + key + " in layer " + layer);
        return b;
    }

    List<String[]> layer(String name) {
        List<String[]> found = new ArrayList<>();
        for (String[] f : features) {
            if (f[0].equals(name)) found.add(f);
        }
        if (found.isEmpty()) throw new IllegalArgumentException("Unknown layer " + name);
        return found;
    }

    // Whether the box of feature f, grown by distance, meets box b (touching counts).
    static boolean near(String[] f, double[] b, double distance) {
        double[] c = coords(f);
        return c[0] - distance <= b[2] && b[0] <= c[2] + distance && c[1] - distance <= b[3] && b[1] <= c[3] + distance;
    }

    static double[] coords(String[] f) {
        return new double[] {Double.parseDouble(f[3]), Double.parseDouble(f[4]), Double.parseDouble(f[5]), Double.parseDouble(f[6])};
    }

    static String box(double[] b, double grow) {
        return round(b[0] - grow) + "," + round(b[1] - grow) + "," + round(b[2] + grow) + "," + round(b[3] + grow);
    }

    static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    static String param(Element op, String name) {
        Node n = op.getElementsByTagNameNS("*", name).item(0);
        return n == null ? "" : n.getTextContent().trim();
    }

    static double number(Element op, String name) {
        try {
            return Double.parseDouble(param(op, name));
        }
        catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number: " + param(op, name));
        }
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;");
    }
}

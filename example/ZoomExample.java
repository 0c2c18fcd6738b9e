// A caller of the library: prints the box around a point and the feature of a layer at that point.
// Usage: ZoomExample ENDPOINT LAT LON DIST LAYER
import CydeTec.waters.rti.org.WATERS_Zoom_ServiceSoapProxy;

/**
 * Arguments are ENDPOINT LAT LON DIST LAYER. getPtBBox takes lat before lon, while
 * findFeatureByPoint takes the layer first.
 */
public class ZoomExample {
    public static void main(String[] args) throws Exception {
        WATERS_Zoom_ServiceSoapProxy zoom = new WATERS_Zoom_ServiceSoapProxy();
        zoom.setEndpoint(args[0]);
        System.out.println("Box around " + args[1] + "," + args[2] + ": " + zoom.getPtBBox(args[1], args[2], args[3]));
        System.out.println("Feature of " + args[4] + " there: " + zoom.findFeatureByPoint(args[4], args[1], args[2]));
    }
}

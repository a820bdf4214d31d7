// Stand-in for Google Play services Location's client API version constant under the name the recovered code
// gives it.
package unnamed;

public final class LocationServicesInfo {
    public static final int apiVersion = 2;

    private LocationServicesInfo() {
    }
}

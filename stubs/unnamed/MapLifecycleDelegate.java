// Stand-in for Google Play services' com.google.android.gms.dynamic.LifecycleDelegate under the name the recovered
// code gives it: what a map fragment's lifecycle helper holds once the map exists.
package unnamed;

public interface MapLifecycleDelegate {
}

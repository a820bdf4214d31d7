// Stand-in for an outside callback interface, minified as u7a, that the recovered dispatcher
// ActionDispatcher5 implements: a map click listener (a gets the clicked place).
package unnamed;

public interface OnMapClickListener {
    void a(com.google.android.gms.maps.model.LatLng latLng);
}

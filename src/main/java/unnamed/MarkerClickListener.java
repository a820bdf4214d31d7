package unnamed;

/** Told of a tap on a marker; true when the tap was handled. */
public interface MarkerClickListener {
    boolean accept(com.google.android.gms.maps.model.Marker markerData);
}

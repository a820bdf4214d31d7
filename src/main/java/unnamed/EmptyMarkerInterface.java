package unnamed;

/**
 * Declares no members of its own and adds only a type over Kotlin's KMappedMarker (the marker of
 * Kotlin collection types).
 */
public interface EmptyMarkerInterface extends kotlin.jvm.internal.markers.KMappedMarker {

}

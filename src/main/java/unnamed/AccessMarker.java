package unnamed;

/** Marks a constructor as one only its own module calls. */
public interface AccessMarker {
}

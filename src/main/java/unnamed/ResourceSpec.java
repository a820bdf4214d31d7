package unnamed;

/** How a resource row shows its resource. */
public class ResourceSpec {
}

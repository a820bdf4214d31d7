package unnamed;

/** A request that an ActionFilter accepts or refuses. */
public interface ActionRequest {
}

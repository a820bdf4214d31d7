package unnamed;

/** How long something obtained for an activity's scope is kept. */
public interface Lifetime {
}

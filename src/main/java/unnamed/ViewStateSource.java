package unnamed;

/** Where a ViewStateHolder's values come from (its source); nothing reads it yet, so it carries nothing. */
public interface ViewStateSource {
}

package unnamed;

/** What an item filter's match yields when the filter accepts a candidate. */
public interface FilterMatch {
}

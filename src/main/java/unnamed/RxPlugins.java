package unnamed;

/**
 * The plugins an RxFactory creates its result from.
 */
public interface RxPlugins {
}

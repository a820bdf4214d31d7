package unnamed;

/**
 * What an RxFactory creates from its plugins.
 */
public interface RxResult {
}

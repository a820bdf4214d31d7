/*
 * Single-method contract that turns a MediaItemRequest into a MediaSourceResult.
 */
package unnamed;

public interface Transformer {
    MediaSourceResult transform(MediaItemRequest request);
}

/*
 * Joins PrimitiveDecoder and Drawable2 with getters for a primary Json and a secondary JsonArray.
 */
package unnamed;

public interface RouteSourceProvider extends PrimitiveDecoder, Drawable2 {
    Json getPrimary();

    JsonArray getSecondary();
}

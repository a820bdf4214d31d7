/*
 * Map layer whose type string is always "symbol".
 */
package unnamed;

public final class SymbolKey extends MapLayer implements Renderable {
    @Override
    public final String getType() {
        return "symbol";
    }
}

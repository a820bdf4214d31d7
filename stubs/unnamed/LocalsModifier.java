// Stand-in for Compose ui's CompositionLocalMapInjectionElement: the modifier element that carries the composition locals a materialized modifier reads.
package unnamed;

public final class LocalsModifier implements Modifier3.Element {
    public final CompositionLocalMap map;

    public LocalsModifier(CompositionLocalMap map) {
        this.map = map;
    }
}

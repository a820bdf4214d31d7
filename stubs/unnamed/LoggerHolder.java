// Stand-in for Compose ui's DelegatableNode.requireLayoutCoordinates under the name the lowered code uses
// (LoggerHolder): the stand-in attaches no node, so, as Compose does for a node that is not attached, it throws.
package unnamed;

public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static PlaceableLayer requireCoordinates(Object node) {
        throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
    }
}

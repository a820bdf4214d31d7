// Stand-in for Compose animation under the obfuscated holder de5: h and j are the Float and Dp
// VectorConverters; j(modifier, block) is Modifier.graphicsLayer(block) and O(modifier, onPositioned)
// Modifier.onGloballyPositioned(onPositioned); C(callable), kotlin-reflect's under the same name, the callable's descriptor.
package unnamed;

public final class de5 {
    public static final LoweredTwoWayConverter h = new LoweredTwoWayConverter(Converters.floatConverter);
    public static final LoweredTwoWayConverter j = new LoweredTwoWayConverter(Converters.dpConverter);

    private de5() {
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier3 j(Modifier3 modifier, pe4 block) {
        return ModifierExtensions.graphicsLayer(modifier, block);
    }

    /** Modifier.onGloballyPositioned(onPositioned). */
    public static Modifier3 O(Modifier3 modifier, pe4 onPositioned) {
        return BorderStrokeFactory.onGloballyPositioned(modifier, onPositioned);
    }

    /** The descriptor the callable keeps (SwitchFunction's DESCRIPTOR_MAPPER). */
    public static Object C(g21 callable) {
        return callable.descriptor;
    }
}

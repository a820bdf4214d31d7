// Stand-in for Compose ui's Modifier.blur(radiusX, radiusY, edgeTreatment) under the name the lowered code gives it: nothing is drawn, so the modifier is returned as it is.
package unnamed;

public final class SizeModifiersHelper {
    private SizeModifiersHelper() {
    }

    public static Modifier3 blur(Modifier3 modifier, float radiusX, float radiusY, Object edgeTreatment) {
        return modifier;
    }
}

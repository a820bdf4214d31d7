// Stands in for androidx.compose.foundation.layout's statusBarsPadding, navigationBarsPadding and safeContentPadding:
// the stand-in has no window insets (nothing is laid out), so the modifier is returned as it is.
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier3 statusBarsPadding(Modifier3 modifier) {
        return modifier;
    }

    public static Modifier3 navigationBarsPadding(Modifier3 modifier) {
        return modifier;
    }

    public static Modifier3 safeContentPadding(Modifier3 modifier) {
        return modifier;
    }
}

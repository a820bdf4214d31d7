package unnamed;

import android.app.Activity;

/**
 * One role's colors (packed ARGB, as Compose's Color holds them), and the activity's theme: the
 * style of the chosen accent color, which dialogs also lay over their own style.
 */
public final class ColorRoles {
    /**
     * The style applyTheme last applied; 0 before.
     */
    public static int themeOverlay;

    /**
     * Whether backgrounds are drawn as BackgroundEffectDrawables in place of the app's drawables
     * tinted with the engine's colour; off unless set.
     */
    public static boolean useDynamicColors;

    /** Whether ripples are built over a BackgroundEffectDrawable in place of the app's ripple drawable; off unless set. */
    public static boolean useCustomRipple;

    public final long primary;
    public final long secondary;

    public ColorRoles(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Called before the activity's views exist, so they are made with the accent style.
     */
    public static void applyTheme(Activity activity) {
        int style = ThemeManager.getCurrentStyle(activity);
        activity.getTheme().applyStyle(style, true);
        themeOverlay = style;
    }
}

// Stand-in for the colour scheme ViewDragCallback's progress indicator reads from ColorSchemeLocals.LOCAL_COLORS: its base colour (a packed Color), the track's colour.
package unnamed;

public final class AppColorScheme {
    public final long baseColor;

    public AppColorScheme(long baseColor) {
        this.baseColor = baseColor;
    }
}

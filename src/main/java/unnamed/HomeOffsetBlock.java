package unnamed;

import sydeto.java.src.ProfileHome;

/**
 * The profile home's offset block (Modifier.offset's): as the home progress goes from 0 (the nearby
 * screen) to 1 (the home), the content slides up from the window's bottom edge to topPadding dp
 * below the top; expanded, it sits at the top whatever the progress. The result is an IntOffset in
 * pixels, x in the high 32 bits and y in the low ones.
 */
public final class HomeOffsetBlock implements Action1<Object> {
    public final DensityScope density;
    public final float topPadding;
    public final ProfileHome profileHome;
    public final boolean isExpanded;
    public final androidx.compose.animation.core.a progress;
    public final int windowHeight;
    public final int windowWidth;

    public HomeOffsetBlock(DensityScope density, float topPadding, ProfileHome profileHome, boolean isExpanded,
            androidx.compose.animation.core.a progress, int windowHeight, int windowWidth) {
        this.density = density;
        this.topPadding = topPadding;
        this.profileHome = profileHome;
        this.isExpanded = isExpanded;
        this.progress = progress;
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
    }

    @Override
    public Object invoke(Object scope) {
        int top = isExpanded ? 0 : density.roundToPx(topPadding);
        float value = isExpanded ? 1.0f : (Float) progress.e();
        int y = Math.round(top + (1.0f - value) * (windowHeight - top));
        return (long) 0 << 32 | (y & 0xffffffffL);
    }
}

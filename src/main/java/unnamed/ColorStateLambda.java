package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The route list's top colour, derived from its scroll position: transparent while the list rests
 * at its top (the map shows through), the theme's screen colour (white or black) once it has been
 * scrolled.
 */
public final class ColorStateLambda implements Function0 {
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean isWhiteTheme;

    public ColorStateLambda(androidx.compose.foundation.lazy.b listState, boolean isWhiteTheme) {
        this.listState = listState;
        this.isWhiteTheme = isWhiteTheme;
    }

    @Override
    public final Object invoke() {
        boolean scrolled = this.listState.e.a() > 0 || this.listState.e.b() > 0;
        if (!scrolled) {
            return new ColorConstants(ColorConstants.TRANSPARENT);
        }
        return new ColorConstants(this.isWhiteTheme ? ColorConstants.WHITE : ColorConstants.BLACK);
    }
}

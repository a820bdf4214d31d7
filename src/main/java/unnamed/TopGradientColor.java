package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import kotlin.jvm.functions.Function0;

/**
 * The colour at the top of the nearby screen, derived from its list: the opaque top of the gradient
 * once the list is scrolled away from its start, the clear one while it sits at its start.
 */
public final class TopGradientColor implements Function0<Object> {
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean darkTheme;

    public TopGradientColor(androidx.compose.foundation.lazy.b listState, boolean darkTheme) {
        this.listState = listState;
        this.darkTheme = darkTheme;
    }

    @Override
    public Object invoke() {
        boolean scrolled = listState.e.a() > 0 || listState.e.b() > 0;
        Colors color = scrolled ? Colors.TOP_GRADIENT_START : Colors.TOP_GRADIENT_END;
        return new ColorConstants(color.asColor_vNxB06k(darkTheme));
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a trip history row's animated icon (AppUiUtils.TripHistoryRow hands it to
 * AnimatedContent with the row icon's state as the target): the icon the state paints, tinted with the
 * row's title colour. Inferred from the name, the site and the title colour it captures.
 */
public final class IconContentLambda implements Function4 {
    public final RowIcon user;
    public final long titleColor;

    public IconContentLambda(RowIcon user, long titleColor) {
        this.user = user;
        this.titleColor = titleColor;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        MaterialIcons.icon((androidx.compose.ui.graphics.painter.a) state, null, null, this.titleColor, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

/**
 * ComposeContentLambda3 kind 0's draw block (body inferred from its name and that site): the
 * composition's local color, read when the modifier was composed, is drawn over the whole area at
 * the alpha the provider gives when drawn (a deferred read, so a changing alpha only redraws);
 * darkTheme is kept as the site remembers it.
 */
public final class TintedCallback implements Action1<Object> {
    private final long color;
    private final ValueProvider provider;
    private final boolean darkTheme;

    public TintedCallback(long color, ValueProvider provider, boolean darkTheme) {
        this.color = color;
        this.provider = provider;
        this.darkTheme = darkTheme;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float alpha = ((Number) this.provider.provide()).floatValue();
        DrawScope.Companion.drawColorRect(scope, this.color, 0L, scope.getPackedSize(), alpha, null, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the twelve arguments of one of two composable calls and replays them when invoked with
 * a composer. The constructor taking ContentState first sets kind 0, which leads to
 * ListContent.render. The one taking Modifier3 first sets kind 1, which leads to
 * androidx.compose.foundation.lazy.grid.a.a. Both shapes share the same slots, so invoke must cast
 * each slot back to the type its constructor stored.
 */
package unnamed;

import kotlin.Unit;

public final class LazyGridContentLambda
        implements BinaryInvoker {
    /**
     * Field names do not fix the type held. In kind 1, flingBehavior holds a ContentPadding2 and
     * contentPadding a GridPadding. In kind 0 they hold a FlingSpec and a PaddingSpec.
     */
    public final Object state;
    public final Object contentPadding;
    public final Object flingBehavior;
    public final Modifier3 modifier;
    public final Object border;
    public final Object overscroll;
    public final Object indicator;
    public final Object content;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean enabled;
    public final Object arrangement;
    /**
     * Any kind other than 0 takes the default branch, so the second constructor's 1 selects the
     * grid call.
     */
    public final byte kind;

    public LazyGridContentLambda(
            Modifier3 mod, androidx.compose.foundation.lazy.grid.b s, GridPadding p, ContentPadding2 f, m04 hA, boolean en,
            androidx.compose.foundation.c b, GridOverscroll o, HorizontalArrangement i, Action1 c, int cf, int cf2
    ) {
        kind = 1;
        modifier = mod;
        state = s;
        contentPadding = p;
        flingBehavior = f;
        arrangement = hA;
        enabled = en;
        border = b;
        overscroll = o;
        indicator = i;
        content = c;
        changedFlags = cf;
        changedFlags2 = cf2;
    }

    public LazyGridContentLambda(
            ContentState s, Modifier3 mod, boolean en, PaddingSpec p, FlingSpec f, ArrangementSpec hA,
            BorderSpec b, OverscrollSpec o, IndicatorSpec i, ScrollableListState c, int cf, int cf2
    ) {
        // If a slot's type changes here, the matching cast in the kind 0 branch of invoke must
        // change too, or invoke throws ClassCastException.
        kind = 0;
        state = s;
        modifier = mod;
        enabled = en;
        contentPadding = p;
        flingBehavior = f;
        arrangement = hA;
        border = b;
        overscroll = o;
        indicator = i;
        content = c;
        changedFlags = cf;
        changedFlags2 = cf2;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                Modifier3 mod = this.modifier;
                ContentState s = (ContentState) this.state;
                boolean en = this.enabled;
                PaddingSpec p = (PaddingSpec) this.contentPadding;
                FlingSpec f = (FlingSpec) this.flingBehavior;
                ArrangementSpec hA = (ArrangementSpec) this.arrangement;
                BorderSpec b = (BorderSpec) this.border;
                OverscrollSpec o = (OverscrollSpec) this.overscroll;
                IndicatorSpec i = (IndicatorSpec) this.indicator;
                ScrollableListState c = (ScrollableListState) this.content;
                oy1 $composer = (oy1) p1;
                ((Number) p2).intValue();
                // Bit 0 is forced on before spreading, so changedFlags 6 becomes 7. changedFlags2
                // is spread unchanged.
                int i2 = ComposeUtils2.spreadBits(this.changedFlags | 1);
                int spreadBits = ComposeUtils2.spreadBits(this.changedFlags2);
                // ListContent.render takes state before modifier, while the grid call in the
                // default branch takes modifier first. Argument order follows each callee, not the
                // field order.
                ListContent.render(s, mod, en, p, f, hA, b, o, i, c, $composer, i2, spreadBits);
                return Unit.INSTANCE;
            }
            default: {
                Modifier3 mod = this.modifier;
                androidx.compose.foundation.lazy.grid.b s = (androidx.compose.foundation.lazy.grid.b) this.state;
                GridPadding p = (GridPadding) this.contentPadding;
                ContentPadding2 f = (ContentPadding2) this.flingBehavior;
                m04 hA = (m04) this.arrangement;
                boolean en = this.enabled;
                androidx.compose.foundation.c b = (androidx.compose.foundation.c) this.border;
                GridOverscroll o = (GridOverscroll) this.overscroll;
                HorizontalArrangement i = (HorizontalArrangement) this.indicator;
                Action1 c = (Action1) this.content;
                oy1 $composer = (oy1) p1;
                ((Number) p2).intValue();
                int i2 = ComposeUtils2.spreadBits(this.changedFlags | 1);
                int spreadBits = ComposeUtils2.spreadBits(this.changedFlags2);
                androidx.compose.foundation.lazy.grid.a.a(mod, s, p, f, hA, en, b, o, i, c, $composer, i2, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;



import kotlin.jvm.functions.Function0;

/**
 * The nearby list's offset below its header, in dp (kind 0): while the list's first item is the
 * first visible one, the header height less what the list has scrolled (pixels at the density),
 * never below 0; once the first item has scrolled away, 0 (the list is collapsed under the header).
 */
public final class ListOffsetCalculation implements Function0 {
    public final androidx.compose.foundation.lazy.b listState;
    public final float density;
    public final float headerHeight;
    public final byte kind;

    public ListOffsetCalculation(androidx.compose.foundation.lazy.b listState, float density, float headerHeight,
            byte kind) {
        this.listState = listState;
        this.density = density;
        this.headerHeight = headerHeight;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("ListOffsetCalculation: no kind " + this.kind);
        }
        if (this.listState.e.a() != 0) {
            return new Dp(0.0F);
        }
        float offset = this.headerHeight - this.listState.e.b() / this.density;
        return new Dp(Math.max(0.0F, offset));
    }
}

/*
 * Captures every argument of one FlowLayouts.flowRow call so the same call can be run again later
 * with a composer supplied at that time. invoke casts its first argument to Composer and ignores
 * the second. It copies the captured fields into locals, calls flowRow with them and the adjusted
 * flags, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRecomposeLambda implements BinaryInvoker {

    public final Modifier3 theme;

    public final HorizontalArrangement content;

    public final androidx.compose.foundation.layout.Arrangement.Vertical layoutInfo;

    public final ImageColorFilter labelScope;

    public final int width;

    public final int height;

    public final FlowOverflow shape;

    public final androidx.compose.runtime.internal.a body;
    /**
     * Flags as given at capture time; invoke reads them only through the adjustment before the
     * call.
     */
    public final int changedFlags;

    public ComposeRecomposeLambda(Modifier3 theme, HorizontalArrangement content,
                                  androidx.compose.foundation.layout.Arrangement.Vertical layoutInfo, ImageColorFilter labelScope,
                                  int width, int height, FlowOverflow shape,
                                  androidx.compose.runtime.internal.a body, int changedFlags) {

        this.theme = theme;
        this.content = content;
        this.layoutInfo = layoutInfo;
        this.labelScope = labelScope;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.body = body;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Modifier3 theme = this.theme;
        HorizontalArrangement content = this.content;
        androidx.compose.foundation.layout.Arrangement.Vertical layoutInfo = this.layoutInfo;
        ImageColorFilter labelScope = this.labelScope;
        int width = this.width;
        int height = this.height;
        FlowOverflow shape = this.shape;
        androidx.compose.runtime.internal.a body = this.body;
        // Bit 0 of the captured flags is set before spreadBits sees them, so the replayed call
        // never gets the raw value; stored flags 6 reach spreadBits as 7.
        int changedFlags = ComposeUtils2.spreadBits(this.changedFlags | 1);

        FlowLayouts.flowRow(theme, content, layoutInfo, labelScope, width, height, shape, body, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

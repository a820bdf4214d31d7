/*
 * Composable lambda that passes its stored header, body, footer, title, insets and trailing
 * content, with flags narrowed to a byte, to UiHelpers2.MaterialLayout. It lets the composer skip
 * that call when the incoming flags mark the pass as unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda4 implements BinaryInvoker {
    public final byte flags;
    public final df4 header;
    public final androidx.compose.runtime.internal.a body;
    public final df4 footer;
    public final df4 title;
    public final androidx.compose.foundation.layout.WindowInsets state;
    public final df4 trailing;

    public ContentLambda4(int flags, df4 header, androidx.compose.runtime.internal.a body, df4 footer, df4 title, androidx.compose.foundation.layout.WindowInsets state, df4 trailing) {
        // The narrowing keeps only the low 8 bits, so values above 127 wrap: 200 becomes -56.
        this.flags = (byte) flags;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.title = title;
        this.state = state;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int num = ((Number) flagsObject).intValue();
        boolean shouldRun = true;
        // Only when the low two bits are exactly 2 is the pass a skip candidate. For example, 2
        // gives shouldRun false and forceFlag 0, while 3 runs and passes bit 0 as the force flag.
        if ((num & 3) == 2) {
            shouldRun = false;
        }
        int forceFlag = num & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            df4 trailing = this.trailing;
            UiHelpers2.MaterialLayout(this.flags, this.header, this.body, this.footer, this.title, this.state, trailing, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

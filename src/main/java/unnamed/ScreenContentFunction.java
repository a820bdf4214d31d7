/*
 * Wraps one of two composable contents as a two-argument function, and the constructor used picks
 * the kind. Kind 0 hands the context, a default display state, the host, the bundle and the amount
 * wrapped as a DpSizeValue to AnimationSpecs.provideLocals together with the stored content. Kind
 * 1 draws colored text from the stored modifier, text, amount, style and action. The first
 * argument of invoke is always the composer.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.DpSize;
import androidx.lifecycle.GeneratedAdapter;

public final class ScreenContentFunction implements BinaryInvoker {
    public final byte kind;
    public final kotlin.Function content;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long amount;

    /**
     * Kind 1 constructor; its last int parameter is not stored.
     */
    public ScreenContentFunction(Modifier modifier, String text, long amount, TextStyle style, Action1 action, int i) {
        this.kind = (byte) 1;
        this.first = modifier;
        this.second = text;
        this.amount = amount;
        this.third = style;
        this.content = action;
    }

    public ScreenContentFunction(Context context, Object host, Bundle bundle, long amount, BinaryInvoker invoker) {
        this.kind = (byte) 0;
        this.first = context;
        this.second = host;
        this.third = bundle;
        this.amount = amount;
        this.content = invoker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Context context = (Context) first;
                Bundle bundle = (Bundle) third;
                Composer composer = (Composer) p1;
                // If the low two bits of the second argument equal 2 and the composer reports
                // skipping, the group is skipped and nothing is drawn. For example, flags of 6
                // give 6 & 3 = 2.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AnimationSpecs.provideLocals(
                    new ComposeEntry[]{
                        Codecs.STRING_CODEC.a(context),
                        Codecs.BOOLEAN_CODEC.a(DisplayState.DEFAULT),
                        Codecs.LONG_CODEC.a(second),
                        Codecs.BUNDLE_CODEC.a(bundle),
                        Codecs.DEFAULT_CODEC.a(new DpSizeValue(amount))
                    },
                    (BinaryInvoker) content,
                    composer,
                    8
                );
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ComposeHelpers2.ColoredText((Modifier3) first, (String) second, amount, (TextStyle) third, (Action1) content, composer2, RecomposeFlags.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}

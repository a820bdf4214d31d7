/*
 * Packs two arguments, a byte of flags and a kind tag into one two-argument callable, and on
 * invoke uses the kind to pick one of five composable calls, casting the stored arguments and the
 * composer to the types that call needs. Kinds 0, 3 and 4 have their own constructors. Kinds 1 and
 * 2 can only be set through the general constructor. Any kind above 3 goes to the default branch,
 * and every branch returns Unit.
 */
package unnamed;

import com.calvalio.droid.nearby.NearbyScreenComposables;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;

import kotlin.Unit;

public final class DispatchingLambda6 implements BinaryInvoker {
    public final Object firstArg;
    public final Object secondArg;
    public final byte flags;
    public final byte kind;

    /**
     * The changedFlag argument is not stored. Only defaultFlag is kept, narrowed to a byte, and
     * invoke later passes it as the separate trailing mask argument.
     */
    public DispatchingLambda6(ComposableFunction composableFunction, Modifier3 modifier3, int changedFlag, int defaultFlag) {
        this.kind = 4;
        this.firstArg = composableFunction;
        this.secondArg = modifier3;
        this.flags = (byte) defaultFlag;
    }

    public DispatchingLambda6(SmartString smartString, Modifier3 modifier3, int flags) {
        this.kind = 3;
        this.firstArg = smartString;
        this.secondArg = modifier3;
        this.flags = (byte) flags;
    }

    public DispatchingLambda6(Modifier3 modifier3, Colors colors, int changedFlag, int defaultFlag) {
        this.kind = 0;
        this.secondArg = modifier3;
        this.firstArg = colors;
        this.flags = (byte) defaultFlag;
    }

    /**
     * In this general form, target goes into secondArg and function into firstArg, so for kinds 1
     * and 2 the values must come in this order to match the casts in invoke. flags keeps only its
     * low 8 bits.
     */
    public DispatchingLambda6(Object target, Object function, int flags, byte kind) {
        this.kind = kind;
        this.secondArg = target;
        this.firstArg = function;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte flags = this.flags;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0: {
                Modifier3 modifier3 = (Modifier3) second;
                Colors colors = (Colors) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 and the default branch pass a fixed spreadBits(1) plus the stored flags
                // as a trailing argument. Kinds 1 to 3 instead fold flags into the single mask as
                // flags | 1, so flags 6 gives spreadBits(7).
                NearbyScreenComposables.NearbyLoadingIndicator(modifier3, colors, composer, ComposeUtils2.spreadBits(1), flags);
                return unit;
            }
            case 1: {
                ActionCallback callback = (ActionCallback) second;
                ActionCallback otherCallback = (ActionCallback) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                io.intercom.android.sdk.m5.conversation.ui.components.a.a(callback, otherCallback, composer, ComposeUtils2.spreadBits(flags | 1));
                return unit;
            }
            case 2: {
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) second;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StyledContent.provide(textStyle, content, composer, ComposeUtils2.spreadBits(flags | 1));
                return unit;
            }
            case 3: {
                SmartString smartString = (SmartString) first;
                Modifier3 modifier3 = (Modifier3) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpers2.SmartStringText(smartString, modifier3, composer, ComposeUtils2.spreadBits(flags | 1));
                return unit;
            }
            // Every kind other than 0 to 3 lands here, so a wrong tag shows up as a
            // ClassCastException from the casts below.
            default: {
                ComposableFunction composableFunction = (ComposableFunction) first;
                Modifier3 modifier3 = (Modifier3) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposableHost.render(composableFunction, modifier3, composer, ComposeUtils2.spreadBits(1), flags);
                return unit;
            }
        }
    }
}

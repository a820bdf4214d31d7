/*
 * Holds the arguments for one of two composable calls and runs that call with a Composer on
 * invoke. The constructor chosen sets kind and so decides how target and content are cast: a
 * ColorScheme3 with a TextStyle for kind 0, or a TimePickerComponent with a BinaryInvoker for kind
 * 1. startMillis, endMillis and enabled pass through unchanged in both cases.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.calvalio.droid.shared.compose.component.TimePickerComponentComposeKt;

import sydeto.java.src.TimePickerComponent;

import kotlin.Unit;

public final class TimePickerContentLambda implements BinaryInvoker {
    public final byte kind;
    public final Object target;
    public final long startMillis;
    public final long endMillis;
    public final boolean enabled;
    public final Object content;
    /**
     * Serves as the stored change mask in kind 1 but is forwarded as an ordinary argument in kind
     * 0.
     */
    public final int changedFlags;

    /**
     * Sets kind 1, so invoke restarts TimePickerClock with a TimePickerComponent and a
     * BinaryInvoker.
     */
    public TimePickerContentLambda(TimePickerComponent target, long startMillis, long endMillis, boolean enabled, BinaryInvoker content, int changedFlags) {
        this.target = target;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        kind = (byte) 1;
    }

    /**
     * Kind-0 form: changedFlags goes into the call as a plain argument, not as change bits.
     */
    public TimePickerContentLambda(boolean enabled, int changedFlags, ColorScheme3 target, long startMillis, long endMillis, TextStyle content, int defaults) {
        kind = (byte) 0;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.target = target;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object target = this.target;
        // Only the constructors set kind, to 0 or 1. Any value other than 0 takes the
        // TimePickerClock path.
        switch (kind) {
            case 0:
                ColorScheme3 colors = (ColorScheme3) target;
                TextStyle style = (TextStyle) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 spreads a fixed 7 instead of stored flags, so its change mask is the same
                // for every instance.
                int changed = ComposeUtils2.spreadBits(7);
                io.intercom.android.sdk.survey.block.b.a(enabled, changedFlags, colors, startMillis, endMillis, style, composer, changed);
                return unit;
            default:
                TimePickerComponent component = (TimePickerComponent) target;
                BinaryInvoker invoker = (BinaryInvoker) content;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on, e.g. changedFlags 4 gives 5, before spreading.
                int changed2 = ComposeUtils2.spreadBits(changedFlags | 1);
                // The stored BinaryInvoker becomes TimePickerClock's content.
                TimePickerComponentComposeKt.TimePickerClock(component, startMillis, endMillis, enabled, invoker, composer2, changed2);
                return unit;
        }
    }
}

/*
 * A kind-keyed restart block whose only handled kind is 13: invoke replays
 * TripDetailsComposables2.TimebarSection with the timebar, list, Long, callback, flag and modifier
 * it captured.
 */
package unnamed;

import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.PersistentList;
import sydeto.java.src.Timebar;

import kotlin.Unit;

/** Restart block of several composables, by kind (13 TripDetailsComposables2.TimebarSection): composes the kind's composable again with the captured arguments. */
public final class BorderLambda implements BinaryInvoker {
    public final Timebar arg0;
    public final PersistentList arg1;
    public final Long arg2;
    public final Function0 arg3;
    public final boolean arg4;
    public final Modifier3 arg5;
    public final int arg6;
    public final byte kind;

    public BorderLambda(Timebar arg0, PersistentList arg1, Long arg2, Function0 arg3, boolean arg4, Modifier3 arg5, int arg6, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Any kind other than 13 falls through the switch, composes nothing and still returns
        // Unit.
        switch (this.kind) {
            case 13:
                // arg6 holds the changed flags; bit 0 is set and the result is spread before the
                // call.
                TripDetailsComposables2.TimebarSection(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, (Composer) o, ComposeUtils2.spreadBits(this.arg6 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

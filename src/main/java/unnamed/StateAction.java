/*
 * Bundles many small actions on one MutableValue into a single Function0, with kind choosing which
 * action invoke runs. Most kinds write a fixed value (TRUE, FALSE, null, Unit, a Pair or an
 * animation step) and return Unit. Others read the value, require it non-null, wrap it in a
 * builder or convert it to a float. Kinds 5 and 11 leave the switch and share the toggle at the
 * end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.profile_home.ProfileAnimationStep;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class StateAction implements Function0 {
    public final byte kind;
    public final MutableValue state;

    public StateAction(MutableValue state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        boolean z;
        boolean z2;
        Unit unit = Unit.INSTANCE;
        MutableValue mutableValue = this.state;
        switch (kind) {
            case 0:
                // Kinds 0, 1 and 26 hand a null value to Checks.fail and Unreachable.signal; the
                // null return is reached only if both calls return.
                StateValue obj = (StateValue) mutableValue.getValue();
                if (obj != null) {
                    return obj;
                }
                Checks.fail("Required value was null.");
                Unreachable.signal();
                return null;
            case 1:
                StateValue obj2 = (StateValue) mutableValue.getValue();
                if (obj2 != null) {
                    return obj2;
                }
                Checks.fail("Required value was null.");
                Unreachable.signal();
                return null;
            case 2:
                // Only kind 2 tolerates a null state itself, returning null instead of reading it.
                return mutableValue != null ? (List) mutableValue.getValue() : null;
            case 3:
                mutableValue.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableValue.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // Unboxing makes a null value throw here; true becomes false and false becomes
                // true, written after the switch.
                z2 = !((Boolean) mutableValue.getValue()).booleanValue();
                break;
            case 6:
                return ((ValueHolder) mutableValue.getValue()).value;
            case 7:
                mutableValue.setValue(Boolean.FALSE);
                return unit;
            case 8:
                z = false;
                // Stores the pair of false and the string "0", not a plain Boolean.
                mutableValue.setValue(new Pair(Boolean.valueOf(z), "0"));
                return unit;
            case 9:
                mutableValue.setValue(null);
                return unit;
            case 10:
                mutableValue.setValue(null);
                return unit;
            case 11:
                z2 = !((Boolean) mutableValue.getValue()).booleanValue();
                break;
            case 12:
                mutableValue.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableValue.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableValue.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableValue.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableValue.setValue(unit);
                return unit;
            case 17:
                PrimaryNotEditableMarker primaryNotEditableMarker = (PrimaryNotEditableMarker) this.state.getValue();
                // getClass fails with NullPointerException on a null marker before a fresh marker
                // replaces it.
                primaryNotEditableMarker.getClass();
                this.state.setValue(new PrimaryNotEditableMarker());
                return unit;
            case 18:
                mutableValue.setValue(Boolean.FALSE);
                return unit;
            case 19:
                z = true;
                mutableValue.setValue(Boolean.valueOf(z));
                return unit;
            case 20:
                return new LazyBlockScope((Action1) this.state.getValue());
            case 21:
                // The stored function is called on each invoke, so the provider returned is
                // whatever it builds at that moment.
                return (LazyItemProvider) ((Function0) this.state.getValue()).invoke();
            case 22:
                return new ItemsBuilder((Action1) mutableValue.getValue());
            case 23:
                return new LazyLayoutContainer((Action1) mutableValue.getValue());
            case 24:
                z = false;
                mutableValue.setValue(Boolean.valueOf(z));
                return unit;
            case 25:
                mutableValue.setValue(null);
                return unit;
            case 26:
                StateValue obj3 = (StateValue) mutableValue.getValue();
                if (obj3 != null) {
                    return obj3;
                }
                Checks.fail("Required value was null.");
                Unreachable.signal();
                return null;
            case 27:
                mutableValue.setValue(ProfileAnimationStep.Home);
                return unit;
            case 28:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            // Any kind not listed, including negative bytes, reads the value as a float just like
            // kind 28; a value that is not a Number fails the cast.
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
        // Reached only from kinds 5 and 11.
        mutableValue.setValue(Boolean.valueOf(z2));
        return unit;
    }
}

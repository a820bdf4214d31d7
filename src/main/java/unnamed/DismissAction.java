/*
 * Zero-argument Kotlin callback that clears a MutableFlow by passing null to
 * generateTripResult.update, then returns Unit. The kind byte picks a switch branch, but every
 * branch, default included, makes that same call with the same state. So any kind value gives the
 * same outcome. The switch is the only place the kind is read, and the state is used only as the
 * argument to update.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissAction implements Function0 {
    /**
     * Kinds 0 to 27 have their own cases. Any other byte value, negative ones included, reaches
     * default with the same behaviour.
     */
    public final byte kind;
    /**
     * This flow is handed to update on every invocation, so the callback can clear it any number
     * of times.
     */
    public final MutableFlow state;

    public DismissAction(MutableFlow state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableFlow state = this.state;
        // No branch throws for an unexpected kind, because default repeats the update.
        switch(kind) {
            case 0:
                generateTripResult.update(state, null);
                break;
            case 1:
                generateTripResult.update(state, null);
                break;
            case 2:
                generateTripResult.update(state, null);
                break;
            case 3:
                generateTripResult.update(state, null);
                break;
            case 4:
                generateTripResult.update(state, null);
                break;
            case 5:
                generateTripResult.update(state, null);
                break;
            case 6:
                generateTripResult.update(state, null);
                break;
            case 7:
                generateTripResult.update(state, null);
                break;
            case 8:
                generateTripResult.update(state, null);
                break;
            case 9:
                generateTripResult.update(state, null);
                break;
            case 10:
                generateTripResult.update(state, null);
                break;
            case 11:
                generateTripResult.update(state, null);
                break;
            case 12:
                generateTripResult.update(state, null);
                break;
            case 13:
                generateTripResult.update(state, null);
                break;
            case 14:
                generateTripResult.update(state, null);
                break;
            case 15:
                generateTripResult.update(state, null);
                break;
            case 16:
                generateTripResult.update(state, null);
                break;
            case 17:
                generateTripResult.update(state, null);
                break;
            case 18:
                generateTripResult.update(state, null);
                break;
            case 19:
                generateTripResult.update(state, null);
                break;
            case 20:
                generateTripResult.update(state, null);
                break;
            case 21:
                generateTripResult.update(state, null);
                break;
            case 22:
                generateTripResult.update(state, null);
                break;
            case 23:
                generateTripResult.update(state, null);
                break;
            case 24:
                generateTripResult.update(state, null);
                break;
            case 25:
                generateTripResult.update(state, null);
                break;
            case 26:
                generateTripResult.update(state, null);
                break;
            case 27:
                generateTripResult.update(state, null);
                break;
            default:
                generateTripResult.update(state, null);
        }

        // Returning Unit.INSTANCE satisfies Function0 for Kotlin callers that expect a Unit
        // result.
        return Unit.INSTANCE;
    }
}

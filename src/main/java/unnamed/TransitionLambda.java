/*
 * One Action1 whose kind picks among small callbacks for navigation transitions, argument setup,
 * keyframes, semantics and state restore. Transition kinds read the TransitionArgs of the initial
 * or target navigation entry and return one of its enter, exit, pop-enter or pop-exit transitions.
 * Argument kinds set an argument's type and default and return Unit. Several kinds share a body (0
 * and 15, 3 and 12, 1 and 10, 2 and 11, 19 and 21, 24 and 25), and kinds 5 to 9, 16 to 18, 20 and
 * 27 only return Unit.
 */
package unnamed;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

import java.util.List;

import kotlin.Unit;

public final class TransitionLambda implements Action1 {
    public final byte kind;

    public TransitionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // Shared by the boolean argument kinds and the many kinds that return Unit.
        ArgumentType booleanType = ArgumentTypes.BOOLEAN;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    TransitionScope scope = (androidx.compose.animation.c) o;
                    // Reads the TransitionArgs of the initial state's entry, also passing
                    // readArgument a freshly built TransitionArgs, and returns the pop-exit
                    // transition built from it.
                    return ((TransitionArgs) NavArgs.readArgument((NavEntry) scope.getInitialState(), new TransitionArgs(null, null, null, null, 15, null)))
                            .getPopExit().transition();
                }
            case 1:
                {
                    ArgumentBuilder builder = (ArgumentBuilder) o;
                    TransitionArgsType type = TransitionArgTypes.TRANSITION_ARGS;
                    // Declares the argument as TRANSITION_ARGS typed, with a freshly built
                    // TransitionArgs as its default value.
                    builder.argument.type = type;
                    builder.setDefaultValue(new TransitionArgs(null, null, null, null, 15, null));
                    return unit;
                }
            case 2:
                {
                    ArgumentBuilder builder = (ArgumentBuilder) o;
                    builder.argument.type = booleanType;
                    // Boolean argument that defaults to false.
                    builder.setDefaultValue(Boolean.FALSE);
                    return unit;
                }
            case 3:
                {
                    TransitionScope scope = (androidx.compose.animation.c) o;
                    // Same read as kind 0 but on the target state, returning its enter transition.
                    return ((TransitionArgs) NavArgs.readArgument((NavEntry) scope.getTargetState(), new TransitionArgs(null, null, null, null, 15, null)))
                            .getEnter().transition();
                }
            case 4:
                {
                    androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig keyframes = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) o;
                    // Keyframes over 3200 ms: value 1.0 at 850 ms, a keyframe that carries
                    // FastOutSlowIn easing, then 1.0 again at 3200 ms. With equal values at both
                    // keyframes, the value holds at 1.0 for the last 2350 ms.
                    keyframes.setDurationMillis(3200);
                    Float value = 1.0F;
                    keyframes.at(value, 850).setEasing(androidx.compose.animation.core.EasingsKt.getFastOutSlowInEasing());
                    keyframes.at(value, 3200);
                    return unit;
                }
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                {
                    ArgumentBuilder builder = (ArgumentBuilder) o;
                    TransitionArgsType type = TransitionArgTypes.TRANSITION_ARGS;
                    builder.argument.type = type;
                    builder.setDefaultValue(new TransitionArgs(null, null, null, null, 15, null));
                    return unit;
                }
            case 11:
                {
                    ArgumentBuilder builder = (ArgumentBuilder) o;
                    builder.argument.type = booleanType;
                    builder.setDefaultValue(Boolean.FALSE);
                    return unit;
                }
            case 12:
                {
                    TransitionScope scope = (androidx.compose.animation.c) o;
                    return ((TransitionArgs) NavArgs.readArgument((NavEntry) scope.getTargetState(), new TransitionArgs(null, null, null, null, 15, null)))
                            .getEnter().transition();
                }
            case 13:
                {
                    TransitionScope scope = (androidx.compose.animation.c) o;
                    // Exit transition of the initial state's entry.
                    return ((TransitionArgs) NavArgs.readArgument((NavEntry) scope.getInitialState(), new TransitionArgs(null, null, null, null, 15, null)))
                            .getExit().transition();
                }
            case 14:
                {
                    TransitionScope scope = (androidx.compose.animation.c) o;
                    // Pop-enter transition of the target state's entry.
                    return ((TransitionArgs) NavArgs.readArgument((NavEntry) scope.getTargetState(), new TransitionArgs(null, null, null, null, 15, null)))
                            .getPopEnter().transition();
                }
            case 15:
                {
                    TransitionScope scope = (androidx.compose.animation.c) o;
                    return ((TransitionArgs) NavArgs.readArgument((NavEntry) scope.getInitialState(), new TransitionArgs(null, null, null, null, 15, null)))
                            .getPopExit().transition();
                }
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                // Sets the receiver's flag to true through PropertyReceivers.setFlag.
                PropertyReceivers.setFlag((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o, true);
                return unit;
            case 20:
                return unit;
            case 21:
                PropertyReceivers.setFlag((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o, true);
                return unit;
            case 22:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    // Marks the receiver by storing Unit under PropertyKeys.MARKER.
                    receiver.set(PropertyKeys.MARKER, unit);
                    return unit;
                }
            case 23:
                {
                    // Restores the state from its saved list form.
                    List list = (List) o;
                    // Expects a list holding an Integer, an Integer and a Boolean at indices 0 to
                    // 2; a shorter list, a wrong type or a null element fails at this unboxing.
                    // Example: [3, 7, true] restores RestoredState(3, 7, true).
                    int first = (Integer) list.get(0);
                    int second = (Integer) list.get(1);
                    boolean flag = (Boolean) list.get(2);
                    return new RestoredState(first, second, flag);
                }
            case 24:
                {
                    OptionScope scope = (OptionScope) o;
                    ((OptionScopeImpl) scope).setEnabled(false);
                    return unit;
                }
            case 25:
                {
                    OptionScope scope = (OptionScope) o;
                    ((OptionScopeImpl) scope).setEnabled(false);
                    return unit;
                }
            case 26:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                    // Hands the receiver to PropertyReceiverSetup.configure and returns Unit.
                    PropertyReceiverSetup.configure(receiver);
                    return unit;
                }
            case 27:
                return unit;
            case 28:
                {
                    StateHolder holder = (StateHolder) o;
                    // Returns the holder's current value as the result.
                    return holder.current();
                }
            default:
                {
                    ItemState state = (ItemState) o;
                    // Any kind not listed above, whether 29 or higher or negative, lands here. It
                    // returns a Boolean that is true only when the item is both active and ready.
                    return state.active && state.ready;
                }
        }
    }
}

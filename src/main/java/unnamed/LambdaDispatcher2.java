/*
 * Packs many small one-argument callbacks into one Action1 class: the byte fixed at construction
 * picks a switch branch, and invoke casts its payload to the type that branch expects, then either
 * returns a computed value or performs a side effect and returns Unit. Branches cover Firestore
 * pipeline list evaluation, Compose node updates, semantics settings, navigation argument and
 * transition setup, a range text form and a metadata entry line. A payload of the wrong type for
 * the chosen branch fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.firebase.firestore.pipeline.evaluation.LogicalKt;
import com.google.firebase.firestore.pipeline.evaluation.MapsKt;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class LambdaDispatcher2 implements Action1 {
    /**
     * Branch selector, fixed for the instance's life; values 0 to 28 have their own cases and
     * every other byte falls to the default.
     */
    public final byte arity;

    public LambdaDispatcher2(byte arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object payload) {
        // Shared return for side-effect branches; state starts null so case 5 can tell whether its
        // lookup found anything.
        Unit result = Unit.INSTANCE;
        NodeState state = null;

        // Cases 0 to 3 and 10 hand a List payload to the Firestore pipeline helpers and return
        // their result unchanged.
        switch (this.arity) {
            case 0:
                return LogicalKt.g((List)payload);
            case 1:
                return LogicalKt.h((List)payload);
            case 2:
                return LogicalKt.e((List)payload);
            case 3:
                return LogicalKt.f((List)payload);
            case 4:
                {
                    NodeScope scope = (NodeScope) payload;
                    // Acts only while the scope is active and node.z is false. The provider then
                    // decides the path: with a fallback it only calls S0; with no action it clears
                    // p, r and g before S0; otherwise it clears p and r, calls r0 with the scope,
                    // then stores the action in g.
                    if (scope.isActive()) {
                        androidx.compose.ui.node.e node = scope.node;
                        if (true != node.z) {
                            Action1 provided = scope.provider.getAction();
                            if (scope.provider.getFallback() != null) {
                                node.S0();
                            } else if (provided == null) {
                                node.p = null;
                                node.r = null;
                                node.g = null;
                                node.S0();
                            } else {
                                node.p = null;
                                node.r = null;
                                node.r0(scope, 9223372034707292159L, 0L);
                                node.g = provided;
                            }
                        }
                    }
                    return result;
                }
            case 5:
                {
                    NodeScope scope = (NodeScope) payload;
                    boolean active = scope.isActive();
                    if (active) {
                        FloatOperator modifier = scope.modifier;
                        if (modifier != null) {
                            androidx.compose.ui.node.e node = scope.node;
                            NodeMap nodeMap = node.C;
                            if (nodeMap != null) {
                                // A node without a map, or a modifier with no entry, leaves state
                                // null and the case does nothing.
                                NodeState existing = (NodeState) nodeMap.get(modifier);
                                state = existing;
                            }
                            if (state != null) {
                                // The cache entry is removed first, then P0 receives the state,
                                // and the state detaches last.
                                WeightStore cache = node.B;
                                if (cache != null) {
                                    cache.remove(modifier);
                                }
                                node.P0(state);
                                state.detach();
                            }
                        }
                    }
                    return result;
                }
            case 6:
                {
                    androidx.compose.ui.node.d lnode = (androidx.compose.ui.node.d) payload;
                    lnode.p = true;
                    return result;
                }
            // Cases 7 and 9 only check the payload for null through getClass and return Unit.
            case 7:
                {
                    ((Long) payload).getClass();
                    return result;
                }
            case 8:
                {
                    EventHandler hd = (EventHandler) payload;
                    hd.getClass();
                    PropertyRef[] properties = SemanticsModifiers.delegatedProperties;
                    // Passes Unit as the value for KEY_P to the handler.
                    hd.handle(SemanticsKeys.KEY_P, result);
                    return result;
                }
            case 9:
                {
                    ((View) payload).getClass();
                    return result;
                }
            case 10:
                return MapsKt.b((List)payload);
            // Cases 11 to 14 ignore the payload entirely and return Unit.
            case 11:
                return result;
            case 12:
                return result;
            case 13:
                return result;
            case 14:
                return result;
            // Cases 15 and 16 do the same thing: set an empty label on the handler.
            case 15:
                {
                    EventHandler hd = (EventHandler) payload;
                    SemanticsModifiers.setLabel(hd, "");
                    return result;
                }
            case 16:
                {
                    EventHandler hd = (EventHandler) payload;
                    SemanticsModifiers.setLabel(hd, "");
                    return result;
                }
            case 17:
                {
                    ArgumentBuilder ut = (ArgumentBuilder) payload;
                    ut.getClass();
                    // Types the argument as TransitionArgs and gives it a default instance, so an
                    // entry without the argument still has a value.
                    ut.argument.type = TransitionArgTypes.TRANSITION_ARGS;
                    ut.setDefaultValue(new TransitionArgs(null, null, null, null, 15, null));
                    return result;
                }
            case 18:
                {
                    ArgumentBuilder ut = (ArgumentBuilder) payload;
                    ut.getClass();
                    // Same setup for a Boolean argument that defaults to false.
                    ut.argument.type = ArgumentTypes.BOOLEAN;
                    ut.setDefaultValue(Boolean.FALSE);
                    return result;
                }
            case 19:
                {
                    androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) payload;
                    scope.getClass();
                    // Cases 19 to 22 read TransitionArgs from a nav entry, passing a default
                    // instance: enter and pop-enter read the target (incoming) state, exit and
                    // pop-exit the initial (outgoing) state.
                    TransitionArgs args = (TransitionArgs) NavArgs.readArgument((NavEntry) scope.getTargetState(), new TransitionArgs(null, null, null, null, 15, null));
                    return args.getEnter().transition();
                }
            case 20:
                {
                    androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) payload;
                    scope.getClass();
                    TransitionArgs args = (TransitionArgs) NavArgs.readArgument((NavEntry) scope.getInitialState(), new TransitionArgs(null, null, null, null, 15, null));
                    return args.getExit().transition();
                }
            case 21:
                {
                    androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) payload;
                    scope.getClass();
                    TransitionArgs args = (TransitionArgs) NavArgs.readArgument((NavEntry) scope.getTargetState(), new TransitionArgs(null, null, null, null, 15, null));
                    return args.getPopEnter().transition();
                }
            case 22:
                {
                    androidx.compose.animation.AnimatedContentTransitionScope scope = (androidx.compose.animation.AnimatedContentTransitionScope) payload;
                    scope.getClass();
                    TransitionArgs args = (TransitionArgs) NavArgs.readArgument((NavEntry) scope.getInitialState(), new TransitionArgs(null, null, null, null, 15, null));
                    return args.getPopExit().transition();
                }
            // Cases 23 and 24 share one body: the navigation options pop up to the conversation
            // route with id -1, launch single-top and do not restore state.
            case 23:
            case 24:
                {
                    NavOptionsSpec ot = (NavOptionsSpec) payload;
                    ot.getClass();
                    ot.setPopUpToRoute("CONVERSATION");
                    int limit = -1;
                    ot.setPopUpToId(limit);
                    ot.launchSingleTop = true;
                    ot.restoreState = false;
                    return result;
                }
            case 25:
                // Returns a boxed Boolean true instead of Unit, whatever the payload.
                return true;
            case 26:
                {
                    EventHandler sem = (EventHandler) payload;
                    boolean flag = true;
                    SemanticsModifiers.setHidden(sem, flag);
                    return result;
                }
            case 27:
                {
                    EventHandler sem = (EventHandler) payload;
                    PropertyRef[] properties = SemanticsModifiers.delegatedProperties;
                    sem.handle(SemanticsKeys.KEY_Y, result);
                    return result;
                }
            case 28:
                {
                    Range range = (Range) payload;
                    // Builds a bracketed text form of the range from its lower and upper bounds.
                    return BoolHashing.buildString("[", range.lower, ", ", ")", range.upper);
                }
            default:
                {
                    Map.Entry pair = (Map.Entry)payload;
                    pair.getClass();
                    Object val = pair.getValue();
                    // A byte array is joined with ", " and no prefix or suffix, and the limit of
                    // -1 means no cut-off, so the "..." marker never appears. Any other value goes
                    // through String.valueOf, so null prints "null".
                    String s = val instanceof byte[] 
                        ? kotlin.collections.ArraysKt.joinToString((byte[]) val, ", ", "", "", -1, "...", null)
                        : String.valueOf(pair.getValue());
                    // The key must be a MetadataKey; the line is two spaces, its name, " = ", then
                    // the value text, e.g. "  name = 1, 2, 3" for the byte array {1, 2, 3}.
                    return Helpers.appendThree(new StringBuilder("  "), ((MetadataKey)pair.getKey()).name, " = ", s);
                }
        }
    }
}

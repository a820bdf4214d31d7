/*
 * Single-argument function whose caseId, fixed at construction, selects which branch invoke runs
 * on the value it gets. Branches set test tags, roles and related semantics on an EventHandler,
 * read a Component's uid or type name, pass a value to every registered write observer under a
 * shared lock, configure navigation argument builders, or read the enter, exit or pop-enter
 * transition from a navigation entry's TransitionArgs. Cases 15, 16, 23, 27, 28 and the default
 * return a computed value, and all others return Unit.INSTANCE. Every branch except 24 casts its
 * value, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.firestore.pipeline.evaluation.GenericsKt;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Component;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

import java.util.List;

import kotlin.Unit;

public final class ActionDispatcher4 implements pe4 {
    /**
     * Set once in the constructor: values 0 through 28 pick their own case, and any other byte,
     * including negatives, runs the default pop-enter branch.
     */
    public final byte caseId;

    public ActionDispatcher4(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.caseId) {
            case 0:
                // The throwable is cast but not passed to the logger, which gets only the fixed
                // level and message.
                Throwable throwable = (Throwable) value;
                Logger2.log(3, "CXCP");
                return Unit.INSTANCE;
            case 1:

                SemanticsModifiers.setRole((EventHandler) value, 0);
                return Unit.INSTANCE;
            case 2:

                EventHandler handler = (EventHandler) value;
                // getClass() acts as a null check here: a null handler throws NullPointerException
                // before any semantics are set.
                handler.getClass();
                SemanticsModifiers.setTestTagsAsResourceId(handler, true);
                SemanticsModifiers.setTestTag(handler, "SearchBarTitle");
                return Unit.INSTANCE;
            case 3:

                EventHandler handler2 = (EventHandler) value;
                handler2.getClass();
                SemanticsModifiers.setTestTag(handler2, "ETATime");
                return Unit.INSTANCE;
            // Cases 4, 9, 10, 12, 18, 19 and 22 only null-check their EventHandler, and cases 17,
            // 20 and 21 do the same for a UserAction.
            case 4:

                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 5:

                // Cases 5 to 8 and 11 only cast their argument and change nothing.
                EventData data = (EventData) value;
                return Unit.INSTANCE;
            case 6:

                EventData data2 = (EventData) value;
                return Unit.INSTANCE;
            case 7:

                FlaggedId flaggedId = (FlaggedId) value;
                return Unit.INSTANCE;
            case 8:

                FlaggedId flaggedId2 = (FlaggedId) value;
                return Unit.INSTANCE;
            case 9:
                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 10:

                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 11:

                FixedTypefaceResult holder = (FixedTypefaceResult) value;
                return Unit.INSTANCE;
            case 12:

                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 13:
                EventHandler handler3 = (EventHandler) value;
                handler3.getClass();
                SemanticsModifiers.applyMode(handler3, 0);
                return Unit.INSTANCE;
            case 14:
                EventHandler handler4 = (EventHandler) value;
                handler4.getClass();
                SemanticsModifiers.setTestTagsAsResourceId(handler4, true);
                return Unit.INSTANCE;
            case 15:
                Component component = (Component) value;
                component.getClass();
                // Returns the component's uid itself rather than Unit, so callers of this case get
                // a value back.
                return component.getUid();
            case 16:
                Component component2 = (Component) value;
                component2.getClass();
                // The component type is turned into a String with toString before it is returned.
                return component2.getComponentType().toString();
            case 17:

                ((UserAction) value).getClass();
                return Unit.INSTANCE;
            case 18:

                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 19:

                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 20:

                ((UserAction) value).getClass();
                return Unit.INSTANCE;
            case 21:

                ((UserAction) value).getClass();
                return Unit.INSTANCE;
            case 22:

                ((EventHandler) value).getClass();
                return Unit.INSTANCE;
            case 23:
                return GenericsKt.a((List) value);
            case 24:
                // SnapshotRegistry.LOCK is held for the whole loop, so code that also synchronizes
                // on it cannot change the observer list mid-walk; each observer gets the same
                // value in list order.
                synchronized (SnapshotRegistry.LOCK) {
                    List list = SnapshotRegistry.writeObservers;

                    // The size is read once, so an observer added to the list during this loop is
                    // not called in this pass.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Action1) list.get(i)).invoke(value);
                    }
                }
                return Unit.INSTANCE;
            case 25:

                ArgumentBuilder scope = (ArgumentBuilder) value;
                scope.getClass();
                TransitionArgsType defaultTransition = TransitionArgTypes.TRANSITION_ARGS;
                // The type is set before the default, so the default arguments are paired with
                // the transition arguments' type.
                scope.argument.type = defaultTransition;

                scope.setDefaultValue(new TransitionArgs(null, null, null, null, 15, null));
                return Unit.INSTANCE;

            case 26:
                ArgumentBuilder scope2 = (ArgumentBuilder) value;
                scope2.getClass();
                // The variable name stands as is, but the type set here is ArgumentTypes.BOOLEAN.
                ArgumentType alternateTransition = ArgumentTypes.BOOLEAN;
                ArgumentSpec config = scope2.argument;
                config.type = alternateTransition;
                // A boolean argument, not nullable, with false as its default.
                config.nullable = false;

                scope2.setDefaultValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 27:

                androidx.compose.animation.c animatedScope = (androidx.compose.animation.c) value;
                animatedScope.getClass();
                // Reads the TransitionArgs stored on the initial (source) entry, passing a freshly
                // built TransitionArgs as the default, and returns the transition of its enter
                // spec.
                return ((TransitionArgs) NavArgs.readArgument(
                        (NavEntry) animatedScope.getInitialState(),
                        new TransitionArgs(null, null, null, null, 15, null)
                )).getEnter().transition();

            case 28:

                androidx.compose.animation.c animatedScope2 = (androidx.compose.animation.c) value;
                animatedScope2.getClass();
                // Exit transitions are read from the target entry, unlike enter, which reads the
                // initial entry.
                return ((TransitionArgs) NavArgs.readArgument(
                        (NavEntry) animatedScope2.getTargetState(),
                        new TransitionArgs(null, null, null, null, 15, null)
                )).getExit().transition();

            default:

                androidx.compose.animation.c animatedScope3 = (androidx.compose.animation.c) value;
                animatedScope3.getClass();
                // Any caseId not matched above lands here and reads the pop-enter spec from the
                // initial entry.
                return ((TransitionArgs) NavArgs.readArgument(
                        (NavEntry) animatedScope3.getInitialState(),
                        new TransitionArgs(null, null, null, null, 15, null)
                )).getPopEnter().transition();
        }
    }
}

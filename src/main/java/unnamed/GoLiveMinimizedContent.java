/*
 * Draws a minimized live activity as composed content. Each call reads minimizedState afresh, so a
 * change to that state shows on the next call. A visible, non-null activity gets a clickable Box
 * whose tap forwards the activity's tap action. The instruction's and footer's texts are then
 * added to the composer as plain strings.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;

import sydeto.java.src.GOLiveActivity;
import sydeto.java.src.GOLiveActivityFooter;
import sydeto.java.src.GOLiveActivityInstruction;
import sydeto.java.src.GOLiveActivityMinimized;

/**
 * Trip details' minimized live activity, the content of its slide-in (AnimatedContent of whether it shows): the minimized
 * activity the state holds shows its instruction (main, previous and next) and its footer (arrival
 * and remaining time); a tap hands its tap action to onUserAction. Nothing is drawn.
 */
public final class GoLiveMinimizedContent implements kotlin.jvm.functions.Function4 {
    /**
     * Its value is cast to GOLiveActivityMinimized, so a non-null value of any other type fails
     * with ClassCastException.
     */
    public final MutableValue minimizedState;
    public final boolean isExpanded;
    public final Density density;
    public final pe4 onUserAction;
    public final boolean mapExpanded;
    public final pe4 onGoLiveAction;
    public final androidx.compose.runtime.MutableIntState maxNavigationBarBottom;

    public GoLiveMinimizedContent(MutableValue minimizedState, boolean isExpanded, Density density, pe4 onUserAction,
            boolean mapExpanded, pe4 onGoLiveAction, androidx.compose.runtime.MutableIntState maxNavigationBarBottom) {
        this.minimizedState = minimizedState;
        this.isExpanded = isExpanded;
        this.density = density;
        this.onUserAction = onUserAction;
        this.mapExpanded = mapExpanded;
        this.onGoLiveAction = onGoLiveAction;
        this.maxNavigationBarBottom = maxNavigationBarBottom;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        GOLiveActivityMinimized minimized = (GOLiveActivityMinimized) this.minimizedState.getValue();
        // Nothing is shown while hidden or while the state holds no minimized activity.
        if (!(Boolean) visible || minimized == null) {
            return Unit.INSTANCE;
        }
        // Kept in a final local so that the click lambda below can capture it.
        final UserAction tapAction = minimized.getTapAction();
        // The Box is clickable only when a tap action exists; with none, the clickable modifier is
        // built with enabled false and taps do nothing.
        ProxyComposition.Box(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, null, null, tapAction != null, null,
                null, () -> {
                    if (tapAction != null) {
                        this.onUserAction.invoke(tapAction);
                    }
                    return Unit.INSTANCE;
                }, 0), composerImpl, 0);
        GOLiveActivity liveActivity = minimized.getLiveActivity();
        GOLiveActivityInstruction instruction = liveActivity.getInstruction();
        // Texts are added in the order previous, main, next. A missing instruction or footer just
        // skips its texts, and within each group the helper drops null strings.
        if (instruction != null) {
            text(instruction.getPreviousInstructionText(), composerImpl);
            text(instruction.getMainInstruction(), composerImpl);
            text(instruction.getNextInstructionText(), composerImpl);
        }
        GOLiveActivityFooter footer = liveActivity.getFooter();
        if (footer != null) {
            text(footer.getArrivalTime(), composerImpl);
            text(footer.getRemainingTime(), composerImpl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds a SmartString by its toString value, or nothing when it is null, so a missing line
     * leaves no empty entry.
     */
    private static void text(SmartString text, ComposerImpl composerImpl) {
        if (text != null) {
            composerImpl.addText(text.toString());
        }
    }
}

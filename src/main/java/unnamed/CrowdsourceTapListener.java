package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.CrowdsourceIndicatorButton;

import kotlin.Unit;

/**
 * Action that forwards a crowdsource indicator button's tap action to the $onTap callback. It does
 * nothing when the button reports no tap action. mode chooses between two null-handling paths, and
 * invoke always returns Unit.INSTANCE.
 */
public final class CrowdsourceTapListener implements Action {
    public final byte mode;
    public final CrowdsourceIndicatorButton $it;
    public final ComposableFunction $onTap;

    public CrowdsourceTapListener(CrowdsourceIndicatorButton crowdsourceIndicatorButton, ComposableFunction composableFunction, byte b) {
        this.mode = b;
        this.$it = crowdsourceIndicatorButton;
        this.$onTap = composableFunction;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        ComposableFunction onTap;
        UserAction userAction;
        CrowdsourceIndicatorButton it;
        it = this.$it;
        onTap = this.$onTap;
        switch (this.mode) {
            // Mode 0 reads the tap action directly, so it expects $it to be non-null.
            case 0:
                userAction = it.getTapAction();
                if (userAction != null) {
                    onTap.invoke(userAction);
                }
                return Unit.INSTANCE;
            // Any other mode tolerates a null button and skips the callback in that case.
            default:
                if (it != null) {
                    userAction = it.getTapAction();
                    if (userAction != null) {
                        onTap.invoke(userAction);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

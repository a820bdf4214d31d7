/*
 * Keeps every argument of one FollowETAScreenKt.FollowETAButtons call, so the composer can run
 * that call again on its own. invoke takes the composer and an Integer, then replays the call with
 * the saved arguments and returns Unit.
 */
package unnamed;

import com.calvalio.droid.follow_eta.FollowETAScreenKt;
import kotlin.jvm.functions.Function0;
import sydeto.java.src.ImageButton;

import kotlin.Unit;

/** Restart block of FollowETAScreenKt.FollowETAButtons: composes it again with the captured arguments. */
public final class ButtonsLambda implements BinaryInvoker {
    public final ImageButton closeButton;
    public final ImageButton mapCenterButton;
    public final DerivedStateOwner mapState;
    public final boolean showCenterButton;
    public final Function0 onCenterClick;
    public final boolean isDarkTheme;
    public final Action1 onButtonClick;
    public final Modifier3 modifier;
    /**
     * The changed flags of the original call, which invoke adjusts before replaying.
     */
    public final int changedFlags;

    public ButtonsLambda(ImageButton closeButton, ImageButton mapCenterButton, DerivedStateOwner mapState, boolean showCenterButton, Function0 onCenterClick, boolean isDarkTheme, Action1 onButtonClick, Modifier3 modifier, int changedFlags) {
        this.closeButton = closeButton;
        this.mapCenterButton = mapCenterButton;
        this.mapState = mapState;
        this.showCenterButton = showCenterButton;
        this.onCenterClick = onCenterClick;
        this.isDarkTheme = isDarkTheme;
        this.onButtonClick = onButtonClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The saved flags get their lowest bit set, then pass through ComposeUtils2.spreadBits
        // before FollowETAButtons receives them.
        FollowETAScreenKt.FollowETAButtons(this.closeButton, this.mapCenterButton, this.mapState, this.showCenterButton, this.onCenterClick, this.isDarkTheme, this.onButtonClick, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

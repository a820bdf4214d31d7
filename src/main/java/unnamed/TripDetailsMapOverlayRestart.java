/*
 * Keeps the twenty-three inputs of a TripDetailsComposables.TripDetailsMapOverlay call, together
 * with the call's changed flags. These are its buttons, banner, ETA, followers, pills, map state,
 * modifier and eight callbacks. It replays that call against the composer given to invoke. Fields
 * are final and set only by the constructor, so each replay repeats the first call's values.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.ui.GoPillComposeState;
import com.calvalio.droid.trip_details.TripDetailsComposables;
import sydeto.java.src.AppreciationPill;
import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageWithNotificationIconButton;
import sydeto.java.src.SayHiPill;
import sydeto.java.src.ShareETAFollowers;
import sydeto.java.src.TripETA;

/**
 * Restart block of TripDetailsComposables.TripDetailsMapOverlay: composes it again with the inputs of its last call.
 */
public final class TripDetailsMapOverlayRestart implements df4 {
    public final ImageButton topButton;
    /**
     * Two fields share the ImageWithNotificationIconButton type, and topButton, secondaryButton
     * and extraButton share ImageButton. Their order must match the overlay's parameters, because
     * a swap still compiles.
     */
    public final ImageWithNotificationIconButton notificationButton;
    public final ImageWithNotificationIconButton secondNotificationButton;
    public final ImageButton secondaryButton;
    public final Banner banner;
    public final CrowdsourceIndicatorButton crowdsourceButton;
    public final TripETA eta;
    public final ShareETAFollowers followers;
    public final AppreciationPill appreciationPill;
    public final SayHiPill sayHiPill;
    public final ImageButton extraButton;
    public final ComposeState derivedStateOwner;
    /**
     * A plain boolean captured by value, so a later change of the map's expanded state reaches the
     * overlay only through a new call, not through this block.
     */
    public final boolean mapExpanded;
    public final GoPillComposeState goPillComposeState;
    public final Modifier3 modifier;
    /**
     * Four Function0 callbacks (menu, notification, second notification, extra) and four Action1
     * callbacks sit among the parameters. The compiler cannot tell same-typed neighbours apart, so
     * keep them in the overlay's order.
     */
    public final kotlin.jvm.functions.Function0 onMenuClick;
    public final kotlin.jvm.functions.Function0 onNotificationClick;
    public final kotlin.jvm.functions.Function0 onSecondNotificationClick;
    public final Action1 onUserAction;
    public final Action1 onButtonAction;
    public final kotlin.jvm.functions.Function0 onExtraClick;
    public final Action1 onBannerPositioned;
    public final Action1 onEtaPositioned;
    /**
     * Changed flags from the first call; invoke passes them on with bit 0 set.
     */
    public final int changed;

    /**
     * Only stores its arguments. The parameter order mirrors TripDetailsMapOverlay's, which invoke
     * relies on when it passes the fields back by position.
     */
    public TripDetailsMapOverlayRestart(ImageButton topButton, ImageWithNotificationIconButton notificationButton, ImageWithNotificationIconButton secondNotificationButton, ImageButton secondaryButton, Banner banner, CrowdsourceIndicatorButton crowdsourceButton, TripETA eta, ShareETAFollowers followers, AppreciationPill appreciationPill, SayHiPill sayHiPill, ImageButton extraButton, ComposeState derivedStateOwner, boolean mapExpanded, GoPillComposeState goPillComposeState, Modifier3 modifier, kotlin.jvm.functions.Function0 onMenuClick, kotlin.jvm.functions.Function0 onNotificationClick, kotlin.jvm.functions.Function0 onSecondNotificationClick, Action1 onUserAction, Action1 onButtonAction, kotlin.jvm.functions.Function0 onExtraClick, Action1 onBannerPositioned, Action1 onEtaPositioned, int changed) {
        this.topButton = topButton;
        this.notificationButton = notificationButton;
        this.secondNotificationButton = secondNotificationButton;
        this.secondaryButton = secondaryButton;
        this.banner = banner;
        this.crowdsourceButton = crowdsourceButton;
        this.eta = eta;
        this.followers = followers;
        this.appreciationPill = appreciationPill;
        this.sayHiPill = sayHiPill;
        this.extraButton = extraButton;
        this.derivedStateOwner = derivedStateOwner;
        this.mapExpanded = mapExpanded;
        this.goPillComposeState = goPillComposeState;
        this.modifier = modifier;
        this.onMenuClick = onMenuClick;
        this.onNotificationClick = onNotificationClick;
        this.onSecondNotificationClick = onSecondNotificationClick;
        this.onUserAction = onUserAction;
        this.onButtonAction = onButtonAction;
        this.onExtraClick = onExtraClick;
        this.onBannerPositioned = onBannerPositioned;
        this.onEtaPositioned = onEtaPositioned;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is the first argument, cast to the type the overlay takes. The stored
        // flags, not the second argument, go on with bit 0 set, so the overlay runs as a forced
        // recomposition.
        TripDetailsComposables.TripDetailsMapOverlay(this.topButton, this.notificationButton, this.secondNotificationButton, this.secondaryButton, this.banner, this.crowdsourceButton, this.eta, this.followers, this.appreciationPill, this.sayHiPill, this.extraButton, this.derivedStateOwner, this.mapExpanded, this.goPillComposeState, this.modifier, this.onMenuClick, this.onNotificationClick, this.onSecondNotificationClick, this.onUserAction, this.onButtonAction, this.onExtraClick, this.onBannerPositioned, this.onEtaPositioned, (oy1) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}

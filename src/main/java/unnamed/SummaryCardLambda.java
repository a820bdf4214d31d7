/*
 * Captures the arguments of either a FollowETAScreenKt.FollowETASummaryCard call or a
 * TripDetailsComposables2.SummaryCardContent call and replays that call from invoke. Each
 * constructor fixes the kind and fills only its composable's fields, leaving the rest at null,
 * zero or false. The two calls share summaryCard, modifier, onHeightChanged, onButtonClick and
 * changedFlags, and invoke reads the other fields only for the kind that set them.
 */
package unnamed;

import com.calvalio.droid.follow_eta.FollowETAScreenKt;
import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;
import sydeto.java.src.GOSummaryCard;
import sydeto.java.src.TextButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of FollowETAScreenKt.FollowETASummaryCard (kind 0) and of
 * TripDetailsComposables2.SummaryCardContent (kind 1): composes it again with the captured arguments.
 */
public final class SummaryCardLambda implements BinaryInvoker {
    public final GOSummaryCard summaryCard;
    public final TextButton startButton;
    public final TextButton endButton;
    public final long backgroundColor;
    public final boolean isDarkTheme;
    public final Action1 onHeightChanged;
    public final Action1 onButtonClick;
    public final Modifier3 modifier;
    public final int changedFlags;
    /**
     * Set by whichever constructor ran, 0 or 1; invoke treats every value other than 1 as kind 0.
     */
    public final byte kind;
    public final boolean active;
    public final long timestamp;
    public final BinaryInvoker onStepSelected;
    public final Long time;
    public final Long previousTime;
    public final int bottomInset;
    public final Function0 onPageChanged;
    public final int changed1;
    /**
     * Kind 1 only: the second changed word and the defaults mask of the trip-details call; both
     * stay 0 for kind 0.
     */
    public final int defaults;

    /**
     * Kind 0 constructor: one changed word and no defaults mask, matching the follow-ETA card's
     * shorter parameter list.
     */
    public SummaryCardLambda(GOSummaryCard summaryCard, TextButton startButton, TextButton endButton, long backgroundColor, boolean isDarkTheme, Action1 onHeightChanged, Action1 onButtonClick, Modifier3 modifier, int changedFlags) {
        this.summaryCard = summaryCard;
        this.startButton = startButton;
        this.endButton = endButton;
        this.backgroundColor = backgroundColor;
        this.isDarkTheme = isDarkTheme;
        this.onHeightChanged = onHeightChanged;
        this.onButtonClick = onButtonClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.kind = 0;
        this.active = false;
        this.timestamp = 0L;
        this.onStepSelected = null;
        this.time = null;
        this.previousTime = null;
        this.bottomInset = 0;
        this.onPageChanged = null;
        this.changed1 = 0;
        this.defaults = 0;
    }

    /**
     * Kind 1 constructor: onAction is stored as onButtonClick and changed as changedFlags, while
     * the follow-ETA button and colour fields stay null, 0 or false.
     */
    public SummaryCardLambda(boolean active, GOSummaryCard card, long timestamp, BinaryInvoker onStepSelected, Long time, Modifier3 modifier, Long previousTime, int bottomInset, Action1 onHeightChanged, Function0 onPageChanged, Action1 onAction, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.active = active;
        this.summaryCard = card;
        this.timestamp = timestamp;
        this.onStepSelected = onStepSelected;
        this.time = time;
        this.modifier = modifier;
        this.previousTime = previousTime;
        this.bottomInset = bottomInset;
        this.onHeightChanged = onHeightChanged;
        this.onPageChanged = onPageChanged;
        this.onButtonClick = onAction;
        this.changedFlags = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.startButton = null;
        this.endButton = null;
        this.backgroundColor = 0L;
        this.isDarkTheme = false;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Kind 1 sets bit 0 of its first changed word to force recomposition, spreads both words
        // through ComposeUtils2.spreadBits and passes defaults as stored.
        if (this.kind == 1) {
            TripDetailsComposables2.SummaryCardContent(this.active, this.summaryCard, this.timestamp, this.onStepSelected, this.time, this.modifier, this.previousTime, this.bottomInset, this.onHeightChanged, this.onPageChanged, this.onButtonClick, (Composer) o, ComposeUtils2.spreadBits(this.changedFlags | 1), ComposeUtils2.spreadBits(this.changed1), this.defaults);
            return Unit.INSTANCE;
        }
        // Reached for kind 0, which has a single changed word, forced and spread the same way.
        FollowETAScreenKt.FollowETASummaryCard(this.summaryCard, this.startButton, this.endButton, this.backgroundColor, this.isDarkTheme, this.onHeightChanged, this.onButtonClick, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

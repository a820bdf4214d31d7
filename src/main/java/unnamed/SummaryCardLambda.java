package unnamed;

import com.calvalio.droid.follow_eta.FollowETAScreenKt;
import sydeto.java.src.GOSummaryCard;
import sydeto.java.src.TextButton;

import kotlin.Unit;

/** Restart block of FollowETAScreenKt.FollowETASummaryCard: composes it again with the captured arguments. */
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
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        FollowETAScreenKt.FollowETASummaryCard(this.summaryCard, this.startButton, this.endButton, this.backgroundColor, this.isDarkTheme, this.onHeightChanged, this.onButtonClick, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

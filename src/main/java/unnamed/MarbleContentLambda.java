package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The avatar marbles card's content while the card is shown (AvatarMarblesEndOfRideCard's
 * AnimatedVisibility): the header's avatars as marbles, laid out by ComposeLayoutUtils.PhysicsLayout
 * as the vehicle and crowdsourcing sheets lay theirs out, at the alpha the card's fade animation
 * gives and on the header's background colour when it has one. The body is the card's Compose copy
 * (AvatarMarblesCardHeaderContent: its AvatarMarbles, alpha and border colour); the other layout
 * values keep PhysicsLayout's defaults.
 */
public final class MarbleContentLambda implements Function3 {
    public final ComposeState alpha;
    public final ComposeColor color;
    public final ComposeState avatars;

    public MarbleContentLambda(ComposeState alpha, ComposeColor color, ComposeState avatars) {
        this.alpha = alpha;
        this.color = color;
        this.avatars = avatars;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ColorConstants background = this.color != null ? new ColorConstants(this.color.a) : null;
        // The defaults mask 0x3f0 leaves every value after the colour to PhysicsLayout, as the
        // crowdsourcing sheet's marbles do.
        ComposeLayoutUtils.PhysicsLayout((ImmutableList) this.avatars.getValue(), ModifierCompanion.INSTANCE,
                (Float) this.alpha.getValue(), background, 0, null, 0.0F, 0.0F, false, false, (oy1) composer, 0, 1008);
        return Unit.INSTANCE;
    }
}

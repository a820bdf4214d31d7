/*
 * Keeps the arguments of one AvatarWithModelRow call, including the BoxConstraintsScope it runs
 * in, and replays that call when invoke is handed a composer.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.trip_details.ui.TripDetailsComposables2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Restart block of TripDetailsComposables2.AvatarWithModelRow: composes it again with the captured arguments. */
public final class AvatarWithModelLambda implements BinaryInvoker {
    /**
     * The box scope the row was first composed in; it is passed first on replay, as the row's
     * receiver.
     */
    public final BoxConstraintsScope boxConstraintsScope;
    public final Avatar avatar;
    public final float fraction;
    public final ImageViewModel imageViewModel;
    public final Function0 onClick;
    public final boolean selected;
    public final float avatarSize;
    public final Modifier3 modifier;
    /**
     * The changed flags of the replayed call; invoke sets bit 0 before ComposeUtils2.spreadBits,
     * so 2 becomes 3.
     */
    public final int i;

    public AvatarWithModelLambda(BoxConstraintsScope boxConstraintsScope, Avatar avatar, float fraction, ImageViewModel imageViewModel, Function0 onClick, boolean selected, float avatarSize, Modifier3 modifier, int i) {
        this.boxConstraintsScope = boxConstraintsScope;
        this.avatar = avatar;
        this.fraction = fraction;
        this.imageViewModel = imageViewModel;
        this.onClick = onClick;
        this.selected = selected;
        this.avatarSize = avatarSize;
        this.modifier = modifier;
        this.i = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // The flags come from i, not from the second argument, which only has to be an Integer.
        // onClick is passed on without being run here.
        TripDetailsComposables2.AvatarWithModelRow(this.boxConstraintsScope, this.avatar, this.fraction, this.imageViewModel, this.onClick, this.selected, this.avatarSize, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.i | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.calvalio.droid.profile_home.ProfileAnimationStep;

import sydeto.java.src.ProfileHome;

import kotlin.Unit;

/**
 * The profile home grid's items: one per component, spanning as the span lambda says (a flexible
 * component one column, any other the full row), each drawn by ProfileComponentContent. The items
 * slide in by itemSize over the home progress, their delays shared out over animationDelay; the
 * content padding keeps them clear of the status bar and of the navigation bar, and the size kept
 * in sizeState goes with them.
 */
public final class ProfileGridItems implements Action1 {
    public final ProfileHome home;
    public final BinaryInvoker span;
    public final int gridColumns;
    public final int statusBarTop;
    public final DensityScope density;
    public final androidx.compose.animation.core.a homeProgress;
    public final float animationDelay;
    public final int itemSize;
    public final Action1 onItemClick;
    public final boolean isExpanded;
    public final ProfileAnimationStep animationStep;
    public final Action1 onNavigate;
    public final MutableValue sizeState;
    public final float topPadding;
    public final float bottomPadding;

    public ProfileGridItems(ProfileHome home, BinaryInvoker span, int gridColumns, int statusBarTop, DensityScope density,
            androidx.compose.animation.core.a homeProgress, float animationDelay, int itemSize, Action1 onItemClick,
            boolean isExpanded, ProfileAnimationStep animationStep, Action1 onNavigate, MutableValue sizeState,
            float topPadding, float bottomPadding) {
        this.home = home;
        this.span = span;
        this.gridColumns = gridColumns;
        this.statusBarTop = statusBarTop;
        this.density = density;
        this.homeProgress = homeProgress;
        this.animationDelay = animationDelay;
        this.itemSize = itemSize;
        this.onItemClick = onItemClick;
        this.isExpanded = isExpanded;
        this.animationStep = animationStep;
        this.onNavigate = onNavigate;
        this.sizeState = sizeState;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public Object invoke(Object scope) {
        ContentPadding padding = new ContentPadding(0.0F, this.topPadding + this.density.intToDp(this.statusBarTop), 0.0F, this.bottomPadding);
        float size = ((Dp) this.sizeState.getValue()).value;
        ((LazyGridItems) scope).items(this.home.getComponents().size(), null, this.span, null,
                new ProfileComponentContent(this.home, this.homeProgress, this.animationDelay, this.itemSize, this.gridColumns,
                        this.onItemClick, this.isExpanded, this.animationStep, this.onNavigate, padding, size));
        return Unit.INSTANCE;
    }
}

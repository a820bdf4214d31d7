package unnamed;

/** The scope a GO pill's content composes in: the animated scope its parts enter and exit through. */
public final class PillContentScope {
    public final androidx.compose.animation.AnimatedVisibilityScope animatedScope;

    public PillContentScope(androidx.compose.animation.AnimatedVisibilityScope animatedScope) {
        this.animatedScope = animatedScope;
    }
}

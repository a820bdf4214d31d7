package unnamed;

/**
 * The animated values of the profile header for the current step: the header, nearby, home and
 * secondary progress, the crown's height and its swinging rotation.
 */
public final class HeaderTransitions {
    public final androidx.compose.animation.core.a headerProgress;
    public final androidx.compose.animation.core.a nearbyProgress;
    public final androidx.compose.animation.core.a homeProgress;
    public final androidx.compose.animation.core.a crownHeight;
    public final Object crownRotation;
    public final androidx.compose.animation.core.a secondaryProgress;

    public HeaderTransitions(androidx.compose.animation.core.a headerProgress, androidx.compose.animation.core.a nearbyProgress,
            androidx.compose.animation.core.a homeProgress, androidx.compose.animation.core.a crownHeight, Object crownRotation,
            androidx.compose.animation.core.a secondaryProgress) {
        this.headerProgress = headerProgress;
        this.nearbyProgress = nearbyProgress;
        this.homeProgress = homeProgress;
        this.crownHeight = crownHeight;
        this.crownRotation = crownRotation;
        this.secondaryProgress = secondaryProgress;
    }
}

package unnamed;

/**
 * The seven step animations of the onboarding avatars screen, remembered together so the layer
 * blocks and the user avatars read them: the first fade and horizontal position, the second fade
 * and position, and the fade of the first, second and later user avatars.
 */
public final class AvatarAnimations {
    public final TransitionAnimation firstFade;
    public final TransitionAnimation firstOffset;
    public final TransitionAnimation secondFade;
    public final TransitionAnimation secondOffset;
    public final TransitionAnimation firstUserAlpha;
    public final TransitionAnimation secondUserAlpha;
    public final TransitionAnimation thirdUserAlpha;

    public AvatarAnimations(TransitionAnimation firstFade, TransitionAnimation firstOffset, TransitionAnimation secondFade,
            TransitionAnimation secondOffset, TransitionAnimation firstUserAlpha, TransitionAnimation secondUserAlpha,
            TransitionAnimation thirdUserAlpha) {
        this.firstFade = firstFade;
        this.firstOffset = firstOffset;
        this.secondFade = secondFade;
        this.secondOffset = secondOffset;
        this.firstUserAlpha = firstUserAlpha;
        this.secondUserAlpha = secondUserAlpha;
        this.thirdUserAlpha = thirdUserAlpha;
    }
}

package unnamed;

/**
 * What the typing indicator shows beside its bubble: the avatar of who is typing, drawn only while
 * visible.
 */
public final class AvatarState {
    public final AvatarWrapper image;
    public final boolean visible;

    public AvatarState(AvatarWrapper image, boolean visible) {
        this.image = image;
        this.visible = visible;
    }
}

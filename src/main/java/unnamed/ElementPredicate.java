package unnamed;

/**
 * Kind 7: whether a widget element must be wrapped in a box for one of its modifiers: a background
 * image (drawn as an image under it), a click action on an element without a ripple of its own
 * (drawn as a ripple image over it), or any modifier of a button before Android S (drawn as a box,
 * images and a text).
 */
public final class ElementPredicate implements Action1 {
    public final boolean isButton;
    public final SnapshotHolder element;
    public final byte kind;

    public ElementPredicate(boolean isButton, SnapshotHolder element, byte kind) {
        this.isButton = isButton;
        this.element = element;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier) {
        boolean builtinRipple = element instanceof EmittableButton && android.os.Build.VERSION.SDK_INT >= 31;
        return (modifier instanceof BackgroundColorModifier && ((BackgroundColorModifier) modifier).imageProvider != null)
                || (isButton && android.os.Build.VERSION.SDK_INT <= 30)
                || (modifier instanceof ClickActionModifier && !builtinRipple);
    }
}

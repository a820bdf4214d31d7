package unnamed;

/**
 * The animated values of an animated element: its alpha, vertical translation, rotation, scale, blur
 * radius and the brush it is drawn with, each a state read while drawing.
 */
public final class AnimationState {
    public final DerivedStateOwner alpha;
    public final DerivedStateOwner translationY;
    public final DerivedStateOwner rotation;
    public final DerivedStateOwner scale;
    public final DerivedStateOwner blurRadius;
    public final DerivedStateOwner brush;

    public AnimationState(DerivedStateOwner alpha, DerivedStateOwner translationY, DerivedStateOwner rotation, DerivedStateOwner scale, DerivedStateOwner blurRadius, DerivedStateOwner brush) {
        this.alpha = alpha;
        this.translationY = translationY;
        this.rotation = rotation;
        this.scale = scale;
        this.blurRadius = blurRadius;
        this.brush = brush;
    }
}

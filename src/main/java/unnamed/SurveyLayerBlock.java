package unnamed;

/**
 * The survey screen's graphics-layer blocks over an animated value (kinds 23 to 25 the hearts, 26, 27 and 22 the
 * title, subtitle and button). The layer is not drawn here, so a block leaves it as it is.
 */
public final class SurveyLayerBlock implements pe4 {
    public final TransitionAnimation animation;
    public final byte kind;

    public SurveyLayerBlock(TransitionAnimation animation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}

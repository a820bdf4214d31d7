package unnamed;

/**
 * The modifier block ServiceNameComposables applies to a text-only service name's parts (kinds 0
 * to 8): given the empty modifier, it offsets the part vertically by the size's text offset.
 */
public final class DimensionModifierLambda implements Action1 {
    public final ServiceNameDimensions dimensions;
    public final byte kind;

    public DimensionModifierLambda(ServiceNameDimensions dimensions, byte kind) {
        this.dimensions = dimensions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifier) {
        return ComposeFunctions.offset((Modifier3) modifier, 0.0F, this.dimensions.textOffset);
    }
}

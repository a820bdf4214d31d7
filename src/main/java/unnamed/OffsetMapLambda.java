/*
 * Builds a clickable, padded modifier from fixed offsets: invoke uses the incoming modifier only
 * for a null check and starts the new one from ModifierCompanion.INSTANCE.
 */
package unnamed;

public final class OffsetMapLambda implements Action1
{
    public final float endOffset;
    public final DensityScope density;
    public final FloatState offsetState;
    public final DerivedStateOwner scrollSpec;
    public final float startOffset;
    public final float threshold;
    
    public OffsetMapLambda(final float startOffset, final float endOffset, final DensityScope density, final float threshold, final FloatState offsetState, final DerivedStateOwner scrollSpec) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.density = density;
        this.threshold = threshold;
        this.offsetState = offsetState;
        this.scrollSpec = scrollSpec;
    }
    
    @Override
    public final Object invoke(final Object o) {
        ((Modifier)o).getClass();
        final float startOffset = this.startOffset;
        final float endOffset = this.endOffset;
        // Start padding is 2 times startOffset plus endOffset in pixels, converted to dp; with
        // startOffset 10 and endOffset 4 that is 24 px. The click handler gets the same offsets
        // plus the threshold and both states.
        return AppUtils.withOnClick(SizeModifiers.paddingStart(ModifierCompanion.INSTANCE, this.density.pxToDp(2.0f * startOffset + endOffset)), new OffsetClickHandler(startOffset, endOffset, this.threshold, this.offsetState, this.scrollSpec));
    }
}

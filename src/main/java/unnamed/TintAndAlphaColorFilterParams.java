/*
 * Holds one color provider as color filter parameters, and toString prints it.
 */
package unnamed;

public final class TintAndAlphaColorFilterParams implements ColorFilterParams
{
    public final ContextLongProvider colorProvider;
    
    public TintAndAlphaColorFilterParams(final ContextLongProvider colorProvider) {
        this.colorProvider = colorProvider;
    }
    
    @Override
    public final String toString() {
        return "TintAndAlphaColorFilterParams(colorProvider=" + this.colorProvider + ")";
    }
}

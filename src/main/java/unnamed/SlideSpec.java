/*
 * Pairs a slide offset function with an animation spec as a value compared field by field.
 */
package unnamed;

public final class SlideSpec {
    public final ComposableFunction slideOffset;
    public final ViewFactory2 animationSpec;

    /**
     * The constructor takes the animation spec first, the reverse of the field and toString order.
     */
    public SlideSpec(ViewFactory2 animationSpec, ComposableFunction slideOffset) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideSpec)) {
            return false;
        }
        SlideSpec slideSpec = (SlideSpec) obj;
        return ObjectUtils.areEqual(this.slideOffset, slideSpec.slideOffset) && ObjectUtils.areEqual(this.animationSpec, slideSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as animationSpec + 31 * slideOffset, over the same two fields that
        // equals compares.
        return this.animationSpec.hashCode() + this.slideOffset.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}

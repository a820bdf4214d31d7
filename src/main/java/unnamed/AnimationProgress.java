package unnamed;

import java.util.List;

/**
 * The running values of an entrance or exit animation that the layer callbacks of AnimationUpdate
 * read on each frame: fade, scaleIn, rotateIn, slideIn, riseIn and collapse go from 0 to 1,
 * offsetY is in pixels, and itemFades holds one fade per list item by index.
 */
public final class AnimationProgress {
    public final DerivedStateOwner fade;
    public final DerivedStateOwner scaleIn;
    public final DerivedStateOwner rotateIn;
    public final DerivedStateOwner slideIn;
    public final DerivedStateOwner riseIn;
    public final DerivedStateOwner collapse;
    public final DerivedStateOwner offsetY;
    public final List itemFades;

    public AnimationProgress(DerivedStateOwner fade, DerivedStateOwner scaleIn, DerivedStateOwner rotateIn, DerivedStateOwner slideIn,
            DerivedStateOwner riseIn, DerivedStateOwner collapse, DerivedStateOwner offsetY, List itemFades) {
        this.fade = fade;
        this.scaleIn = scaleIn;
        this.rotateIn = rotateIn;
        this.slideIn = slideIn;
        this.riseIn = riseIn;
        this.collapse = collapse;
        this.offsetY = offsetY;
        this.itemFades = itemFades;
    }
}

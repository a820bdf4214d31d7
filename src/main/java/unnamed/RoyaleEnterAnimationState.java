package unnamed;

import java.util.List;

/**
 * The enter animation of the Royale subscription screen, one progress (0 to 1) per piece in the
 * order renderSubscription staggers them: the avatar, the logos, the avatar's content, the
 * features table (the now column, the Royale column and the background, one entry for the header
 * and one per row), the timeline title, the timeline steps, the disclaimer and the restore
 * section.
 */
public final class RoyaleEnterAnimationState {
    public final DerivedStateOwner scaleFadeProgress;
    public final DerivedStateOwner slideProgress;
    public final DerivedStateOwner rotateFadeProgress;
    public final List translateLabelYFractions;
    public final List countLabelYFractions;
    public final List backgroundFractions;
    public final DerivedStateOwner labelSlideProgress;
    public final List itemYFractions;
    public final DerivedStateOwner disclaimerProgress;
    public final DerivedStateOwner contentSlideProgress;

    public RoyaleEnterAnimationState(DerivedStateOwner scaleFadeProgress, DerivedStateOwner slideProgress, DerivedStateOwner rotateFadeProgress, List translateLabelYFractions, List countLabelYFractions, List backgroundFractions, DerivedStateOwner labelSlideProgress, List itemYFractions, DerivedStateOwner disclaimerProgress, DerivedStateOwner contentSlideProgress) {
        this.scaleFadeProgress = scaleFadeProgress;
        this.slideProgress = slideProgress;
        this.rotateFadeProgress = rotateFadeProgress;
        this.translateLabelYFractions = translateLabelYFractions;
        this.countLabelYFractions = countLabelYFractions;
        this.backgroundFractions = backgroundFractions;
        this.labelSlideProgress = labelSlideProgress;
        this.itemYFractions = itemYFractions;
        this.disclaimerProgress = disclaimerProgress;
        this.contentSlideProgress = contentSlideProgress;
    }

    /** The background's progress at index 0 (the header) or a row's index + 1; 1 (finished) past the end. */
    public float progress(int index) {
        DerivedStateOwner fraction = index >= 0 && index < this.backgroundFractions.size() ? (DerivedStateOwner) this.backgroundFractions.get(index) : null;
        return fraction != null ? ((Number) fraction.getValue()).floatValue() : 1.0f;
    }
}

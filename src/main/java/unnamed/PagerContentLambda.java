/*
 * Compose content lambda for a pager: it stores the pager state, item list, two callbacks, four
 * sizes and a colour spec. When invoked, it passes them all to PagerComposables.pagerContent, with
 * null in the fifth argument and 0 as that call's flags. The scope argument is ignored, and the
 * result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PagerContentLambda implements Function3 {
    public final androidx.compose.foundation.pager.d pagerState;
    public final PersistentList items;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final float fourthSize;
    public final ColorSpec colorSpec;

    public PagerContentLambda(androidx.compose.foundation.pager.d pagerState, PersistentList items, Function0 firstAction, Function0 secondAction, float firstSize, float secondSize, float thirdSize, float fourthSize, ColorSpec colorSpec) {
        this.pagerState = pagerState;
        this.items = items;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.colorSpec = colorSpec;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int intValue = (Integer) changed;
        // shouldCompose is false only when bits 0 and 4 of changed read exactly 16. For example,
        // changed 16 gives false and changed 0 or 17 gives true. Together with bit 0, this decides
        // between drawing the pager content and skipping to the end of the group.
        boolean shouldCompose = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldCompose)) {
            PagerComposables.pagerContent(this.pagerState, this.items, this.firstAction, this.secondAction, null, this.firstSize, this.secondSize, this.thirdSize, this.fourthSize, this.colorSpec, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

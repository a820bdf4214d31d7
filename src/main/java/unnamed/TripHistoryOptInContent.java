/*
 * A three-argument composable lambda that lays out a projection map inside box constraints and
 * then draws a blur overlay. It converts fixed dp sizes to pixels with the captured density and
 * derives two sets of map insets from the available width. Both sets go to ProjectionMapContainer,
 * and the overlay is then drawn with a 16 dp OutsideStart shape.
 */
package unnamed;

import android.util.Size;

import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.MapContent;
import sydeto.java.src.TripHistoryOptInBottomSheet;

import kotlin.Pair;
import kotlin.Unit;

public final class TripHistoryOptInContent implements ComposableFunction3 {
    public final DensityScope density;
    public final TripHistoryOptInBottomSheet bottomSheet;
    public final BaseMapView mapView;
    public final SummaryData summaryData;
    public final boolean enabled;
    public final long overlayValue;

    public TripHistoryOptInContent(DensityScope density, TripHistoryOptInBottomSheet bottomSheet, BaseMapView baseMapView, SummaryData summaryData, boolean enabled, long overlayValue) {
        this.density = density;
        this.bottomSheet = bottomSheet;
        this.mapView = baseMapView;
        this.summaryData = summaryData;
        this.enabled = enabled;
        this.overlayValue = overlayValue;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope ConstraintsSet = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        ConstraintsSet.getClass();
        // If the caller left the scope's change bits (mask 6) unset, the scope instance is checked
        // directly: 4 marks it changed, 2 unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer).changedInstance(ConstraintsSet) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs only when shouldExecute agrees; otherwise the group is skipped and nothing
        // is drawn for it.
        if (!composerImpl.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            composerImpl.skipCurrentGroup();
        } else {
            DensityScope density2 = this.density;
            density2.getClass();
            // The pill size is 20 by 26 dp, converted to whole pixels.
            int iDpToIntPx = ColorSpecHelper.toPx(20, density2);
            int iDpToIntPx2 = ColorSpecHelper.toPx(26, density2);
            Size pillSize = new Size(iDpToIntPx, iDpToIntPx2);
            int iDpToPx = (int) density2.dpToPx(32.0f);
            int iDpToPx2 = (int) density2.dpToPx(24.0f);
            int iDpToPx3 = (int) density2.dpToPx(200.0f);
            int iDpToPx4 = (int) density2.dpToPx(328.0f);
            // This is the width left after 24 dp and 200 dp are removed, clamped at 0. For
            // example, a max width of 1080 px at density 3 gives 1080 - 72 - 600 = 408.
            int iMaxWidthOf = (Constraints.maxWidth(ConstraintsSet.constraints) - iDpToPx2) - iDpToPx3;
            if (iMaxWidthOf < 0) {
                iMaxWidthOf = 0;
            }
            // Unlike the second set, these insets add the pill's height to the 32 dp value and
            // half the pill's width to both horizontal values. At density 3 that gives (78+96,
            // 984, 30+408, 30+72) = (174, 984, 438, 102).
            MapInsets mapInsets = new MapInsets(pillSize.getHeight() + iDpToPx, iDpToPx4, (pillSize.getWidth() / 2) + iMaxWidthOf, (pillSize.getWidth() / 2) + iDpToPx2);
            // The Pair is built and split straight back, so mapInsets2 is the pill-adjusted set
            // and mapInsets3 the plain one.
            Pair pair = new Pair(mapInsets, new MapInsets(iDpToPx, iDpToPx4, iMaxWidthOf, iDpToPx2));
            MapInsets mapInsets2 = (MapInsets) pair.component1();
            MapInsets mapInsets3 = (MapInsets) pair.component2();
            MapContent mapContent = this.bottomSheet.getMapContent();
            Modifier3 modifier = ConstraintsSet.modifyBase(ModifierCompanion.INSTANCE);
            androidx.compose.runtime.internal.a content = ComposableSingletons.content;
            // The map gets its modifier from the scope's modifyBase, shared singleton content, two
            // false flags and fixed trailing ints.
            ProjectionMapComposables.ProjectionMapContainer(this.mapView, mapContent, this.summaryData, this.enabled, pillSize, modifier, mapInsets2, mapInsets3, false, false, content, composerImpl, 0, 6, 768);
            float fDpToPx = density2.dpToPx(16.0f);
            OutsideStart shape = new OutsideStart(fDpToPx);
            OverlayParams specs = new OverlayParams();
            long j = this.overlayValue;
            // Only the scope's change bits (flags & 14) are passed to the overlay call.
            ProjectionMapComposables.drawBlurOverlay(ConstraintsSet, shape, specs, j, composerImpl, iIntValue & 14);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Semantics block for a paged service cell that describes the page the pager shows and lists its
 * custom accessibility actions. The current page comes from the pager state, clamped to the cell's
 * page range, and its accessibility text becomes the content description. Each action on that page
 * becomes a custom action routed to actionHandler, and a page-advance action is added last when
 * there is more than one page.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.nearby.ui.PageAdvanceAction;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AccessibilityAction;
import sydeto.java.src.NearbyPage;
import sydeto.java.src.NearbyServiceCell;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;

public final class NearbyAccessibilityBuilder implements Action1 {

    public final androidx.compose.ui.hapticfeedback.HapticFeedback navigator;
    public final kotlinx.coroutines.CoroutineScope onDismiss;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final kotlin.jvm.functions.Function1 actionHandler;
    public final androidx.compose.foundation.pager.d pagerState;
    public final NearbyServiceCell serviceCell;
    public final Context context;
    public final String actionLabel;

    @Override
    public Object invoke(Object obj) {
        NearbyPage nearbyPage;
        EventHandler receiver = (EventHandler) obj;
        receiver.getClass();
        PagerPosition pageState = this.pagerState.d;
        // A negative current page or an empty page list gives no page, so the description is empty
        // and no page actions are added.
        if (pageState.currentPage() < 0 || this.serviceCell.getPages().isEmpty()) {
            nearbyPage = null;
        } else {
            // Clamps to the range 0 to the last index, so with 3 pages a current page of 5 reads
            // page 2.
            nearbyPage = this.serviceCell.getPages().get(kotlin.ranges.RangesKt.coerceIn(pageState.currentPage(), 0, CollectionsUtil.getLastIndex(this.serviceCell.getPages())));
        }
        String strB = nearbyPage == null ? "" : com.calvalio.droid.shared.util.AccessibilityUtils.getAccessibilityText(nearbyPage.getAccessibility(), this.context);
        // Replaces a null text from the accessibility helper with "", so the description is never
        // null.
        if (strB == null) {
            strB = "";
        }
        SemanticsModifiers.setContentDescription(receiver, strB);
        ListBuilder listBuilderU = CollectionsUtil.createListBuilder();
        if (nearbyPage != null) {
            Accessibility accessibility = nearbyPage.getAccessibility();
            if (accessibility != null) {
                Iterable actions = accessibility.getActions();
                if (actions != null) {
                    for (AccessibilityAction action : (Iterable<AccessibilityAction>) actions) {
                        listBuilderU.add(new CustomActionItem(action.getLabel(), new AccessibilityActionInvoker(this.actionHandler, action, (byte) 1)));
                    }
                }
            }
        }
        String str = this.actionLabel;
        // Needs both a label and at least two pages; a single page or a null label gives no
        // advance action.
        if (str != null && this.serviceCell.getPages().size() > 1) {
            listBuilderU.add(new CustomActionItem(str, new PageAdvanceAction(this.navigator, this.pagerState, this.serviceCell, this.onSelect, this.onDismiss)));
        }
        SemanticsModifiers.setCustomActions(receiver, listBuilderU.build());
        return Unit.INSTANCE;
    }

    public NearbyAccessibilityBuilder(androidx.compose.foundation.pager.d pagerState, NearbyServiceCell nearbyServiceCell, Context context, String str, kotlin.jvm.functions.Function1 actionHandler, androidx.compose.ui.hapticfeedback.HapticFeedback navigator, kotlin.jvm.functions.Function2 onSelect, kotlinx.coroutines.CoroutineScope onDismiss) {
        this.pagerState = pagerState;
        this.serviceCell = nearbyServiceCell;
        this.context = context;
        this.actionLabel = str;
        this.actionHandler = actionHandler;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}

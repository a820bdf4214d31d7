/*
 * Measures a held Android view for a Compose layout node by turning Compose constraints and
 * intrinsic size queries into View.MeasureSpec values and calling the view's measure. measure does
 * the real layout: with no children it reports the minimum constraint size; otherwise it pushes
 * nonzero minimums onto the first child, measures, and lays out at the measured size. The four
 * intrinsic methods leave one axis open with a spec of size 0 and mode 0 (UNSPECIFIED). They bound
 * the other axis by the given size, then read back the measured width or height.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {
    public final androidx.compose.ui.node.d node;
    public final androidx.compose.ui.viewinterop.a view;

    public AndroidViewMeasurePolicy(androidx.compose.ui.viewinterop.a view, androidx.compose.ui.node.d layoutNode) {
        this.view = view;
        this.node = layoutNode;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int i) {
        // Mode 0 leaves the width open, and the height spec comes from a.f with bounds 0 to i and
        // the layout param height, so the result is the width the view wants for that height;
        // measuring here also overwrites the view's last measured size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        androidx.compose.ui.viewinterop.a androidViewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = androidViewHolder.getLayoutParams();
        androidViewHolder.measure(makeMeasureSpec, androidx.compose.ui.viewinterop.a.f(0, i, layoutParams.height));
        return androidViewHolder.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        androidx.compose.ui.viewinterop.a androidViewHolder = this.view;
        // With no children there is nothing to measure, so the node takes the smallest size the
        // constraints allow; for example, minimums of 0 by 0 give an empty layout.
        if (androidViewHolder.getChildCount() == 0) {
            return MeasureScope.layout(measureScope, Constraints.minWidthOf(j), Constraints.minHeightOf(j), new LayoutCallbacks((byte) 22));
        }
        // A zero minimum is skipped, so a minimum already set on the child stays unchanged when
        // the constraints impose none.
        if (Constraints.minWidthOf(j) != 0) {
            androidViewHolder.getChildAt(0).setMinimumWidth(Constraints.minWidthOf(j));
        }
        if (Constraints.minHeightOf(j) != 0) {
            androidViewHolder.getChildAt(0).setMinimumHeight(Constraints.minHeightOf(j));
        }
        int minWidthOf = Constraints.minWidthOf(j);
        int maxWidthOf = Constraints.maxWidthOf(j);
        ViewGroup.LayoutParams layoutParams = androidViewHolder.getLayoutParams();
        int f = androidx.compose.ui.viewinterop.a.f(minWidthOf, maxWidthOf, layoutParams.width);
        int minHeightOf = Constraints.minHeightOf(j);
        int maxHeightOf = Constraints.maxHeightOf(j);
        ViewGroup.LayoutParams layoutParams2 = androidViewHolder.getLayoutParams();
        int f2 = androidx.compose.ui.viewinterop.a.f(minHeightOf, maxHeightOf, layoutParams2.height);
        // Each axis spec comes from a.f with that axis's min, max and layout param; the reported
        // size is whatever the view measured, with no further clamping here.
        androidViewHolder.measure(f, f2);
        return MeasureScope.layout(measureScope, androidViewHolder.getMeasuredWidth(), androidViewHolder.getMeasuredHeight(), new MeasureBlock(androidViewHolder, this.node, (byte) 2));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        androidx.compose.ui.viewinterop.a androidViewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = androidViewHolder.getLayoutParams();
        androidViewHolder.measure(makeMeasureSpec, androidx.compose.ui.viewinterop.a.f(0, i, layoutParams.height));
        return androidViewHolder.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        androidx.compose.ui.viewinterop.a androidViewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = androidViewHolder.getLayoutParams();
        androidViewHolder.measure(androidx.compose.ui.viewinterop.a.f(0, i, layoutParams.width),
                View.MeasureSpec.makeMeasureSpec(0, 0));
        return androidViewHolder.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        androidx.compose.ui.viewinterop.a androidViewHolder = this.view;
        ViewGroup.LayoutParams layoutParams = androidViewHolder.getLayoutParams();
        androidViewHolder.measure(androidx.compose.ui.viewinterop.a.f(0, i, layoutParams.width),
                View.MeasureSpec.makeMeasureSpec(0, 0));
        return androidViewHolder.getMeasuredHeight();
    }
}

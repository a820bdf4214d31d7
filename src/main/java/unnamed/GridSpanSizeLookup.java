/*
 * Gives each RecyclerView grid cell a span size that depends on the adapter's view type at that
 * position.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final RecyclerView recyclerView;
   public final GridLayoutManager gridLayoutManager;
   public final int spanCount;
   public final AppThemePageView spanSizeConfig;

   public GridSpanSizeLookup(RecyclerView recyclerView, GridLayoutManager gridLayoutManager, int spanCount, AppThemePageView spanSizeConfig) {
      this.recyclerView = recyclerView;
      this.gridLayoutManager = gridLayoutManager;
      this.spanCount = spanCount;
      this.spanSizeConfig = spanSizeConfig;
   }

   /**
    * Type 0 takes the grid layout manager's span count; no adapter or any other type takes the full
    * spanCount.
    */
   @Override
   public final int getSpanSize(int position) {
      androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
      Integer viewType;
      if(adapter != null) {
         viewType = adapter.getItemViewType(position);
      } else {
         viewType = null;
      }

      // View type 2 is also handled here, taking a scaled share of spanCount instead of all of it.
      if(viewType == null || viewType.intValue() != 0) {
         int span = this.spanCount;
         if(viewType != null && viewType.intValue() == 2) {
            AppThemePageView config = this.spanSizeConfig;
            // Multiplies before dividing so integer truncation happens only once. For example,
            // spanCount 6 with shadowStartAlpha 1 and shadowEndAlpha 3 gives 6 * 1 / 3 = 2. A zero
            // shadowEndAlpha throws ArithmeticException.
            span = span * config.shadowStartAlpha / config.shadowEndAlpha;
         }

         return span;
      }

      return this.gridLayoutManager.getSpanCount();
   }
}

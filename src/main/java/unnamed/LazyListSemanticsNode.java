/*
 * Modifier node that publishes a scrolling list's accessibility semantics: merged descendants, a
 * scroll-by action, the scroll axis range for its orientation, an optional prefetch action, a
 * scroll-to-index action and the state's collection info. The constructor runs initScrollState,
 * which builds the axis range and, only when prefetchEnabled, the prefetch state that
 * applySemantics later reads.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyListSemanticsNode extends ModifierNode2 implements SemanticsAwareNode {
   public Action0 scrollable;
   public ListScrollState state;
   public Orientation orientation;
   public boolean prefetchEnabled;
   public AxisRange scrollAxisRange;
   public androidx.compose.foundation.lazy.layout.g prefetchState;
   public final LambdaSwitch scrollAction;

   public LazyListSemanticsNode(Action0 scrollable, ListScrollState state, Orientation orientation, boolean prefetchEnabled) {
      this.scrollable = scrollable;
      this.state = state;
      this.orientation = orientation;
      this.prefetchEnabled = prefetchEnabled;
      this.scrollAction = new LambdaSwitch(this, (byte)19);
      // Must run after the fields above are set, since it reads prefetchEnabled; without it
      // applySemantics throws on the missing axis range.
      this.initScrollState();
   }

   @Override
   public final boolean getShouldMergeDescendantSemantics() {
      return false;
   }

   @Override
   public final void applySemantics(SemanticsConfig receiver) {
      SemanticsModifiers.setMergeDescendants(receiver, true);
      receiver.set(SemanticsKeys.SCROLL_BY, this.scrollAction);
      AxisRange range = this.scrollAxisRange;
      // Vertical lists set the vertical range key; any other orientation goes to the horizontal
      // range.
      if (this.orientation == Orientation.Vertical) {
         if (range == null) {
            Checks.throwUninitialized("scrollAxisRange");
            throw null;
         }

         receiver.set(SemanticsKeys.VERTICAL_AXIS_RANGE, range);
      } else {
         if (range == null) {
            Checks.throwUninitialized("scrollAxisRange");
            throw null;
         }

         SemanticsModifiers.setHorizontalScrollAxisRange(receiver, range);
      }

      androidx.compose.foundation.lazy.layout.g prefetch = this.prefetchState;
      // The prefetch action is left out when prefetching was off at the last initScrollState;
      // changing prefetchEnabled alone neither adds nor drops it.
      if (prefetch != null) {
         receiver.set(SemanticsActionKeys.PREFETCH, new LabeledAction(null, prefetch));
      }

      SemanticsNodeLambda scrollToIndex = new SemanticsNodeLambda(this, (byte)2);
      receiver.set(SemanticsActionKeys.SCROLL_TO_INDEX, new LabeledAction(null, new LambdaDispatcher(scrollToIndex, (byte)20)));
      CollectionInfo collectionInfo = this.state.getCollectionInfo();
      receiver.set(SemanticsKeys.COLLECTION_INFO, collectionInfo);
   }

   public final void initScrollState() {
      this.scrollAxisRange = new AxisRange(new SemanticsNodeLambda(this, (byte)0), new SemanticsNodeLambda(this, (byte)1));
      this.prefetchState = this.prefetchEnabled ? new androidx.compose.foundation.lazy.layout.g(this) : null;
   }
}

/*
 * Constraint-layout helper reference for a barrier. It holds a direction and a margin, and apply
 * writes the matching barrier type and the margin into a lazily created BarrierWidget.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public final class BarrierReference extends ConstraintHelper {
   public BarrierWidget barrier;
   public int margin;
   public State.Direction direction;

   public BarrierReference(ConstraintState state) {
      super(state, State.Helper.BARRIER);
   }

   @Override
   public final void apply() {
      // Called first so that the barrier field is non-null before the type and margin are written
      // into it.
      this.getHelperWidget();
      // Mapping of direction to type: RIGHT and END give 1, TOP gives 2, BOTTOM keeps 3, and any
      // other direction gives 0. The direction must be set before apply, because switching on a
      // null enum throws NullPointerException.
      int barrierType = 3;
      switch (this.direction) {
         case RIGHT:
         case END:
            barrierType = 1;
            break;
         case TOP:
            barrierType = 2;
            break;
         case BOTTOM:
            break;
         default:
            barrierType = 0;
      }

      BarrierWidget barrier = this.barrier;
      barrier.barrierType = barrierType;
      barrier.margin = this.margin;
   }

   @Override
   public final ConstraintWidget margin(int margin) {
      this.margin = margin;
      return this;
   }

   @Override
   public final ConstraintWidget margin(Float margin) {
      this.margin = DimensionConverter.convert(margin);
      return this;
   }

   @Override
   public final HelperWidgetBase getHelperWidget() {
      BarrierWidget barrier = this.barrier;
      if (barrier == null) {
         barrier = new BarrierWidget();
         this.barrier = barrier;
      }

      return barrier;
   }
}

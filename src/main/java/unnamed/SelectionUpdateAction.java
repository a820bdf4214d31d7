/*
 * Receives each new layout result as a TextSpanHolder and decides whether to store it as pending.
 * The check applies only when the paragraph line height is specified, its unit type matches the
 * constant in the code, and LineHeightFlags reports no override. It then converts that height to
 * pixels and looks for the first line taller than it. The holder goes into pendingState if its
 * input line limit differs from visibleState's number or such a line exists. The holder is then
 * passed to onChange.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;

public final class SelectionUpdateAction implements Action1 {
   public final byte variant;
   public final TextStyle state;
   public final DensityScope scope;
   public final Action1 onChange;
   /**
    * Holds a Number compared with each holder's input line limit.
    */
   public final MutableValue visibleState;
   public final MutableValue pendingState;

   public SelectionUpdateAction(TextStyle state, DensityScope scope, Action1 onChange, MutableValue visibleState, MutableValue pendingState, byte variant) {
      this.variant = variant;
      this.state = state;
      this.scope = scope;
      this.onChange = onChange;
      this.visibleState = visibleState;
      this.pendingState = pendingState;
   }

   @Override
   public final Object invoke(Object value) {
      TextSpanHolder holder = (TextSpanHolder) value;
      switch (variant) {
         case 0: {
            ParagraphStyle paragraph = this.state.paragraphStyle;
            if (!TextUnits.isSame(paragraph.lineHeight, TextUnits.UNSPECIFIED) && TextUnitTypes.isSame(TextUnits.typeOf(paragraph.lineHeight), 4294967296L) && !LineHeightFlags.isOverridden()) {
               // Example: with a line height of 20 px, a line spanning top 40 to bottom 65 is 25
               // tall, exceeds 20, and ends the scan.
               float lineHeight = ActionButton.lineHeightPx(this.state, this.scope);
               Iterator iterator = holder.lineBounds.iterator();
               BoundsRect tallLine = null;
               // first line whose height exceeds the line height
               while (iterator.hasNext()) {
                  BoundsRect bounds = (BoundsRect) iterator.next();
                  // Null entries in lineBounds are skipped instead of failing.
                  if (bounds != null && bounds.bottom - bounds.top > lineHeight) {
                     tallLine = bounds;
                     break;
                  }
               }

               // Either a changed line limit or a too-tall line is enough; with neither, or when
               // the line-height check above does not apply, pendingState keeps its old value.
               if (holder.input.lineLimit != ((Number) this.visibleState.getValue()).intValue() || tallLine != null) {
                  this.pendingState.setValue(holder);
               }
            }

            // onChange runs whether or not pendingState changed, and variant 0 tolerates a null
            // listener.
            if (this.onChange != null) {
               this.onChange.invoke(holder);
            }

            return Unit.INSTANCE;
         }
         default: {
            ParagraphStyle paragraph = this.state.paragraphStyle;
            if (!TextUnits.isSame(paragraph.lineHeight, TextUnits.UNSPECIFIED) && TextUnitTypes.isSame(TextUnits.typeOf(paragraph.lineHeight), 4294967296L) && !LineHeightFlags.isOverridden()) {
               float lineHeight = ActionButton.lineHeightPx(this.state, this.scope);
               Iterator iterator = holder.lineBounds.iterator();
               BoundsRect tallLine = null;
               while (iterator.hasNext()) {
                  BoundsRect bounds = (BoundsRect) iterator.next();
                  if (bounds != null && bounds.bottom - bounds.top > lineHeight) {
                     tallLine = bounds;
                     break;
                  }
               }

               if (holder.input.lineLimit != ((Number) this.visibleState.getValue()).intValue() || tallLine != null) {
                  this.pendingState.setValue(holder);
               }
            }

            // This branch has no null check, so onChange must be non-null for any non-zero
            // variant.
            this.onChange.invoke(holder);
            return Unit.INSTANCE;
         }
      }
   }
}

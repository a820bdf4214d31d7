/*
 * Recognizes a tap from pointer events through m0, and from indirect touch events through y0. Each
 * path stores the down change that starts a gesture (pendingTap or pendingDrag). A Main-pass
 * release then reports the gesture, while consumption, leaving bounds or moving beyond touch slop
 * cancels it. I0 records "idle", "waiting" or "recognized". A Final pass cancels the pending
 * gesture when some other change was consumed, and returns I0 from "recognized" to "idle". r0
 * releases any recorded press and clears the pointer tap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerEventPass;

import java.util.ArrayList;
import java.util.List;

public class TapOrDragGestureNode extends androidx.compose.foundation.a {
   /**
    * Non-null while a pointer down waits for its up; pendingDrag plays the same role for indirect
    * touch.
    */
   public PointerChange pendingTap;
   public IndirectTouchChange pendingDrag;

   /**
    * true clears only pendingDrag and false only pendingTap. Both then call r1 and set I0 to
    * "idle".
    */
   public final void resetPointerState(boolean resettingDrag) {
      if (resettingDrag) {
         pendingDrag = null;
      } else {
         pendingTap = null;
      }
      r1(resettingDrag);
      I0 = "idle";
   }

   @Override
   public final void F0() {
      // Clears only the indirect-touch state and leaves pendingTap as it is.
      resetPointerState(true);
   }

   @Override
   public final void m0(PointerEventData pointerEvent, PointerEventPass pass, long bounds) {
      super.m0(pointerEvent, pass, bounds);
      if (pass == PointerEventPass.Main) {
         if (pendingTap != null) {
            List changes = pointerEvent.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
               // The tap completes only when every change has gone up. The first change that is
               // still pressed leads to the cancel check, which returns either way.
               if (!PointerChangeChecks.isChangedToUp((PointerChange) changes.get(i))) {
                  // Still pressed: cancel when consumed elsewhere or moved out of bounds
                  long touchPadding = q1(bounds);
                  int count = changes.size();
                  for (int j = 0; j < count; j++) {
                     PointerChange change = (PointerChange) changes.get(j);
                     // Any change that is consumed, or lies outside bounds by more than the
                     // padding from q1, cancels the pending tap.
                     if (change.isConsumed() || PointerChangeChecks.isOutOfBounds(change, bounds, touchPadding)) {
                        resetPointerState(false);
                        return;
                     }
                  }
                  return;
               }
            }
            ((PointerChange) changes.get(0)).consume();
            // The change is consumed and pendingTap cleared even when enabled is false. Only with enabled is
            // the tap reported through s1 and z1.
            if (enabled) {
               I0 = "recognized";
               PointerChange tap = pendingTap;
               s1(tap.position, false);
               z1();
            }
            pendingTap = null;
            return;
         }
         // No tap is pending: a down starts one. The change is consumed and stored whatever enabled is.
         if (androidx.compose.foundation.gestures.x.g(pointerEvent, true, false)) {
            PointerChange change = (PointerChange) pointerEvent.changes.get(0);
            change.consume();
            pendingTap = change;
            if (enabled) {
               I0 = "waiting";
               u1(change);
               return;
            }
         }
      } else if (pass == PointerEventPass.Final) {
         if (pendingTap != null) {
            List changes = pointerEvent.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
               PointerChange change = (PointerChange) changes.get(i);
               // The pending change is excluded by reference, so only consumption by some other
               // change cancels the tap.
               if (change.isConsumed() && change != pendingTap) {
                  resetPointerState(false);
                  break;
               }
            }
         }
         // "recognized" lasts only until the Final pass of the same event.
         if (ObjectUtils.areEqual(I0, "recognized")) {
            I0 = "idle";
         }
      }
   }

   @Override
   public final void r0() {
      ButtonTheme interactionSource = (ButtonTheme) this.interactionSource;
      if (interactionSource != null) {
         // A press recorded in L0 gets a matching Release emitted before L0 is cleared. Only the
         // pointer tap is reset here, and pendingDrag remains.
         androidx.compose.foundation.interaction.PressInteraction.Press start = L0;
         if (start != null) {
            androidx.compose.foundation.interaction.PressInteraction.Release end = new androidx.compose.foundation.interaction.PressInteraction.Release(start);
            interactionSource.tryEmit(end);
         }
      }
      L0 = null;
      resetPointerState(false);
   }

   @Override
   public final void y0(IndirectTouchEvent event, PointerEventPass pass) {
      ArrayList changes = event.changes;
      v1();
      // The delegate node is created once, on the first event where enabled is true.
      if (enabled && k0 == null) {
         ClickableDelegateNode node = new ClickableDelegateNode(this);
         k1(node);
         k0 = node;
      }
      int i = 0;
      if (pass == PointerEventPass.Main) {
         if (pendingDrag == null) {
            int size = changes.size();
            for (int j = 0; j < size; j++) {
               // The first down among the changes starts the gesture. Without enabled, the change
               // is still stored and consumed, but I0 stays as it was.
               if (IndirectTouchChecks.isChangedToDown((IndirectTouchChange) changes.get(j))) {
                  IndirectTouchChange change = (IndirectTouchChange) changes.get(0);
                  change.consumed = true;
                  pendingDrag = change;
                  if (enabled) {
                     I0 = "waiting";
                     t1(change);
                     return;
                  }
                  return;
               }
            }
            return;
         }
         int size = changes.size();
         for (int j = 0; j < size; j++) {
            IndirectTouchChange change = (IndirectTouchChange) changes.get(j);
            // Released without being consumed
            if (!change.consumed && change.previousPressed && !change.pressed) {
               continue;
            }
            float touchSlop = ((androidx.compose.ui.platform.ViewConfiguration) CompositionLocalAccess.currentValueOf(this, UiLocals.viewConfiguration)).getTouchSlop();
            int count = changes.size();
            for (int k = 0; k < count; k++) {
               IndirectTouchChange other = (IndirectTouchChange) changes.get(k);
               long position = other.position;
               IndirectTouchChange start = pendingDrag;
               // Measured from the stored down position. For example, with a touch slop of 8, a
               // change 10 away cancels and one 5 away does not.
               boolean pastSlop = Math.abs(OffsetMath.getDistance(OffsetMath.minus(position, start.position))) > touchSlop;
               if (other.consumed || pastSlop) {
                  resetPointerState(true);
                  return;
               }
            }
            return;
         }
         ((IndirectTouchChange) changes.get(0)).consumed = true;
         // Reached only when every change was released unconsumed. If enabled, the down position
         // goes to s1 with true, where the pointer path passes false.
         if (enabled) {
            I0 = "recognized";
            IndirectTouchChange start = pendingDrag;
            s1(start.position, true);
            z1();
         }
         // Cleared whether or not enabled is set, so the next down starts a new gesture.
         pendingDrag = null;
         return;
      }
      if (pass == PointerEventPass.Final) {
         if (pendingDrag != null) {
            int size = changes.size();
            for (; i < size; i++) {
               IndirectTouchChange change = (IndirectTouchChange) changes.get(i);
               // As for taps, only consumption by a change other than the pending one, compared by
               // reference, cancels the gesture.
               if (change.consumed && change != pendingDrag) {
                  resetPointerState(true);
                  break;
               }
            }
         }
         if (ObjectUtils.areEqual(I0, "recognized")) {
            I0 = "idle";
         }
      }
   }

   /**
    * Passes all arguments unchanged to the androidx.compose.foundation.a constructor.
    */
   public TapOrDragGestureNode(ButtonTheme buttonTheme, RxFactory rxFactory, boolean enabled, boolean selected,
         String contentDescription, RoleSpec tag, Function0 onClick) {
      super(buttonTheme, rxFactory, enabled, selected, contentDescription, tag, onClick);
   }
}

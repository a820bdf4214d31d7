/*
 * Serves as both result and error handler for one Outcome; apply passes that outcome and the value
 * to one of two Outcome functions, chosen by kind 0 or any other kind.
 */
package unnamed;

import com.snapchat.sydeto.Outcome;

public final class OutcomeResultHandler implements Outcome.ResultHandler, Outcome.ErrorHandler {
   public final byte kind;
   public final Outcome outcome;

   public OutcomeResultHandler(Outcome outcome, byte kind) {
      this.kind = kind;
      this.outcome = outcome;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.kind) {
      case 0:
         return Outcome.a(this.outcome, value);
      default:
         return Outcome.d(this.outcome, value);
      }
   }
}

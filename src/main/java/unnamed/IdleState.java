/*
 * Single shared idle CardState, exposed as IDLE, that prints as Idle().
 */
package unnamed;

public final class IdleState extends CardState {
   public static final IdleState IDLE = new IdleState();

   @Override
   public final String toString() {
      return "Idle()";
   }
}

/*
 * Describes a chainable element that can be folded over and tested with predicates.
 */
package unnamed;

public interface Modifier2 extends Modifier3 {
   default Modifier2 then(Modifier2 other) {
      // Chaining with DefaultStateValues.EMPTY returns this unchanged; anything else is wrapped
      // with this first and other second.
      return other == DefaultStateValues.EMPTY ? this : new ComposedPipe(this, other);
   }

   Object foldIn(Object initial, BinaryInvoker operation);

   boolean any(Action1 predicate);

   boolean all(DispatchLambda3 predicate);
}

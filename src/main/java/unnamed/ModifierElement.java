/*
 * Default modifier-element behaviour: foldIn applies the operation once, to this element only, and
 * all tests only this element.
 */
package unnamed;

public interface ModifierElement extends Modifier3 {
   @Override
   default Object foldIn(Object initial, BinaryInvoker operation) {
        return operation.invoke(initial, this);
   }

   @Override
   default boolean all(Action1 predicate) {
        return (Boolean) predicate.invoke(this);
   }
}

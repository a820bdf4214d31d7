/*
 * A property reference backed by a MapStorage: both reflective accessors return that same object,
 * and invoke reads the value stored for the receiver.
 */
package unnamed;

public final class MapPropertyAccessor extends PropertyReferenceBase implements PropertyGetter {
   public final MapStorage map;

   public MapPropertyAccessor(MapStorage map) {
      this.map = map;
   }

   @Override
   public final ReflectedProperty getReflected() {
      return this.map;
   }

   @Override
   public final KPropertyGetter getPropertyRef() {
      return this.map;
   }

   @Override
   public final Object invoke(Object receiver) {
      return this.map.get(receiver);
   }
}

/*
 * Immutable pair of a name and its item value, both set once in the constructor.
 */
package unnamed;

public final class NamedItem {
   public final String name;
   public final ItemValue value;

   public NamedItem(String name, ItemValue value) {
      this.name = name;
      this.value = value;
   }
}

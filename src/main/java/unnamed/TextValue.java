/*
 * A ValueKind variant carrying one string, stored as given.
 */
package unnamed;

public final class TextValue extends ValueKind {
   public final String text;

   public TextValue(String text) {
      this.text = text;
   }
}

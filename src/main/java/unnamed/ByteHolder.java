/*
 * Immutable wrapper around one byte, set once in the constructor.
 */
package unnamed;

public final class ByteHolder {
   public final byte value;

   public ByteHolder(byte value) {
      this.value = value;
   }
}

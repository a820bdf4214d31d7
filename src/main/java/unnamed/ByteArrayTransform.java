/*
 * Contract for turning a slice of a byte array, chosen by offset and length, into a resulting byte
 * array.
 */
package unnamed;

public interface ByteArrayTransform {
    byte[] transform(byte[] data, int offset, int length);
}

// Stand-in for coil's coil3.decode.Decoder under the name the lowered Java in `unnamed` uses: turns a
// fetched source into an image. Nothing is decoded here: decode answers null (no image).
package unnamed;

public interface Decoder {
    default Object decode() {
        return null;
    }
}

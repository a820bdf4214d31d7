// Stand-in for Compose's DpSize under a readable name (minified as q83), as the re-homed Glance widget code reads
// the widget's size (LocalSize): a holds the packed size, width in the high 32 bits and height in the low
// 32, each a Float's bits in dp; a(size) gives the height and b(size) the width. It is the SizeValue that
// other re-homed code reads from the same local.
package unnamed;

public final class GlanceDpSize extends SizeValue {
    public final long a;

    public GlanceDpSize(long a) {
        super(a);
        this.a = a;
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}

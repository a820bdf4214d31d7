// Stand-in for media3's Util (minified to pm1): its shared empty byte array.
package unnamed;

public final class pm1 {
    public static final byte[] a = new byte[0];
}

// Stand-in for media3's AacUtil.Config under the obfuscated name s: what an AAC AudioSpecificConfig gives
// (a the sample rate, b the channel count, c the codecs string). The int is the kind it was made with.
package unnamed;

public final class s {
    public final int kind;
    public int a;
    public int b;
    public String c;

    public s(int kind) {
        this.kind = kind;
    }
}

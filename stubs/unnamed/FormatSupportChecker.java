// Stand-in for a class the minified build merged, told apart by kind: 10 is media3's default
// subtitle parser factory (which formats it can parse and how their cues replace each other); 22
// is a shared holder that nothing reads. The stand-in ships no subtitle parsers, so no format is
// supported.
package unnamed;

public final class FormatSupportChecker {
    /** Cues of a new sample are merged with those still showing (media3's CUE_REPLACEMENT_BEHAVIOR_MERGE). */
    public static final int CUE_REPLACEMENT_BEHAVIOR_MERGE = 1;

    public final byte kind;

    public FormatSupportChecker(byte kind) {
        this.kind = kind;
    }

    public boolean supportsFormat(Object format) {
        return false;
    }

    public int cueBehavior(Object format) {
        return CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }
}

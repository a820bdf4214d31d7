// Stand-in for media3's SubtitleParser.OutputOptions under the name the recovered subtitle code gives it:
// which of a sample's cues a parser hands on. The parser here hands on all of them.
package unnamed;

public final class OutputOptions {
    /** The time from which cues are handed on; C.TIME_UNSET hands on all of them. */
    public long startTimeUs = -9223372036854775807L;

    /** Whether the cues before startTimeUs are handed on too, after the others. */
    public boolean outputAllCues;
}

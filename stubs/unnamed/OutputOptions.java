// Stand-in for media3's SubtitleParser.OutputOptions under the name the recovered subtitle code gives it:
// which of a sample's cues a parser hands on. The parser here hands on all of them.
package unnamed;

public final class OutputOptions {
}

// Stand-in for media3's SubtitleParser.Factory under the name the recovered code uses: what makes the parsers of
// subtitle formats. No subtitle is parsed here, so it carries no member.
package unnamed;

public interface SubtitleParserFactory {
}

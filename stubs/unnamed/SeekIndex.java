// Stand-in for media3's SeekMap under the name the recovered extractor code uses: how a stream can be sought. No
// built code asks a seek map anything, so it carries no member.
package unnamed;

public interface SeekIndex {
}

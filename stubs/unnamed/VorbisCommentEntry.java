// Stand-in for media3's VorbisComment under the name the re-homed Vorbis parsing in `unnamed` gives it:
// one "KEY=value" comment of a Vorbis or FLAC stream.
package unnamed;

public final class VorbisCommentEntry {
    public final String key;
    public final String value;

    public VorbisCommentEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

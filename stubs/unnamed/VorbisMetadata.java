// Stand-in for media3's Metadata under the name the re-homed Vorbis parsing in `unnamed` gives it: the
// entries (comments and pictures) read from a stream.
package unnamed;

import java.util.List;

public final class VorbisMetadata {
    public final List entries;

    public VorbisMetadata(List entries) {
        this.entries = entries;
    }
}

// Stands in for media3's UserDataReader (the MPEG-2 video reader's closed-caption user data) as the recovered code
// reads it: outputs are the caption tracks its user data goes to. No stream is read here, so there are none.
package unnamed;

public final class UserDataReader {
    public SampleWriter[] outputs = new SampleWriter[0];
}

// Stand-in for media3's Format.Builder under the name the re-homed player code gives it: the fields a format is built from.
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public String sampleMimeType;
    public List initializationData;
    public int width = -1;
    public int height = -1;
    public int accessibilityChannel = -1;
}

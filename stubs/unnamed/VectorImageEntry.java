// Stand-in for Compose ui's ImageVectorCache.ImageVectorEntry: a loaded vector image and the configurations it
// depends on.
package unnamed;

public final class VectorImageEntry {
    public final VectorImage image;
    public final int configFlags;

    public VectorImageEntry(VectorImage image, int configFlags) {
        this.image = image;
        this.configFlags = configFlags;
    }
}

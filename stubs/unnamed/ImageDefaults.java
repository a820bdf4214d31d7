// Stand-in for coil3's ImageRequest.Defaults: the settings a request takes when it sets none.
package unnamed;

public final class ImageDefaults {
    public static final ImageDefaults DEFAULT = new ImageDefaults();

    private ImageDefaults() {
    }
}

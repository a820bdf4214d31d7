// Stand-in for the Intercom SDK: the picture an image block loads, under the recovered name its callers give it: its
// address and its size in pixels.
package unnamed;

public final class ImageSource {
    public final String url;
    public final int width;
    public final int height;

    public ImageSource(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}

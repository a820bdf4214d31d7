// Stand-in for glance's BackgroundModifier (androidx.glance), under the name the re-homed widget code gives
// it: a background of a colour, or of an image (imageProvider) drawn with a content scale.
package unnamed;

public final class BackgroundColorModifier implements Modifier4 {
    public final ColorSource color;
    public final Object imageProvider;
    public final int contentScale;

    public BackgroundColorModifier(ColorSource color) {
        this(color, null, 0);
    }

    public BackgroundColorModifier(ColorSource color, Object imageProvider, int contentScale) {
        this.color = color;
        this.imageProvider = imageProvider;
        this.contentScale = contentScale;
    }

    @Override
    public String toString() {
        return "BackgroundModifier(colorProvider=" + color + ", imageProvider=" + imageProvider + ", contentScale=" + contentScale + ")";
    }
}

// Stand-in for Compose foundation's Image and material's Icon (a painter, a vector image or a bitmap with its content
// description, modifier, alignment, content scale, alpha and tint) under the name the lowered callers in `unnamed`
// give them: nothing is drawn; each is tapped by its content description (ComposerImpl.image).
package unnamed;

public final class DrawInfo {
    private DrawInfo() {
    }

    /** Image(painter, contentDescription, modifier, alignment, alpha, colorFilter) with its defaults mask: nothing is drawn. */
    public static void drawIcon(Object painter, String contentDescription, Modifier3 modifier, Object alignment,
            float alpha, ImageColorFilter colorFilter, Object composer, int changed, int defaults) {
        ComposerImpl.image(composer, modifier, contentDescription);
    }

    public static void drawIcon(Object painter, String contentDescription, Modifier3 modifier, Object alignment,
            Object contentScale, float alpha, TintFilter colorFilter, Object composer, int changed, int defaults) {
        ComposerImpl.image(composer, modifier, contentDescription);
    }

    public static void drawImage(VectorImage image, String contentDescription, Modifier3 modifier, Object alignment,
            float alpha, TintFilter colorFilter, Object composer, int changed, int defaults) {
        ComposerImpl.image(composer, modifier, contentDescription);
    }

    public static void drawImage(BitmapHandle image, String contentDescription, Modifier3 modifier,
            TintFilter colorFilter, Object composer, int changed, int defaults) {
        ComposerImpl.image(composer, modifier, contentDescription);
    }
}

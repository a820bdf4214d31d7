package unnamed;

/**
 * Items of a list of images. placeholder is the item that stands in while the list's images load
 * (a blurred list's item, MultiCaseLambda's default kind): an empty box laid out by the modifier.
 */
public final class ImageItems {
    private ImageItems() {
    }

    public static void placeholder(Composer composer, Modifier3 modifier) {
        Spacers.spacer(composer, modifier);
    }
}

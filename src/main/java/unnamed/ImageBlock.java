package unnamed;

/**
 * The messenger bottom-bar item whose space route NavigationHandler's kind 1 opens (p.h); it tells it
 * apart from the other items by its type.
 */
public final class ImageBlock extends ContentBlock {
}

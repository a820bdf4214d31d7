/*
 * Keeps the one rectangle the outline covers, in a final field.
 */
package unnamed;

/** Stand-in for Compose's Outline.Rectangle. */
public final class RectOutline extends ShapeOutline {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        this.rect = rect;
    }
}

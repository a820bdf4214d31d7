// Stand-in for a content color as lowered code boxes it in a composition local (ColorProvider.localColorHolder):
// the color packed as Compose packs colors, read as color or value.
package unnamed;

public final class ColorHolder {
    public final long color;
    public final long value;

    public ColorHolder(long color) {
        this.color = color;
        this.value = color;
    }
}

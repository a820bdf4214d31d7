// Stand-in for glance's EmittableImage (androidx.glance), under the name the re-homed widget code
// gives it: an image element of a widget with what it shows (its provider), its modifier, tint,
// content scale and alpha, as set by the image composable's updaters. Nothing is drawn.
package unnamed;

public final class ImageElement {
    public Modifier2 modifier = DefaultStateValues.DEFAULT;
    public Object provider;
    public Object colorFilter;
    public Object colorFilterParams;
    public int contentScale;
    public Float alpha;
}

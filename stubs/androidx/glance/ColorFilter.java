// Stand-in for glance's ColorFilter (androidx.glance): an image's tint as its filter parameters, which the image element keeps. Called members only.
package androidx.glance;

public final class ColorFilter {
    public final Object params;

    public ColorFilter(Object params) {
        this.params = params;
    }
}

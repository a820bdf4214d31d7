// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.Marker (a marker kept as plain state).
package com.google.android.gms.maps.model;

public final class Marker {
    private final java.util.List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object tag;
    private boolean visible = true;
    private boolean infoWindowShown;
    /** The remote delegate that the minified callers read directly (Marker's zza); here it answers from this marker's state. */
    public final com.google.android.gms.internal.maps.zzaj zza = () -> visible;

    public Marker(java.util.List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getTag() {
        return tag;
    }

    /** The minified names that built files call: c() is the title, d() the snippet, i() the tag. */
    public String c() {
        return title;
    }

    public String d() {
        return snippet;
    }

    public Object i() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        owner.remove(this);
    }
}

/*
 * Describes one sharing system as the app shows it: its identifier, name, logo, colors, flags and
 * package type, plus a long handle into native code. The display data lives in Java fields, while
 * theme lookup and the pinned flag go through native methods that each receive that handle, so
 * those calls depend on the handle still naming a live native object. Serialization keeps the
 * display fields but sets the handle to zero when the object is read back.
 */
package com.calvalio.droid.shared.model.cpp;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public class SharingSystemFeed implements Serializable {
    public static final String PACKAGE_TYPE_WEB_FLOW = "web-flow";
    private Colors color;
    private Colors textColor;
    /**
     * Native handle passed to each native call in this class; it is 0 after deserialization or
     * after the no-argument constructor.
     */
    private long _cppRef;
    private boolean authEnabled;
    private boolean enabled;
    private boolean mapLayer;
    private SharingSystemIdentifier identifier;
    private String logo;
    private String name;
    protected String slug;
    private String packageType;

    public SharingSystemFeed(long ref, SharingSystemIdentifier identifier, String name,
                             boolean enabled, boolean mapLayer, boolean authEnabled,
                             String logo, Colors color, Colors font, String packageType, String slug) {
        this._cppRef = ref;
        this.identifier = identifier;
        this.name = name;
        this.enabled = enabled;
        this.mapLayer = mapLayer;
        this.authEnabled = authEnabled;
        this.logo = logo;
        this.color = color;
        this.textColor = font;
        this.slug = slug;
        this.packageType = packageType;
    }

    /**
     * Compares every field except the native handle, so two feeds that wrap different native
     * objects but hold the same data are equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SharingSystemFeed that = (SharingSystemFeed) o;
        return enabled == that.enabled &&
                mapLayer == that.mapLayer &&
                authEnabled == that.authEnabled &&
                Objects.equals(identifier, that.identifier) &&
                Objects.equals(name, that.name) &&
                Objects.equals(logo, that.logo) &&
                Objects.equals(color, that.color) &&
                Objects.equals(textColor, that.textColor) &&
                Objects.equals(slug, that.slug) &&
                Objects.equals(packageType, that.packageType);
    }

    /**
     * Resolves the stored color through the context; throws NullPointerException when color is
     * null, as it is after the no-argument constructor.
     */
    public int getColor(Context context) {
        return this.color.get(context);
    }

    public SharingSystemIdentifier getIdentifier() {
        return this.identifier;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageType() {
        return packageType;
    }

    public long getRef() {
        return this._cppRef;
    }

    public String getSlug() {
        return slug;
    }

    public int getTextColor(Context context) {
        return textColor.get(context);
    }

    public Colors getTheme(int i) {
        return getTheme(this._cppRef, i);
    }

    /**
     * Hashes only the identifier, which equals also compares, so equal feeds always share a hash;
     * feeds that differ only in other fields collide, and a null identifier gives 31.
     */
    public int hashCode() {
        return 31 + (this.identifier == null ? 0 : this.identifier.hashCode());
    }

    public boolean isAuthEnabled() {
        return this.authEnabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isMapLayer() {
        return this.mapLayer;
    }

    public boolean isPinned() {
        return isPinned(this._cppRef);
    }

    public void setPinned(boolean z) {
        setPinned(z, this._cppRef);
    }

    public Colors getColor() {
        return color;
    }

    public Colors getTextColor() {
        return textColor;
    }

    public SharingSystemFeed() {
    }

    /**
     * Reads the saved fields, then sets the handle to 0 so a copy read back from a stream never
     * carries over the handle value it was written with.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this._cppRef = 0;
    }

    private native Colors getTheme(long j, int i);

    private native boolean isPinned(long j);

    private native void setPinned(boolean z, long j);
}

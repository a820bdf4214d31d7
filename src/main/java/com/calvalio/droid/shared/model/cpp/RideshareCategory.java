/*
 * Describes one rideshare category with its products, display strings and color. It is built
 * either from native data with a handle or from a single product. equals and hashCode use the
 * identity and display fields and the products array, not the accessibility strings or color.
 * finalize passes any native handle it holds to CppMemory.free once.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.util.CppMemory;

import java.io.Serializable;
import java.util.Arrays;

public class RideshareCategory implements Serializable {
	private static final long serialVersionUID = -8502009887235242819L;
	
	private String identifier;
	private String name;
	private String image;

	private RideshareProduct[] products;
	private String nearbyAccessibilityString;
	private String servicePickerAccessibilityString;
	private String servicePickerAccessibilityHint;
	private Colors color;

	/**
	 * Native handle, zero when none is held. It is transient, so a deserialized copy holds zero
	 * and its finalize frees nothing.
	 */
	public transient long cppRef;

    public RideshareCategory() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideshareCategory)) return false;
        RideshareCategory that = (RideshareCategory) o;
        return (identifier != null ? identifier.equals(that.identifier) : that.identifier == null) &&
                (name != null ? name.equals(that.name) : that.name == null) &&
                (image != null ? image.equals(that.image) : that.image == null) &&
                Arrays.equals(products, that.products);
    }

    public void finalize() throws Throwable {
        try {
            // The zero check and the reset to zero keep the same handle from being freed twice.
            if (this.cppRef != 0) {
                CppMemory.free(this.cppRef);
                this.cppRef = 0;
            }
        } finally {
            super.finalize();
        }
    }

    public Colors getColor() {
        return color;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNearbyAccessibilityString() {
        return nearbyAccessibilityString;
    }

    public RideshareProduct[] getProducts() {
        return products;
    }

    public String getServicePickerAccessibilityHint() {
        return servicePickerAccessibilityHint;
    }

    public String getServicePickerAccessibilityString() {
        return servicePickerAccessibilityString;
    }

    public long get_ref() {
        return cppRef;
    }

    /**
     * Leaves identifier out, which still agrees with equals: objects equal on all four compared
     * fields hash alike.
     */
    @Override
    public int hashCode() {
        int result = 31 + (name != null ? name.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        // Arrays.hashCode hashes each product with its own hashCode, matching the element-wise
        // Arrays.equals in equals.
        result = 31 * result + Arrays.hashCode(products);
        return result;
    }

    public void setImage(String image) {
		this.image = image;
	}

    public void setName(String name) {
		this.name = name;
	}

    public void setProducts(RideshareProduct[] products) {
		this.products = products;
	}

    /**
     * Builds a category holding only this product, with no native handle and with null strings and
     * color.
     */
    public RideshareCategory(RideshareProduct product) {
        this.products = new RideshareProduct[]{product};
    }

    public RideshareCategory(long cppRef, String identifier, String name, String image, RideshareProduct[] products, String nearbyAccessibilityString, String servicePickerAccessibilityString, String servicePickerAccessibilityHint, Colors color) {
        this.cppRef = cppRef;
        this.identifier = identifier;
        this.name = name;
        this.image = image;
        this.products = products;
        this.nearbyAccessibilityString = nearbyAccessibilityString;
        this.servicePickerAccessibilityString = servicePickerAccessibilityString;
        this.servicePickerAccessibilityHint = servicePickerAccessibilityHint;
        this.color = color;
    }
}

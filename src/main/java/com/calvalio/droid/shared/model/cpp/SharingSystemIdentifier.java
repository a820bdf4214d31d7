/*
 * Identifies a sharing system by a system id, a parent id and a service id, and converts to and
 * from JSON with Gson using the snake_case keys from the annotations. Equality and hashing use
 * only the system id and the service id.
 */
package com.calvalio.droid.shared.model.cpp;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SharingSystemIdentifier implements Serializable {
    @SerializedName("system_id")
    private int systemId;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("service_id")
    private String serviceId;

    public SharingSystemIdentifier(int systemId, int parentId, String serviceId) {
        this.systemId = systemId;
        this.parentId = parentId;
        this.serviceId = serviceId;
    }

    /**
     * Any failure while parsing, including malformed JSON, yields a sentinel identifier with both
     * ids set to -1 and an empty service id instead of throwing.
     */
    public static SharingSystemIdentifier fromJSON(String json) {
        try {
            return new GsonBuilder().create().fromJson(json, SharingSystemIdentifier.class);
        } catch (Throwable e) {
            return new SharingSystemIdentifier(-1, -1, "");
        }
    }

    public final int getSystemId() {
        return systemId;
    }

    public final int getParentId() {
        return parentId;
    }

    public final String getServiceId() {
        return serviceId;
    }

    /**
     * The identifier as the native side and the layer keys take it: its JSON form.
     */
    public final String getId() {
        return toJson();
    }

    public final String toJson() {
        return new GsonBuilder().create().toJson(this);
    }

    /**
     * parentId is left out, so identifiers that differ only in their parent are equal; hashCode
     * omits it too, which keeps the two consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SharingSystemIdentifier that = (SharingSystemIdentifier) obj;
        if (this.systemId != that.systemId) return false;
        return this.serviceId != null ? this.serviceId.equals(that.serviceId) : that.serviceId == null;
    }

    /**
     * Example: systemId 5 with a null serviceId hashes to (5 + 31) * 31 = 1116.
     */
    public final int hashCode() {
        return (systemId + 31) * 31
                + (serviceId != null ? serviceId.hashCode() : 0);
    }

    /**
     * Gson can build instances through this constructor, so ids absent from the parsed JSON stay
     * -1.
     */
    public SharingSystemIdentifier() {
        systemId = -1;
        parentId = -1;
    }
}

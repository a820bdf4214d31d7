package com.belsavik.justride.sdk.internal.models.ticket;

/**
 * One of a ticket's payloads as the server sends it: the data, how it is encoded and drawn, and
 * whether it is the primary and whether it is generated anew (dynamic). The flags may be absent.
 */
public class TypedPayload {

    private String payload;
    private String encodingType;
    private String encodingFormat;
    private String symbology;
    private String name;
    private Boolean primary;
    private Boolean dynamic;

    public String getPayload() {
        return payload;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public String getEncodingFormat() {
        return encodingFormat;
    }

    public String getSymbology() {
        return symbology;
    }

    public String getName() {
        return name;
    }

    public Boolean isPrimary() {
        return primary;
    }

    public Boolean isDynamic() {
        return dynamic;
    }
}

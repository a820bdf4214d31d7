/*
 * Immutable holder: the constructor stores each value as given and the getters return them. The
 * payload is not parsed or checked, and the encoding and symbology strings are not held to any
 * fixed set of values here, so any string may be null.
 */
package com.belsavik.justride.sdk.models.ticket;

/**
 * A ticket's barcode as generated from one of its typed payloads: the payload data and how it is
 * encoded and drawn.
 */
public class Barcode {

    private final String payload;
    private final String encodingType;
    private final String encodingFormat;
    private final String symbology;
    private final String name;
    /**
     * Primitives, so these two flags are never null, unlike the strings.
     */
    private final boolean primary;
    private final boolean dynamic;

    /**
     * The five strings share one type, so swapping two arguments, such as symbology and name,
     * compiles but stores them in the wrong fields.
     */
    public Barcode(final String payload, final String encodingType, final String encodingFormat,
                   final String symbology, final String name, final boolean primary, final boolean dynamic) {
        this.payload = payload;
        this.encodingType = encodingType;
        this.encodingFormat = encodingFormat;
        this.symbology = symbology;
        this.name = name;
        this.primary = primary;
        this.dynamic = dynamic;
    }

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

    public boolean isPrimary() {
        return primary;
    }

    public boolean isDynamic() {
        return dynamic;
    }
}

package com.belsavik.justride.sdk.internal.models.common;

/**
 * Where the next page of a paged list starts.
 */
public class PaginationLink {

    private final String start;

    public PaginationLink(final String start) {
        this.start = start;
    }

    public String getStart() {
        return start;
    }
}

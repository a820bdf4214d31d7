/*
 * Immutable pair of title and body compared by value. equals checks both strings null-safely, and
 * hashCode combines the same two, so equal blocks hash alike.
 */
package com.belsavik.justride.sdk.models.common;

import java.util.Objects;

/**
 * A titled block of text from brand data, such as a help text or a disclaimer.
 */
public class TextBlock {

    private final String title;
    private final String body;

    public TextBlock(final String title, final String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means an instance of a subclass never equals a TextBlock.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TextBlock textBlock = (TextBlock) o;
        return Objects.equals(title, textBlock.title) && Objects.equals(body, textBlock.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body);
    }
}

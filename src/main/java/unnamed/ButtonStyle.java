/*
 * Immutable value that pairs a background color and a content color, both held in longs, with a
 * border stroke. Equality, hashing and text all use these three fields in that order.
 */
package unnamed;

public final class ButtonStyle { 
    public final long backgroundColor;
    public final long contentColor;
    public final ComposeBorderStroke border;

    public ButtonStyle(long backgroundColor, long contentColor, ComposeBorderStroke border) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (this != other) { 
            if (other instanceof ButtonStyle) {
                ButtonStyle otherStyle = (ButtonStyle)other;
                long backgroundColor = otherStyle.backgroundColor;
                // Colors are compared through ColorComparator.isEqual rather than ==, and the
                // border through its own equals. A null border therefore makes equals and hashCode
                // throw.
                if (ColorComparator.isEqual(this.backgroundColor, backgroundColor)) {
                    if (ColorComparator.isEqual(this.contentColor, otherStyle.contentColor)) {
                        isEqual = this.border.equals(otherStyle.border);
                    } else {
                        isEqual = false;
                    }
                } else {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        } else {
            isEqual = true;
        }
        return isEqual; 
    }

    @Override
    public final int hashCode() {
        // The background hash times 31 is folded with the content color by Helpers.hashScale, and
        // the border hash is added last.
        int backgroundColorHash = Long.hashCode(backgroundColor) * 31;
        int contentColorHash = Helpers.hashScale(this.contentColor, backgroundColorHash, 31);
        int borderHash = this.border.hashCode();
        return contentColorHash + borderHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Style(backgroundColor=");
        // Each appendColor call writes a color and then the label of the next field, giving
        // Style(backgroundColor=..., contentColor=..., border=...).
        ColorText.appendColor(this.backgroundColor, ", contentColor=", builder);
        ColorText.appendColor(this.contentColor, ", border=", builder);
        builder.append(this.border);
        builder.append(')');
        String ret = builder.toString();
        return ret;
    }
}

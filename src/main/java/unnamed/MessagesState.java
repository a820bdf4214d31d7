/*
 * Immutable content block for messages, holding a total count indicator, the unread count text and
 * a label; it always reports itself enabled.
 */
package unnamed;

public final class MessagesState extends ContentBlock
{
    public final CountIndicator totalCountIndicator;
    public final String unreadMessagesCount;
    public final ResolvableText label;

    public MessagesState(final CountIndicator totalCountIndicator, final String unreadMessagesCount, final ResolvableText label) {
        super();
        // Rejects a null unread count by calling getClass before any field is set.
        unreadMessagesCount.getClass();
        this.totalCountIndicator = totalCountIndicator;
        this.unreadMessagesCount = unreadMessagesCount;
        this.label = label;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ResolvableText getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MessagesState && this.totalCountIndicator.equals(((MessagesState)o).totalCountIndicator) && ObjectUtils.areEqual(this.unreadMessagesCount, ((MessagesState)o).unreadMessagesCount) && this.label.equals(((MessagesState)o).label));
    }

    @Override
    public final int hashCode() {
        // Folds the indicator, the unread text, the constant enabled flag and the label in that
        // order, matching equals, which skips the flag since it never differs.
        return this.label.hashCode() + BoolHashing.hashWith(ExceptionUtils.hashString(this.totalCountIndicator.hashCode() * 31, 31, this.unreadMessagesCount), 31, true);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints like Messages(totalCountIndicator=X, unreadMessagesCount=3, enabled=true,
        // label=Y), with the enabled part fixed.
        sb.append("Messages(totalCountIndicator=");
        sb.append(this.totalCountIndicator);
        sb.append(", unreadMessagesCount=");
        sb.append(this.unreadMessagesCount);
        sb.append(", enabled=true, label=");
        sb.append(this.label);
        sb.append(')');
        return sb.toString();
    }
}

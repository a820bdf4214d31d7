/*
 * Pairs a bounds supplier with a Continuation2 and renders both as text for debugging.
 */
package unnamed;

public final class RequestDescriptor {
    public final Continuation2 continuation;
    public final NullaryFunction currentBounds;

    public RequestDescriptor(NullaryFunction currentBounds, Continuation2 continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Continuation2 continuation = this.continuation;
        TextTag textTag = (TextTag)continuation.context.get(TextTag.KEY);
        String name;
        // The TextTag name from the continuation's context is bracketed into the output only when
        // the context holds one.
        if (textTag != null) {
            name = textTag.name;
        } else {
            name = null;
        }
        // hashCode is not overridden, so this is the identity hash, and 255 prints as "ff". Each
        // toString call also invokes currentBounds afresh.
        int hashCode = this.hashCode();
        RadixChecks.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        return "Request@" + hex + (name != null ? BoolHashing.join("[", name, "](") : "(") + "currentBounds()="
                + this.currentBounds.invoke() + ", continuation=" + continuation + ")";
    }
}

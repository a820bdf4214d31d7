/*
 * Wraps another AttributedElementWriter and passes each call to it unchanged, with one exception.
 * Before forwarding writeEntityRef, it refreshes the second part and closes the first part of the
 * owner's holder. It then hands the delegate a HiddenTitleBinding built from this wrapper and the
 * stream, not the stream itself. toString reports only the delegate.
 */
package unnamed;

public final class ForwardingAudioSink implements AttributedElementWriter {

    /**
     * Receives every forwarded call; fixed at construction.
     */
    public final AttributedElementWriter delegate;
    /**
     * Only writeEntityRef uses it, reading its holder at call time, so a holder replaced later is
     * the one touched.
     */
    public final TransportSwap owner;

    @Override
    public final void writeIndent(int defaultUserNumberFormat) {
        this.delegate.writeIndent(defaultUserNumberFormat);
    }

    @Override
    public final void writeProcessingInstruction(ClientTransportHost transactable) {
        this.delegate.writeProcessingInstruction(transactable);
    }

    @Override
    public final void writeComment(Comment text) {
        this.delegate.writeComment(text);
    }

    @Override
    public final void writeDocType(Deadline nullsLastComparator) {
        this.delegate.writeDocType(nullsLastComparator);
    }

    @Override
    public final void writeNamespace(MethodDescriptor2 keyedLifecycleRegistry) {
        this.delegate.writeNamespace(keyedLifecycleRegistry);
    }

    @Override
    public final void writeEntityRef(StreamEventListener stream) {
        // Order matters: second is refreshed before first is closed, and both happen before the
        // delegate sees the entity reference.
        MultiRoleHolder holder = this.owner.holder;
        ((Refreshable) holder.second).refresh();
        ((ResettableHandle) holder.first).close();

        // The delegate gets a wrapper tagged with kind 22 that holds both this wrapper and the
        // stream.
        this.delegate.writeEntityRef(new HiddenTitleBinding(this, stream, (byte) 22));
    }

    @Override
    public final void finishWriting() {
        this.delegate.finishWriting();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void setTiming(SerializedMessageStream reference) {
        this.delegate.setTiming(reference);
    }

    @Override
    public final void setBufferSize(int maxCapacity) {
        this.delegate.setBufferSize(maxCapacity);
    }

    @Override
    public final void flush2() {
        this.delegate.flush2();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final void setSource(ClientStreamListener target) {
        this.delegate.setSource(target);
    }

    @Override
    public final void setMuted(boolean modifierHash) {
        this.delegate.setMuted(modifierHash);
    }

    @Override
    public final void writeCharacters(int pixelCount) {
        this.delegate.writeCharacters(pixelCount);
    }

    @Override
    public final CredentialsHolder getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    public ForwardingAudioSink(TransportSwap transportSwap, AttributedElementWriter attributedElementWriter) {
        this.owner = transportSwap;
        this.delegate = attributedElementWriter;
    }

    @Override
    public final String toString() {
        // Only the delegate entry is appended; owner is left out of the text.
        SwitchableHolder helper = AppUtils2.getSimpleClassName(this);
        helper.appendEntry(this.delegate, "delegate");

        return helper.toString();
    }
}

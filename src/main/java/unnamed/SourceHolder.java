/*
 * Pairs a fixed uid with the owner's source timeline, captured once at construction and returned
 * by getSource until wrappedComposition is reassigned.
 */
package unnamed;

public final class SourceHolder implements UidProvider {
    public final Object uid;
    public MediaTimeline wrappedComposition;

    public SourceHolder(Object uid, SourceOwner owner) {
        this.uid = uid;
        this.wrappedComposition = owner.source;
    }

    @Override
    public final MediaTimeline getSource() {
        return this.wrappedComposition;
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}

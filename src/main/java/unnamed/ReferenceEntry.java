/*
 * Declares an entry with a hash, a key and a value reference, and a single next link. It also has
 * previous and next links in two further orderings, an access queue and a write queue, plus access
 * and write times. Setters exist for the queue links, the value reference and both times.
 */
package unnamed;

public interface ReferenceEntry {
    long getAccessTime();

    int getHash();

    Object getKey();

    ReferenceEntry getNext();

    ReferenceEntry getNextInAccessQueue();

    ReferenceEntry getNextInWriteQueue();

    ReferenceEntry getPreviousInAccessQueue();

    ReferenceEntry getPreviousInWriteQueue();

    ValueReference getValueReference();

    long getWriteTime();

    void setAccessTime(long accessTime);

    void setNextInAccessQueue(ReferenceEntry next);

    void setNextInWriteQueue(ReferenceEntry next);

    void setPreviousInAccessQueue(ReferenceEntry previous);

    void setPreviousInWriteQueue(ReferenceEntry previous);

    void setValueReference(ValueReference valueReference);

    void setWriteTime(long time);
}

/*
 * An append-only list stored as a chain of five-slot arrays: four items plus a link to the next
 * chunk. add always writes into the tail chunk and starts a new chunk once the tail holds four
 * items. anyMatch walks from head along the links, and the walk ends when the predicate accepts an
 * item or the chain runs out.
 */
package unnamed;

public final class ChunkedList {
    public final Object[] head = new Object[5];
    public Object[] tail = head;
    /**
     * Counts items in the tail chunk only, from 0 to 4, not in the whole list. After five adds,
     * tail is the second chunk and size is 1.
     */
    public int size = 0;

    public final void add(Object obj) {
        int i = this.size;
        Object[] objArr = this.tail;
        // Each chunk holds four items; the fifth slot links to the next chunk.
        if (i == 4) {
            Object[] objArr2 = new Object[5];
            objArr[4] = objArr2;
            this.tail = objArr2;
            i = 0;
        }
        this.tail[i] = obj;
        this.size = i + 1;
    }

    /**
     * Returns nothing; a true from the predicate only ends the walk, so the predicate itself must
     * record any match. A null slot ends the scan of its chunk, and the walk then moves on to the
     * next linked chunk.
     */
    public final void anyMatch(ElementPredicate predicate) {
        for (Object[] objArr = this.head; objArr != null; objArr = (Object[]) objArr[4]) {
            for (int i = 0; i < 4; i++) {
                Object obj = objArr[i];
                if (obj == null) {
                    break;
                }
                if (predicate.test(obj)) {
                    return;
                }
            }
        }
    }
}

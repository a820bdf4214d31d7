/*
 * Groups an owner, a SelectorBuffer built with byte 25, an empty item list and a dirty flag that
 * starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueue {
    public final QueueOwner owner;
    public final SelectorBuffer buffer;
    public final ArrayList items;
    public boolean dirty;

    public PendingQueue(QueueOwner owner) {
        this.owner = owner;
        this.buffer = new SelectorBuffer((byte) 25);
        this.items = new ArrayList();
    }
}

/*
 * Holds one of several unrelated structures in the shared fields elements, head, tail and size,
 * and their meaning depends on the constructor that ran and on kind. The no-argument constructor
 * sets up a growable int ring buffer for push. obtain, recycleChain, setMaxPooled and trimPool
 * treat elements as a synchronized stack of 65536-byte segments. attachChild and updateLink walk
 * TreeNode link chains, getIntAt and getObjectAt read an IntObjectArray at base offsets, and kind
 * 4 keeps a selection over a TextSpanHolder. Each method casts elements to the type it needs, so a
 * caller may only use the methods matching what elements holds.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.Arrays;

public final class BufferPool {
    public final byte kind;
    public Object elements;
    public int head;
    public int tail;
    public int size;

    public BufferPool() {
        this.kind = 0;
        int i = 8;
        // 8 is already a power of two, so this branch is skipped: capacity stays 8 and size
        // becomes the mask 7, letting indices wrap with & size.
        if (Integer.bitCount(8) != 1) {
            i = Integer.highestOneBit(7) << 1;
        }
        this.size = i - 1;
        this.elements = new int[i];
    }

    public void push(int value) {
        int[] buffer = (int[]) this.elements;
        buffer[this.tail] = value;
        // The mask wraps tail back to 0 after the last slot; for example, with capacity 8, tail 7
        // becomes (7 + 1) & 7 = 0.
        this.tail = (this.tail + 1) & this.size;
        // tail catching up with head after a write means every slot is full, so the buffer doubles
        // before the next push can overwrite unread values.
        if (this.tail == this.head) {
            int capacity = buffer.length;
            int tailRegionLength = capacity - this.head;
            int current = capacity << 1;
            // A capacity past Integer.MAX_VALUE wraps negative when shifted, and that case fails
            // instead of allocating.
            if (current >= 0) {
                int[] newBuffer = new int[current];
                // Unrolls the ring in order: with capacity 8 and head 3, slots 3..7 go to 0..4 and
                // slots 0..2 to 5..7, after which head is 0, tail is 8 and the mask is 15.
                kotlin.collections.ArraysKt.copyInto(buffer, newBuffer, 0, this.head, capacity);
                kotlin.collections.ArraysKt.copyInto((int[]) this.elements, newBuffer, tailRegionLength, 0, this.head);
                this.elements = newBuffer;
                this.head = 0;
                this.tail = capacity;
                this.size = newBuffer.length - 1;
            } else {
                Preconditions2.fail("Max array capacity exceeded");
                return;
            }
        }
    }

    public synchronized Segment obtain() {
        Segment segment;
        // tail counts segments handed out and not yet recycled, and it rises on every call whether
        // the segment is reused or new.
        this.tail++;
        if (this.size > 0) {
            // size is the number of pooled segments, so the top of the stack is at size - 1; its
            // slot is cleared so the pool no longer refers to a segment it has handed out.
            int i = this.size - 1;
            this.size = i;
            segment = ((Segment[]) this.elements)[i];
            segment.getClass();
            ((Segment[]) this.elements)[this.size] = null;
        } else {
            segment = new Segment(new byte[65536], 0);
            // The array grows by doubling once the outstanding count exceeds its length, so
            // recycleChain has a free slot for every segment it may get back.
            if (this.tail > ((Segment[]) this.elements).length) {
                this.elements = (Segment[]) Arrays.copyOf((Segment[]) this.elements, ((Segment[]) this.elements).length * 2);
            }
        }
        return segment;
    }

    public TextLayoutRange createRange(int i) {
        return new TextLayoutRange(ModifierWrap.textDirectionAt((TextSpanHolder) this.elements, i), i, 1L);
    }

    public int attachChild(int childIndex, int newChildIndex) {
        // 0 stands for an empty chain: attaching to an empty chain returns the new child, and
        // attaching nothing leaves the chain as it was.
        if (childIndex == 0) {
            return newChildIndex;
        }
        if (newChildIndex == 0) {
            return childIndex;
        }
        int i = childIndex;
        while (true) {
            // An index encodes a node and a link: i >> 1 picks the TreeNode and the low bit picks
            // firstLink (0) or secondLink (1), so index 7 means node 3's secondLink.
            TreeNode treeNode = ((TreeNode[]) this.elements)[i >> 1];
            int i2 = i & 1;
            i = i2 == 0 ? treeNode.firstLink : treeNode.secondLink;
            // The end of the chain has been reached, so the new child is written into the link
            // that held 0, and the unchanged head of the chain is returned.
            if (i == 0) {
                if (i2 == 0) {
                    treeNode.firstLink = newChildIndex;
                } else {
                    treeNode.secondLink = newChildIndex;
                }
                return childIndex;
            }
        }
    }

    public int getIntAt(int index) {
        // In this form tail and size act as base offsets into the ints and objects arrays of the
        // IntObjectArray.
        return ((IntObjectArray) this.elements).ints[this.tail + index];
    }

    public Object getObjectAt(int index) {
        return ((IntObjectArray) this.elements).objects[this.size + index];
    }

    public void updateLink(int startIndex, int newNextIndex) {
        int i = startIndex;
        // Sets every link along the chain that starts at startIndex to newNextIndex, reading each
        // old link before overwriting it so the walk can continue to 0.
        while (i != 0) {
            TreeNode treeNode = ((TreeNode[]) this.elements)[i >> 1];
            if ((i & 1) == 0) {
                int nextIndex = treeNode.firstLink;
                treeNode.firstLink = newNextIndex;
                i = nextIndex;
            } else {
                int nextIndex = treeNode.secondLink;
                treeNode.secondLink = newNextIndex;
                i = nextIndex;
            }
        }
    }

    public synchronized void recycleChain(LinkedSegment segment) {
        while (segment != null) {
            // Each value is pushed onto the stack and the outstanding count in tail drops by one;
            // the walk stops at the end of the chain or at a node whose value is null.
            int index = this.size++;
            Segment c = (Segment) segment.value;
            c.getClass();
            ((Segment[]) this.elements)[index] = c;
            this.tail--;
            segment = (LinkedSegment) segment.next;
            if (segment != null) {
                if (((Segment) segment.value) != null) {
                    continue;
                }
                segment = null;
            }
        }
        // Wakes any threads waiting on this pool's monitor once segments have been returned.
        notifyAll();
    }

    public synchronized void setMaxPooled(int value) {
        // head holds the byte limit; the pool is trimmed only when the limit is lowered.
        boolean trim = value < this.head;
        this.head = value;
        if (trim) {
            trimPool();
        }
    }

    public synchronized void trimPool() {
        // Keeps as many segments as ceilDivide of the limit by 65536 allows, minus those still
        // outstanding, never fewer than 0, and clears the slots above that.
        int fromIndex = Math.max(0, MathUtils.ceilDivide(this.head, 65536) - this.tail);
        if (fromIndex >= this.size) {
            return;
        }
        Arrays.fill((Segment[]) this.elements, fromIndex, this.size, (Object) null);
        this.size = fromIndex;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                // Dumps head TreeNodes one per line, marking the entry at index tail with '*'.
                for (int i = 0; i < this.head; i++) {
                    int length = sb.length();
                    sb.append(i);
                    if (i == this.tail) {
                        sb.append('*');
                    }
                    // Pads the index and marker to 8 columns: for example "12" adds 6 spaces and
                    // "3*" adds 6.
                    sb.append("        ".substring(sb.length() - length));
                    sb.append(((TreeNode[]) this.elements)[i]);
                    sb.append('\n');
                }
                return sb.toString();
            case 4:
                // head and tail are the selection's two offsets and are printed with their text
                // directions, and size is printed as prevOffset.
                int i2 = this.head;
                ResolvedTextDirection u = ModifierWrap.textDirectionAt((TextSpanHolder) this.elements, i2);
                int i3 = this.tail;
                ResolvedTextDirection u2 = ModifierWrap.textDirectionAt((TextSpanHolder) this.elements, i3);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("SelectionInfo(id=");
                sb2.append(1);
                sb2.append(", range=(");
                sb2.append(i2);
                sb2.append('-');
                sb2.append(u);
                sb2.append(',');
                sb2.append(i3);
                sb2.append('-');
                sb2.append(u2);
                sb2.append("), prevOffset=");
                return HashCombiner2.finishWith(this.size, ")", sb2);
            default:
                return super.toString();
        }
    }

    public BufferPool(byte kind) {
        this.kind = kind;
    }

    public BufferPool(IntObjectArray intObjectArray) {
        this.kind = 2;
        this.elements = intObjectArray;
    }

    public BufferPool(int i, int i2, int i3, TextSpanHolder textSpanHolder) {
        this.kind = 4;
        this.head = i;
        this.tail = i2;
        this.size = i3;
        this.elements = textSpanHolder;
    }
}

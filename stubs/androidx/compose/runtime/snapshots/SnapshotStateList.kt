// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose changes ask every
// live composition to compose again.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Snapshot

class SnapshotStateList<T> private constructor(private val list: ArrayList<T>) : MutableList<T> by list {
    constructor() : this(ArrayList())

    override fun add(element: T): Boolean = list.add(element).also { Snapshot.written() }
    override fun add(index: Int, element: T) = list.add(index, element).also { Snapshot.written() }
    override fun addAll(elements: Collection<T>): Boolean = list.addAll(elements).also { Snapshot.written() }
    override fun remove(element: T): Boolean = list.remove(element).also { Snapshot.written() }
    override fun removeAt(index: Int): T = list.removeAt(index).also { Snapshot.written() }
    override fun set(index: Int, element: T): T = list.set(index, element).also { Snapshot.written() }
    override fun clear() = list.clear().also { Snapshot.written() }

    /** As Compose's StateListIterator, iteration ends at the list's current size: the element just given may be removed. */
    override fun iterator(): MutableIterator<T> = object : MutableIterator<T> {
        private var index = -1

        override fun hasNext() = index < list.size - 1

        override fun next(): T = list[++index]

        override fun remove() {
            removeAt(index--)
        }
    }
}

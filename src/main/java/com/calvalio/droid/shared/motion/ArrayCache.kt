/*
 * A bounded list: add appends and then drops the head once size exceeds maxSize. Other insertions
 * skip this cap.
 */
package com.calvalio.droid.shared.motion

import java.util.LinkedList

open class ArrayCache<V>(val maxSize: Int) : LinkedList<V>() {
    override fun add(element: V): Boolean {
        super.add(element)

        if (size > maxSize) {
            removeFirst()
        }

        return true
    }
}

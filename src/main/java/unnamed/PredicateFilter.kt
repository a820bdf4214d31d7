/*
 * A visitor callback with two modes, fixed by the constructor that was used. In mode 0 a shared
 * BooleanArray is set once the predicate accepts any visited value, and from then on beforeVisit
 * returns false. In mode 1, afterVisit stores the first DescriptorNode the predicate accepts in a
 * shared ObjectRef, and beforeVisit returns true only while nothing is stored. result reports the
 * flag or the stored node.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref

class PredicateFilter : DispatchingFunction2 {
  constructor(predicate: SingleArgFunction, state: BooleanArray) : super() {
    mode = 0
    this.predicate = predicate
    this.state = state
  }

  constructor(state: Ref.ObjectRef<DescriptorNode?>, predicate: SingleArgFunction) : super() {
    mode = 1
    this.state = state
    this.predicate = predicate
  }

  val mode: Byte
  val state: Serializable
  val predicate: SingleArgFunction

  /**
   * Mode 0 yields the flag, and any other mode yields the stored node or null.
   */
  override fun result(): Any? =
      when (mode.toInt()) {
        0 -> (state as BooleanArray)[0]
        else -> (state as Ref.ObjectRef<*>).element as DescriptorNode?
      }

  override fun afterVisit(value: Any?) {
    when (mode.toInt()) {
      1 -> {
        val descriptor = value as DescriptorNode
        val ref = state as Ref.ObjectRef<DescriptorNode?>
        // Only the first accepted node is stored; later matches are ignored once element is set.
        if (ref.element == null && predicate.invoke(descriptor) as Boolean) {
          ref.element = descriptor
        }
      }
    }
  }

  override fun beforeVisit(value: Any?): Boolean {
    return when (mode.toInt()) {
      0 -> {
        val set = state as BooleanArray
        if (predicate.invoke(value) as Boolean) {
          set[0] = true
        }
        // Returns false for the value that matched and for every value after it.
        !set[0]
      }
      else -> {
        (value as DescriptorNode)
        (state as Ref.ObjectRef<*>).element == null
      }
    }
  }
}

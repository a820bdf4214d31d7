// Stand-in for androidx.constraintlayout.compose's RawConstraintSet: a constraint set made from a snapshot of a scope's content.
package androidx.constraintlayout.compose

class RawConstraintSet(@JvmField val content: Any?) : b()

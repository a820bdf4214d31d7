/*
 * A zero-argument action that keeps a selection object and two long refs, and on invoke hands all
 * three to one of two static helpers chosen by kind. Both constructors fill the same fields; the
 * second only takes the refs in a different order.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.c
import kotlin.jvm.internal.Ref

class SelectionAction2(
    val startRef: Ref.LongRef,
    val selection: c,
    val endRef: Ref.LongRef,
    val kind: Byte
) : () -> Unit {

    constructor(
        startRef: Ref.LongRef,
        endRef: Ref.LongRef,
        selection: c,
        kind: Byte
    ) : this(startRef, selection, endRef, kind)

    override fun invoke() {
        // Kinds 0 and 1 share the first helper, and every other kind value goes to the second.
        when (kind.toInt()) {
            0, 1 -> {
                c.l(
                    selection,
                    startRef,
                    endRef
                )
                Unit
            }
            else -> {
                c.n(
                    selection,
                    startRef,
                    endRef
                )
                Unit
            }
        }
    }
}

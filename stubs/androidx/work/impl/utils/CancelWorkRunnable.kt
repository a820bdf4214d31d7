// Stand-in for androidx.work.impl.utils.CancelWorkRunnable: cancels the work of one request id.
// Nothing is persisted and requests run to the end in process, so there is no stored work to cancel.
package androidx.work.impl.utils

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

object CancelWorkRunnable {
    @JvmStatic
    fun forId(id: UUID, workManagerImpl: WorkManagerImpl) {}

    /** Cancels the work of one request id, as the lowered lambda does; no stored work, so nothing to cancel. */
    @JvmStatic
    fun b(workManagerImpl: WorkManagerImpl, id: UUID) {}

    /** Cancels all work, as the lowered lambda does; no stored work, so nothing to cancel. */
    @JvmStatic
    fun h(workDatabase: androidx.work.impl.WorkDatabase, workManagerImpl: WorkManagerImpl) {}
}

// Stand-in for androidx.work.impl.WorkerWrapper: the handler run when a worker's run ends (obfuscated
// b). Workers here run to the end in process and are never stopped or traced, so it has nothing to
// release.
package androidx.work.impl

import androidx.work.ListenableWorker

class WorkerWrapper {
    companion object {
        @JvmStatic
        fun b(worker: ListenableWorker, tracing: Boolean, traceTag: String, wrapper: WorkerWrapper, throwable: Throwable?) {}
    }
}

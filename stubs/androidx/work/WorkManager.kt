// Stand-in for androidx.work: androidx.work.WorkManager. A request's Worker runs in process, on the main looper
// after its initial delay; unique work of the same name is replaced or cancelled by name. Nothing is persisted.
package androidx.work

import android.content.Context
import android.os.Handler
import android.os.Looper

class WorkManager private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<String, Runnable>()

    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        if (existingWorkPolicy == ExistingWorkPolicy.KEEP && pending.containsKey(uniqueWorkName)) return
        cancelUniqueWork(uniqueWorkName)
        val run = Runnable {
            pending.remove(uniqueWorkName)
            val worker = request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(request.inputData))
            (worker as Worker).doWork()
        }
        pending[uniqueWorkName] = run
        handler.postDelayed(run, request.initialDelayMillis)
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        pending.remove(uniqueWorkName)?.let { handler.removeCallbacks(it) }
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager =
            instance ?: WorkManager(context.applicationContext ?: context).also { instance = it }
    }
}

package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

/**
 * Listens to a detection's task: kind 28 hands a successful result to its handler, kind 29 closes
 * the analysed camera frame once the task ends, whether it succeeded or not.
 */
class TaggedTaskListener(@JvmField val target: Any?, @JvmField val kind: Byte) : OnSuccessListener<Any?>, OnCompleteListener<Any?> {
    override fun onSuccess(result: Any?) {
        if (kind.toInt() == 28) {
            (target as Action1<Any?>).invoke(result)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        if (kind.toInt() == 29) {
            (target as CameraFrame).close()
        }
    }
}

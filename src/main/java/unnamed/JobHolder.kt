package unnamed

import kotlinx.coroutines.Job

/** The job a pending request runs in, cleared once the request completes. */
class JobHolder {
    @JvmField
    var job: Job? = null
}

package unnamed

/** A suspended caller waiting to be resumed. */
interface PendingContinuation {
    /** Resumes the waiting caller. */
    fun resumeWith(value: Unit)
}

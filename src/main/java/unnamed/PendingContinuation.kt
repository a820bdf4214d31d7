package unnamed

/** A suspended caller waiting to be resumed. */
interface PendingContinuation

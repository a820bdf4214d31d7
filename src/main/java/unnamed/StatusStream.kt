package unnamed

/** The status a SuspendDataSource reports; no caller reads anything from it. */
interface StatusStream

package unnamed

/** Told how an upload ended: its status, error and response body. */
fun interface UploadCallback {
    fun onResult(status: Int, error: Throwable?, response: ByteArray?)
}

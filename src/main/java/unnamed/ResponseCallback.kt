package unnamed

/** Told how a network request named name ended: its status, error, body and headers. */
interface ResponseCallback {
    fun onResponse(name: String, status: Int, error: Throwable?, response: ByteArray?, headers: Map<String, List<String>>?)
}

/*
 * Runs HTTP requests and file downloads for native code on one shared OkHttp client with a disk
 * cache and a retry interceptor, and reports each result through external native callbacks.
 * sendAsyncRequest builds the request, stores its Call in activeCalls and returns that slot's
 * index as the request id. It then runs the call on the IO dispatcher and reports status, code,
 * source, filtered headers and body bytes, unless cancelAsyncRequest has cleared the slot first.
 * downloadFile sends an optionally conditional GET and streams the body to disk through
 * saveResponseInFile. cacheDir must be set before the client is first used, because the lazy
 * client reads it only once.
 */
package com.calvalio.droid.shared.data

import okhttp3.Dns
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okio.BufferedSource
import okio.sink
import unnamed.RetryInterceptor

object NetworkHandler {
    /**
     * A 304 answers a conditional request for an unchanged resource, so it counts as success
     * rather than as an error.
     */
    private const val HTTP_NOT_MODIFIED_STATUS_CODE = 304

    /**
     * The native callbacks receive these constants by ordinal, so reordering them changes the
     * values the native side sees.
     */
    enum class HTTPRequestStatus {
        Success,
        Error,
        ErrorServerError,
        ErrorTimeout,
    }

    enum class DownloadStatus {
        Pending,
        Success,
        NotModified,
        Error,
    }

    enum class HTTPResponseSource {
        Server,
        Cache,
    }

    @JvmStatic
    var cacheDir = File("")

    /**
     * A request id is an index into this list. Finished or cancelled slots are set to null rather
     * than removed, so every other id stays valid.
     */
    private val activeCalls = Collections.synchronizedList(mutableListOf<Call?>())
    private val client by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(this.cacheDir, "http_cache"), 50 * 1024 * 1024L))
            .addInterceptor(RetryInterceptor())
            .dns(Dns.SYSTEM)
            .build()
    }

    /** Empties the HTTP cache, as when the user signs out. */
    @JvmStatic
    fun clearCache() {
        this.client.cache?.evictAll()
    }

    @JvmStatic
    fun sendAsyncRequest(
        method: String,
        url: String,
        headerList: String,
        body: String?,
        downloadFilePath: String?,
        bodyFilePath: String?,
        cppCallbackRef: Long,
    ): Int {
        val request = Request.Builder().url(url)

        val upperMethod = method.uppercase()
        // The body file is used only when no body string is given, so a string body wins when both
        // are passed.
        val requestBody = if (body == null && bodyFilePath != null) {
            val f = File(bodyFilePath)
            f.asRequestBody()
        } else {
            null
        }

        // Methods that require a body get an empty one when none is supplied. For all other
        // methods any supplied body is dropped.
        if (HttpMethod.requiresRequestBody(upperMethod)) {
            val reqBody = body?.toRequestBody() ?: requestBody ?: "".toRequestBody()
            request.method(upperMethod, reqBody)
        } else {
            request.method(upperMethod, null)
        }

        val headers = Headers.Builder()
        addHeaders(headerList, headers)
        request.headers(headers.build())

        val call = this.client.newCall(request.build())
        // Adding the call and reading its index under one lock keeps two concurrent requests from
        // getting the same id.
        val requestIndex = synchronized(this.activeCalls) {
            this.activeCalls.add(call)
            this.activeCalls.count() - 1
        }

        // The id is returned to the caller before the call runs, so it can be cancelled while
        // still in flight.
        GlobalScope.launch(Dispatchers.IO) {
            var status = HTTPRequestStatus.Error
            // These defaults are what gets reported when execute throws before any response
            // exists.
            var statusCode = 400
            var responseSource = HTTPResponseSource.Server
            var headers: Headers
            var bytes = ByteArray(0)
            var responseHeaders = ""
            var bodySize = -1L
            try {
                val response = call.execute()
                headers = response.headers
                statusCode = response.code

                // For example, 200 and 304 give Success, 408 and 504 give ErrorTimeout, 404 gives
                // Error, and 503 gives ErrorServerError.
                status = if (response.isSuccessful || statusCode == HTTP_NOT_MODIFIED_STATUS_CODE) {
                    HTTPRequestStatus.Success
                } else when (statusCode) {
                    408, 504 -> HTTPRequestStatus.ErrorTimeout
                    in 300..499 -> HTTPRequestStatus.Error
                    else -> HTTPRequestStatus.ErrorServerError
                }
                // cacheResponse is also set when the network only revalidated the cached copy, so
                // such responses count as Cache.
                if (response.cacheResponse != null) {
                    responseSource = HTTPResponseSource.Cache
                }

                // With a download path, only successful bodies go to the file and bytes stays
                // empty. A failed write turns the status into Error but keeps statusCode.
                if (downloadFilePath != null) {
                    if (response.isSuccessful &&
                        this@NetworkHandler.saveResponseInFile(downloadFilePath, response) == DownloadStatus.Error
                    ) {
                        status = HTTPRequestStatus.Error
                    }
                } else {
                    val responseBody = response.body
                    if (responseBody != null) {
                        bytes = responseBody.bytes()
                    }
                    responseBody?.close()
                }

                val responseHeaderListSb = StringBuilder("")
                // Headers whose names start with "x-" in any case are skipped. The rest become
                // lowercase "name: value" lines, each ending in a newline.
                for (header in headers) {
                    if (!header.first.startsWith("x-", ignoreCase = true)) {
                        responseHeaderListSb.append("${header.first.lowercase()}: ${header.second}\n")
                    }
                }
                responseHeaders = responseHeaderListSb.toString()
                // This is the size of the request body, not the response body. It stays -1 when
                // there is no body, and OkHttp also returns -1 when the length is unknown.
                val reqBody = response.request.body
                if (reqBody != null) {
                    bodySize = reqBody.contentLength()
                }
                response.close()
            } catch (e: Throwable) {
                // Every throwable is recorded, including the IOException that execute throws for a
                // cancelled call.
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("url", url)
                    recordException(e)
                }
                status = HTTPRequestStatus.Error
                responseSource = HTTPResponseSource.Server
            }
            // A slot that cancelAsyncRequest has nulled suppresses the callback, so cancelled
            // requests never report back.
            val reqCall = this@NetworkHandler.activeCalls[requestIndex]
            if (reqCall != null && !(reqCall).isCanceled()) {
                this@NetworkHandler.activeCalls[requestIndex] = null
                this@NetworkHandler.onRequestCompleted(
                    status.ordinal,
                    statusCode,
                    responseSource.ordinal,
                    responseHeaders,
                    bytes,
                    bodySize,
                    cppCallbackRef
                )
            }
        }
        return requestIndex
    }

    @JvmStatic
    fun cancelAsyncRequest(requestId: Int): Boolean {
        if (this.activeCalls.count() > requestId) {
            val reqCall = this.activeCalls[requestId]
            if (reqCall != null) {
                (reqCall).cancel()
                // Clearing the slot makes the worker skip its callback, and a second cancel of the
                // same id returns false.
                this.activeCalls[requestId] = null
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun downloadFile(
        url: String,
        path: String,
        headersList: String,
        lastModifiedThreshold: Long,
        cppCallbackRef: Long
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            var status = DownloadStatus.Error
            var responseHeaders = ""
            try {
                val headerBuilder = Headers.Builder()
                this@NetworkHandler.addHeaders(headersList, headerBuilder)

                // The threshold is in seconds since the epoch and Date takes milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000. A value of 0 sends an unconditional
                // request.
                if (lastModifiedThreshold != 0L) {
                    val lastModifiedDate = Date(lastModifiedThreshold * 1000)
                    headerBuilder.add(
                        "If-Modified-Since",
                        lastModifiedDate
                    )
                }
                val request = Request.Builder().apply {
                    url(url)
                    headers(headerBuilder.build())
                }

                val call = this@NetworkHandler.client.newCall(request.build())
                val response = call.execute()
                // A 304 leaves the existing file untouched. Any other non-success code leaves the
                // status at Error without writing anything.
                if (response.isSuccessful || response.code == HTTP_NOT_MODIFIED_STATUS_CODE) {
                    status = if (response.code == HTTP_NOT_MODIFIED_STATUS_CODE) {
                        DownloadStatus.NotModified
                    } else {
                        this@NetworkHandler.saveResponseInFile(path, response)
                    }
                }
                // Unlike sendAsyncRequest, this keeps "x-" headers and writes "name:value" with no
                // space after the colon.
                responseHeaders =
                    response.headers.joinToString(separator = "") { "${it.first.lowercase()}:${it.second}\n" }
                response.close()
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().apply {
                    setCustomKey("url", url)
                    recordException(e)
                }
            }

            // This runs on every path, including after an exception, so the native side always
            // receives exactly one callback per download.
            this@NetworkHandler.onDownloadCompleted(status.ordinal, responseHeaders, cppCallbackRef)
        }
    }

    private fun saveResponseInFile(
        downloadFilePath: String,
        response: Response,
    ): DownloadStatus {
        val destination = File(downloadFilePath)
        try {
            // Failures here are ignored. A real problem shows up when FileOutputStream opens the
            // file, which yields Error.
            destination.parentFile?.mkdirs()
        } catch (e: Exception) {
        }
        try {
            destination.createNewFile()
        } catch (e: Exception) {
        }

        var downloadStatus: DownloadStatus
        var output: FileOutputStream? = null
        var source: BufferedSource? = null
        // Opening the stream truncates any existing file, so a null body still gives Success with
        // an empty file.
        try {
            output = FileOutputStream(destination)
            source = response.body?.source()
            if (source != null) {
                source.readAll(output.sink())
            }
            downloadStatus = DownloadStatus.Success
        } catch (e: Exception) {
            downloadStatus = DownloadStatus.Error
        } finally {
            // Both are closed on success and on failure, whichever of them was opened.
            output?.close()
            source?.close()
        }
        return downloadStatus
    }

    // Headers arrive as "key<=>value" pairs joined by "<&>"
    private fun addHeaders(list: String, builder: Headers.Builder) {
        // For example, "Accept<=>text/html<&>Cache-Control<=>no-cache" adds two headers, and empty
        // segments such as the one after a trailing "<&>" are skipped.
        val headers = list.split("<&>")
        for (header in headers) {
            if (header.isNotEmpty()) {
                val headerComponents = header.split("<=>")
                val key = headerComponents[0]
                val value = headerComponents[1]

                // A caller-set Accept-Encoding would stop OkHttp from adding gzip itself and
                // decompressing the body transparently, so it is dropped.
                if (key.lowercase() != "accept-encoding") {
                    builder.add(key, value)
                }
            }
        }
    }

    /**
     * Implemented in native code. It receives the status and source as ordinals along with the
     * callback reference passed to sendAsyncRequest.
     */
    private external fun onRequestCompleted(
        status: Int,
        statusCode: Int,
        source: Int,
        headers: String,
        data: ByteArray,
        requestContentLength: Long,
        cppCallbackRef: Long
    )

    /**
     * Implemented in native code. It receives the DownloadStatus ordinal and the raw header lines
     * for the reference passed to downloadFile.
     */
    private external fun onDownloadCompleted(
        status: Int,
        headers: String,
        cppCallbackRef: Long
    )
}

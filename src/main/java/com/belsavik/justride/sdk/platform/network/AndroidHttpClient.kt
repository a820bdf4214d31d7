/*
 * Turns a URL, query parameters, a header map, an HTTP method and an optional body into an OkHttp
 * request, then runs it asynchronously. request first builds the URI with buildUri and then the
 * request with buildRequest, which gets its body and media type from createRequestBody. The
 * listener is wrapped in a callback made by the factory and passed to enqueue, so results arrive
 * through that callback rather than as a return value.
 */
package com.belsavik.justride.sdk.platform.network

import android.net.Uri
import com.belsavik.justride.sdk.internal.models.network.HttpMethod
import com.belsavik.justride.sdk.jobs.network.HttpResponseListener
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Platform implementation to make requests on Android.
 */
internal class AndroidHttpClient(
    private val okHttpClient: OkHttpClient,
    private val responseCallbackFactory: ResponseCallback.Factory
) : PlatformHttpClient {

    private fun createRequestBody(
        headers: MutableMap<String, String>,
        body: ByteArray?
    ): RequestBody {
        // The lookup uses the exact key "Content-Type". A value OkHttp cannot parse gives a null
        // media type instead of an error.
        val mimeType: String? = headers["Content-Type"]
        val mediaType = try {
            if (mimeType != null) mimeType.toMediaType() else null
        } catch (exception: IllegalArgumentException) {
            null
        }

        // A null body becomes an empty array, so POST, PUT, PATCH and DELETE always get a body
        // object.
        return (body ?: byteArrayOf()).toRequestBody(mediaType)
    }

    internal fun buildRequest(
        url: Uri,
        headers: MutableMap<String, String>,
        httpMethod: HttpMethod,
        body: ByteArray?
    ): Request =
        if (headers.containsKey("Content-Type")) {
            val request = Request.Builder()
            request.url(url.toString())
            request.headers(headers.toHeaders())

            val requestBody = createRequestBody(headers, body)

            when (httpMethod) {
                // GET is given a null body because OkHttp rejects a body on GET. The body built
                // above is ignored in this case.
                HttpMethod.GET -> request.method("GET", null)
                HttpMethod.POST -> request.method("POST", requestBody)
                HttpMethod.PUT -> request.method("PUT", requestBody)
                HttpMethod.PATCH -> request.method("PATCH", requestBody)
                HttpMethod.DELETE -> request.method("DELETE", requestBody)
            }

            request.build()
        } else {
            // This is thrown before any call is enqueued, so it reaches the caller of request
            // directly.
            throw IllegalArgumentException("You must supply a Content-Type header")
        }

    internal fun buildUri(url: String, parameters: Map<String, Set<String>>): Uri {
        val uriBuilder = Uri.parse(url).buildUpon()

        // Each value in a set becomes its own repeated parameter, so {"id": {"1", "2"}} appends
        // id=1&id=2 after any query the URL already has.
        parameters.forEach { query ->
            query.value.forEach { value ->
                uriBuilder.appendQueryParameter(query.key, value)
            }
        }

        return uriBuilder.build()
    }

    override fun request(
        url: String,
        httpMethod: HttpMethod,
        parameters: Map<String, Set<String>>,
        headers: MutableMap<String, String>,
        body: ByteArray?,
        httpResponseListener: HttpResponseListener
    ) {
        val request = buildRequest(
            buildUri(url, parameters),
            headers,
            httpMethod,
            body
        )

        val callback = responseCallbackFactory.create(httpResponseListener)

        // enqueue returns at once, and the result reaches httpResponseListener through the
        // callback.
        okHttpClient.newCall(request).enqueue(callback)
    }
}

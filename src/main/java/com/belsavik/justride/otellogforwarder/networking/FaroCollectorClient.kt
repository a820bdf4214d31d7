package com.belsavik.justride.otellogforwarder.networking

import com.belsavik.justride.models.TokenType
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * @property faroCollectorUrl The base URL for the collector.
 * @property additionalHeaders Any additional headers to include in the requests. The `content-type` will be added by
 * default and cannot be overridden. DEFAULT: empty map.
 * @property client The underlying `HttpClient` used to make the requests.
 *
 */
internal class FaroCollectorClient (
    override val faroCollectorUrl: String,
    override val additionalHeaders: Map<String, String> = emptyMap(),
    override val client: HttpClient
        ) : CollectorClient {
    /**
     * Creates a client with no additional headers and an OkHttp-backed `HttpClient`.
     *
     * @param faroCollectorUrl The URL of the faro collector, used to make POST requests to the collector.
     */
    constructor(faroCollectorUrl: String) : this(
        faroCollectorUrl,
        emptyMap(),
        HttpClient(OkHttp)
    )

    /**
     * Sends a POST request to the collector endpoint.
     *
     * This function constructs an HTTP POST request and sends it to the collector URL. It also adds the necessary
     * headers, including the Content-Type and Authorization.
     *
     * @param faroSessionId The unique identifier for the Faro session. This value is included in the request headers.
     * @param body The request body. This is typically a JSON string containing the data to be sent to the collector.
     * @param tokenType The type of authorization token (e.g., "Bearer").
     * @param token The authorization token value. This is used for authenticating the request with the collector.
     *
     * @return The HTTP response from the collector endpoint.
     */
    override suspend fun post(faroSessionId: String, body: String, tokenType: TokenType, token: String): HttpResponse =
        client.post {
            this.method = HttpMethod.Post
            // The configured URL is used exactly as given, with no path added.
            this.url(faroCollectorUrl)
            // add default headers
            this.contentType(ContentType.Application.Json)
            // Set before the developer headers. The loop below skips this name, so this value is
            // always the one sent.
            this.header("x-faro-session-id", faroSessionId)
            // Add auth headers
            this.header(HttpHeaders.Authorization, "${tokenType.type} $token")

            // apply developer provided headers
            additionalHeaders.forEach { (key, value) ->
                val lowercaseKey = key.lowercase()
                // do not allow altering Content-Type or the required Faro session ID header
                if (lowercaseKey != "content-type" && lowercaseKey != "x-faro-session-id") {
                    // Keys are lowercased only for the comparison, so "Content-Type" or
                    // "X-Faro-Session-Id" in any casing is dropped. Every other entry keeps its
                    // original key, including ones that repeat the Authorization header.
                    this.header(key, value)
                }
            }
            // The body goes out as the string it already is and is not serialised again. The JSON
            // content type set above labels it.
            this.setBody(body)
        }
}

package com.belsavik.justride.otellogforwarder.networking

import com.belsavik.justride.models.TokenType
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse

/**
 * Represents a client for interacting with a collector.
 */
internal sealed interface CollectorClient {
    /**
     * Gets the faro URL for the collector.
     *
     * This URL will be used by the underlying `HttpClient` to make the request.
     */
    val faroCollectorUrl: String

    /**
     * Gets any additional headers required for the requests. These headers will be added to each request that the
     * client makes.
     */
    val additionalHeaders: Map<String, String>

    /**
     * Gets the underlying `HttpClient` used to make the requests. This client can be customized to configure
     * authentication, timeouts, proxies, etc.
     */
    val client: HttpClient

    /**
     * Sends a POST request to the collector URL with the provided content and authentication details.
     *
     * @param faroSessionId The Session Id
     * @param body The body of the request, typically in the form of a JSON string.
     * @param tokenType The type of authorization token used for authentication.
     * @param token The authorization token.
     *
     * @return The HTTP response from the collector endpoint.
     */
    suspend fun post(faroSessionId: String, body: String, tokenType: TokenType, token: String): HttpResponse
}

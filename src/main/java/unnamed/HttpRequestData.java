/*
 * Immutable description of an outgoing HTTP client request: URL, method, headers, body, job and
 * attributes. The engine-capabilities map in the attributes supplies the set of capability keys at
 * construction and, on request, the value stored under the HTTP timeout capability.
 */
package unnamed;

import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class HttpRequestData {
    public final Url url;
    public final io.ktor.http.HttpMethod method;
    public final io.ktor.http.Headers headers;
    public final io.ktor.http.content.OutgoingContent body;
    public final kotlinx.coroutines.Job bodyType;
    public final ServiceRegistry attributes;
    public final Set customKeys;

    public HttpRequestData(Url url, io.ktor.http.HttpMethod method, io.ktor.http.Headers headers, io.ktor.http.content.OutgoingContent body, kotlinx.coroutines.Job bodyType, ServiceRegistry attributes) {
        Set setKeySet;
        // Only the method is null-checked; the other arguments are stored as given.
        method.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.bodyType = bodyType;
        this.attributes = attributes;
        Map map = (Map) attributes.getOrNull(io.ktor.client.engine.HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        // When the attributes hold no capabilities map, customKeys becomes the empty set rather
        // than null.
        if (map == null || (setKeySet = map.keySet()) == null) {
            setKeySet = EmptySet.INSTANCE;
        }

        this.customKeys = setKeySet;
    }

    public final Object getRequestAttribute() {
        // The map is read afresh on each call; null comes back when there is no map or no timeout
        // entry.
        Map map = (Map) this.attributes.getOrNull(io.ktor.client.engine.HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        if (map != null) {
            return map.get(io.ktor.client.plugins.HttpTimeoutCapability.INSTANCE);
        }
        return null;
    }

    @Override
    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}

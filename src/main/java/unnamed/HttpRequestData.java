package unnamed;

import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class HttpRequestData {
    public final Url url;
    public final RequestMethod method;
    public final RequestHeaders headers;
    public final RequestBody body;
    public final BodyType bodyType;
    public final ServiceRegistry attributes;
    public final Set customKeys;

    public HttpRequestData(Url url, RequestMethod method, RequestHeaders headers, RequestBody body, BodyType bodyType, ServiceRegistry attributes) {
        Set setKeySet;
        method.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.bodyType = bodyType;
        this.attributes = attributes;
        // customKeys is fixed at construction. It is the entry map's key set, or an empty set when
        // the attribute or its key set is null.
        Map map = (Map) attributes.getOrNull(AttributeKeys.ENTRY_MAP);
        if (map == null || (setKeySet = map.keySet()) == null) {
            setKeySet = EmptySet.INSTANCE;
        }

        this.customKeys = setKeySet;
    }

    /**
     * Reads the entry map on each call. Returns null when there is no map or no entry for the key.
     */
    public final Object getRequestAttribute() {
        Map map = (Map) this.attributes.getOrNull(AttributeKeys.ENTRY_MAP);
        if (map != null) {
            return map.get(RequestCapability.KEY);
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints only url and method; headers and body are left out.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}

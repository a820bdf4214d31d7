/*
 * Holds an insertion-ordered map from header names to lists of values, built empty, from a
 * HeaderMap or from a RequestData. addCacheControl overwrites whatever list sits under the
 * lowercased Cache-Control name with a one-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CacheControlHeaders {
    public final LinkedHashMap headers;
    
    public CacheControlHeaders(HeaderMap headersTemp){
        var headersTempInner = headersTemp.headers;
        var headersMap = new LinkedHashMap();
        for(Map.Entry entry : (Set<Map.Entry>) headersTempInner.entrySet()){
            headersMap.put(entry.getKey(), kotlin.collections.a.m1((Collection) entry.getValue()));
        }
        headers = headersMap;
    }
    
    public CacheControlHeaders(){
        headers = new LinkedHashMap<>();
    }
    
    public CacheControlHeaders(RequestData requestData){
        var headersMap = requestData.headers;
        // toMutableMap copies the request's map, so later edits here leave requestData.headers
        // unchanged.
        headers = new LinkedHashMap(kotlin.collections.MapsKt.toMutableMap(headersMap));
    }

    /**
     * Replaces any Cache-Control values with the given directive.
     */
    public void addCacheControl(java.lang.String directive){
        // Locale.ROOT keeps the lowercased key the same under any default locale.
        java.lang.String k = "Cache-Control".toLowerCase(Locale.ROOT);
        ArrayList v = CollectionsUtil.toArrayList(new java.lang.String[]{directive});
        this.headers.put(k,v);
    }
}

/*
 * Collects a base URL, an optional OkHttpClient, and caller-supplied converter and call-adapter
 * factories. build() merges these with the platform defaults from PlatformHolder into a
 * RetrofitInstance. setBaseUrl must have accepted a URL before build() is called; otherwise
 * build() reports "Base URL required." and returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitBuilder {
    public HttpUrl baseUrl;
    public OkHttpClient client;
    public final ArrayList converterFactories = new ArrayList();
    public final ArrayList callAdapterFactories = new ArrayList();

    public final void addCallAdapterFactory(CallAdapterFactory callAdapterFactory) {
        this.callAdapterFactories.add(callAdapterFactory);
    }

    public final void setBaseUrl(String str) {
        HttpUrl url = HttpUrl.Companion.b(str);
        ArrayList arrayList = url.f;
        // The URL is accepted only when the last element of its f list is empty, which is the
        // "must end in /" rule reported otherwise. A rejected URL is never assigned to baseUrl.
        if ("".equals(arrayList.get(arrayList.size() - 1))) {
            this.baseUrl = url;
            return;
        }
        Preconditions2.reportWithValue(url, "baseUrl must end in /: ");
    }

    public final RetrofitInstance build() {
        if (this.baseUrl != null) {
            OkHttpClient okHttpClient = this.client;
            if (okHttpClient == null) {
                // When no client was supplied, each build() call creates a new default
                // OkHttpClient.
                okHttpClient = new OkHttpClient();
            }
            PlatformType platformType = PlatformHolder.platformType;
            ConverterRegistry converterRegistry = PlatformHolder.converterRegistry;
            // Caller call adapters come first, followed by the platform defaults.
            ArrayList arrayList = new ArrayList(this.callAdapterFactories);
            List defaultCallAdapters = converterRegistry.defaultCallAdapters(platformType);
            arrayList.addAll(defaultCallAdapters);
            List defaultConverters = converterRegistry.defaultConverters();
            // Converters go in this order: the built-in factory, then the caller's converters,
            // then the platform defaults. The capacity equals the sum of those three parts.
            ArrayList arrayList2 = new ArrayList(defaultConverters.size() + 1 + this.converterFactories.size());
            arrayList2.add(new BuiltInConverterFactory((byte) 0));
            arrayList2.addAll(this.converterFactories);
            arrayList2.addAll(defaultConverters);
            // Both lists are wrapped as unmodifiable before they are handed to the instance.
            List converters = Collections.unmodifiableList(arrayList2);
            List callAdapters = Collections.unmodifiableList(arrayList);
            defaultCallAdapters.size();
            return new RetrofitInstance(okHttpClient, this.baseUrl, converters, callAdapters, platformType);
        }
        IllegalStateLogger.report("Base URL required.");
        return null;
    }
}

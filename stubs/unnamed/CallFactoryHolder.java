// Stand-in for the Amplitude SDK's HTTP call factory, which the recovered start-up code names
// unnamed.CallFactoryHolder: it makes its calls on the OkHttpClient its provider builds on first use.
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CallFactoryHolder implements Call.Factory {
    private final dagger.internal.Provider provider;

    public CallFactoryHolder(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    @Override
    public Call newCall(Request request) {
        return ((OkHttpClient) provider.get()).newCall(request);
    }
}

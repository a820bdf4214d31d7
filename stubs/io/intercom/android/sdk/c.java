// Stand-in for the Intercom SDK's injector under its minified name c: a() is the one instance. j gives the Intercom
// Api client (b()), its service (e(), which fails each request) and the app identity (c(), whose b is the app id); b_2 is the user identity. There is no
// Intercom service here: the app id is empty and no user is identified. b() is the messenger's data layer, whose
// y.a holds the app config (the stand-in's defaults).
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.f;

public final class c {
    private static final f USER_IDENTITY = new f();
    private static final c INSTANCE = new c();

    public final Config j = new Config();
    public final f b_2 = USER_IDENTITY;
    /** The hosts of the Intercom service. */
    public final javax.inject.Provider<unnamed.ServiceHosts> y = () -> new unnamed.ServiceHosts("https://api-iam.intercom.io/");

    public static c a() {
        return INSTANCE;
    }

    /** The application and API key q was given (null and "" until then). */
    public android.app.Application application;
    public String apiKey = "";
    /** Set by r(); there is no Intercom session to open, so nothing is sent. */
    public boolean started;

    /** Keeps the application, API key and app id as given; there is no Intercom service to register with. */
    public static void q(android.app.Application application, String apiKey, String appId) {
        INSTANCE.application = application;
        INSTANCE.apiKey = apiKey;
        INSTANCE.j.identity = new AppIdentity(appId);
    }

    public void r() {
        started = true;
    }

    private final io.intercom.android.sdk.m5.data.b dataLayer = new io.intercom.android.sdk.m5.data.b();

    /** The messenger's data layer (the states it keeps; y.a holds the app config). */
    public io.intercom.android.sdk.m5.data.b b() {
        return dataLayer;
    }

    /** The activities of the messenger that are alive (a_3); LocalizedActivity adds and removes itself. */
    public final Activities c_2 = new Activities();

    public static final class Activities {
        public final unnamed.ActivitySet a_3 = new unnamed.ActivitySet();
    }

    // The SDK parts that only Intercom's client takes (IntercomFactory passes them on as given); nothing here reads
    // them, so each is a plain object of its own.
    public final Object z = new Object();
    public final Object A = new Object();
    public final Object B = new Object();
    private final Object partC = new Object();
    private final Object partD = new Object();
    private final Object partK = new Object();
    private final Object partL = new Object();
    private final Object partN = new Object();
    private final Object partO = new Object();

    public Object c() {
        return partC;
    }

    public Object d() {
        return partD;
    }

    public Object k() {
        return partK;
    }

    public Object l() {
        return partL;
    }

    public Object n() {
        return partN;
    }

    public Object o() {
        return partO;
    }

    public static final class Config {
        /** The app identity; q replaces it with the app id it is given. */
        private AppIdentity identity = new AppIdentity("");
        /** The Intercom service: there is none here, so each request fails. */
        private final unnamed.ApiService service = new NoService();
        private final unnamed.ApiClient api = new unnamed.ApiClient(USER_IDENTITY, service);

        /** The client of the Intercom service (Intercom's Api). */
        public unnamed.ApiClient b() {
            return api;
        }

        public unnamed.ApiService e() {
            return service;
        }

        private final unnamed.SettingsStore store = new unnamed.SettingsStore();

        /** The store of the messenger's state. */
        public unnamed.SettingsStore f() {
            return store;
        }

        public AppIdentity c() {
            return identity;
        }

        private final b client = new b();

        /** The Intercom API client. */
        public b a() {
            return client;
        }
    }

    /** The Intercom service's requests when there is no Intercom service: each one fails. */
    private static final class NoService implements unnamed.ApiService {
        @Override
        public Object uploadAudio(okhttp3.MultipartBody.Part audio, okhttp3.MultipartBody.Part userData, okhttp3.MultipartBody.Part appId,
                java.util.List<okhttp3.MultipartBody.Part> parts, kotlin.coroutines.Continuation continuation) {
            throw new IllegalStateException("No Intercom service");
        }

        @Override
        public retrofit2.Call postInteraction(String conversationId, okhttp3.RequestBody body) {
            return new FailedCall(new okhttp3.Request.Builder().url("https://api-iam.intercom.io/").post(body).build());
        }
    }

    /** A request to the Intercom service that fails, as there is none here. */
    private static final class FailedCall implements retrofit2.Call {
        private final okhttp3.Request request;
        private boolean executed;
        private boolean canceled;

        FailedCall(okhttp3.Request request) {
            this.request = request;
        }

        @Override
        public retrofit2.Response execute() throws java.io.IOException {
            executed = true;
            throw new java.io.IOException("No Intercom service");
        }

        @Override
        public void enqueue(retrofit2.Callback callback) {
            executed = true;
            callback.onFailure(this, new java.io.IOException("No Intercom service"));
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public retrofit2.Call clone() {
            return new FailedCall(request);
        }

        @Override
        public okhttp3.Request request() {
            return request;
        }

        @Override
        public okio.Timeout timeout() {
            return okio.Timeout.NONE;
        }
    }

    public static final class AppIdentity {
        public final String b;

        public AppIdentity(String appId) {
            this.b = appId;
        }
    }

    private final io.intercom.android.sdk.metrics.MetricTracker metricTracker = new io.intercom.android.sdk.metrics.MetricTracker();

    /** The metric tracker; there is no Intercom service, so it sends nothing. */
    public io.intercom.android.sdk.metrics.MetricTracker h() {
        return metricTracker;
    }

    /** The app config's state: a holds the current app config (the stand-in's defaults). */
    public static final class AppConfigState {
        public final kotlinx.coroutines.flow.MutableStateFlow<unnamed.IntercomConfig> a =
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new unnamed.IntercomConfig());
    }
}

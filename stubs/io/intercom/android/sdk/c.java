// Stand-in for the Intercom SDK's injector under its minified name c: a() is the one instance. j gives the app's
// Intercom config (b()) and identity (c(), whose b is the Intercom app id); b_2 is the user identity. There is no
// Intercom service here: the app id is empty and no user is identified. b() is the app config repository, whose
// y.a holds the app config (the stand-in's defaults).
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.f;

public final class c {
    private static final c INSTANCE = new c();

    public final Config j = new Config();
    public final f b_2 = new f();
    /** The hosts of the Intercom service. */
    public final javax.inject.Provider<unnamed.ServiceHosts> y = () -> new unnamed.ServiceHosts("https://api-iam.intercom.io/");

    public static c a() {
        return INSTANCE;
    }

    private final AppConfigs appConfigs = new AppConfigs();

    /** The app config repository: y.a is the current app config's state (the stand-in's defaults). */
    public AppConfigs b() {
        return appConfigs;
    }

    public static final class AppConfigs {
        public final AppConfigState y = new AppConfigState();
    }

    public static final class AppConfigState {
        public final kotlinx.coroutines.flow.MutableStateFlow<unnamed.IntercomConfig> a =
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new unnamed.IntercomConfig());
    }

    public static final class Config {
        private final AppIdentity identity = new AppIdentity("");

        public AppIdentity b() {
            return identity;
        }

        public AppIdentity c() {
            return identity;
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
}

/*
 * Bundles the components of one session, each built lazily from an initializer that captures the
 * Application, this session or both. The constructor null-checks the Application and registers the
 * identity key and id with the provider. It then creates a scope from a name element and a new
 * parent job, and assigns every Lazy. No component is built until a getter calls getValue, and the
 * getters only cast the cached values, so each call returns the same instance.
 */
package unnamed;

import kotlin.Lazy;

import android.app.Application;

public final class AppIntercomSession {
    public final ScopeHandle appScope;
    public final SessionManager sessionManager;
    public final Lazy apiLazy;
    public final Lazy clientLazy;
    public final Lazy contextLazy;
    public final Lazy conversationsLazy;
    public final Lazy eventsLazy;
    public final Lazy fileStoreLazy;
    public final Lazy identityStore;
    public final Lazy messagesLazy;
    public final Lazy participantsLazy;
    public final Lazy settingsLazy;
    public final Lazy storageLazy;
    public final Lazy notificationsLazy;
    public final Lazy articlesLazy;
    public final Lazy helpCenterLazy;
    public final Lazy privacyLazy;
    public final Lazy uploadsLazy;
    public final short retryLimit;

    public AppIntercomSession(final Application application, final String identityKey, final String identityId, final io.intercom.android.sdk.identity.b identityProvider) {
        // getClass here is a null check: a null Application throws NullPointerException before the
        // provider or any field is touched.
        application.getClass();
        identityProvider.b(identityKey, identityId);
        ParentJob parentJob = JobFactory.create();
        DispatcherHandle dispatcher = DispatcherHolder.defaultDispatcher;
        this.appScope = ScheduledTask.createScope(FloatRounding.plus(new ScopeName("AppIdentityInjector.appIdentityScope"), parentJob));
        this.identityStore = kotlin.LazyKt.lazy(new StringPairInitializer(identityKey, identityId, (byte) 8));
        this.contextLazy = kotlin.LazyKt.lazy(new SessionInitializer(application, this, (byte) 2));
        this.storageLazy = kotlin.LazyKt.lazy(new ApplicationInitializer(application, (byte) 10));
        this.clientLazy = kotlin.LazyKt.lazy(new SessionInitializer(this, application));
        this.settingsLazy = kotlin.LazyKt.lazy(new LocalFactory((byte) 22));
        // The manager receives this while the lazies from the next line on are still unassigned,
        // so its constructor must not read them.
        this.sessionManager = new SessionManager(this);
        // The byte picks which component the shared initializer builds; kotlin's lazy defaults to
        // synchronized mode, so once a value is built every getter, even racing ones, gets that
        // one instance.
        this.conversationsLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 0));
        this.messagesLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 1));
        this.participantsLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 2));
        this.fileStoreLazy = kotlin.LazyKt.lazy(new SessionInitializer(application, this, (byte) 1));
        this.eventsLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 3));
        this.notificationsLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 4));
        this.uploadsLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 5));
        this.articlesLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 6));
        this.privacyLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 7));
        this.helpCenterLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 8));
        this.apiLazy = kotlin.LazyKt.lazy(new SessionComponentInitializer(this, (byte) 9));
        this.retryLimit = 1000;
    }

    public io.intercom.android.sdk.b getApi() {
        return (io.intercom.android.sdk.b) this.apiLazy.getValue();
    }

    public ApiClient getFileStore() {
        return (ApiClient) this.fileStoreLazy.getValue();
    }

    public HttpClientConfig getHttpClient() {
        // getHttpClient reads identityStore, the lazy built from the identity key and id, and
        // null-checks the value before the cast.
        Object value = this.identityStore.getValue();
        value.getClass();
        return (HttpClientConfig) value;
    }

    public static io.intercom.android.sdk.c getIntercomInstance() {
        io.intercom.android.sdk.c instance = io.intercom.android.sdk.c.a();
        instance.getClass();
        return instance;
    }

    public ApiService getPrivacyFlow() {
        return (ApiService) this.privacyLazy.getValue();
    }

    public MessageFlow getMessageFlow() {
        // getMessageFlow returns the value held in helpCenterLazy.
        return (MessageFlow) this.helpCenterLazy.getValue();
    }
}

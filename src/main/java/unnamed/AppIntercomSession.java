package unnamed;

import android.app.Application;

/**
 * Holds one session's services; apart from the scope and the session manager, each service is
 * built only when its getter or value is first read.
 */
public final class AppIntercomSession {
    public final ScopeHandle appScope;
    public final SessionManager sessionManager;
    public final LazyCreationResult apiLazy;
    public final LazyCreationResult clientLazy;
    public final LazyCreationResult contextLazy;
    public final LazyCreationResult conversationsLazy;
    public final LazyCreationResult eventsLazy;
    public final LazyCreationResult fileStoreLazy;
    public final LazyCreationResult identityStore;
    public final LazyCreationResult messagesLazy;
    public final LazyCreationResult participantsLazy;
    public final LazyCreationResult settingsLazy;
    public final LazyCreationResult storageLazy;
    public final LazyCreationResult notificationsLazy;
    public final LazyCreationResult articlesLazy;
    public final LazyCreationResult helpCenterLazy;
    public final LazyCreationResult privacyLazy;
    public final LazyCreationResult uploadsLazy;
    public final short retryLimit;

    public AppIntercomSession(final Application application, final String identityKey, final String identityId, final io.intercom.android.sdk.identity.b identityProvider) {
        // Fails fast with a NullPointerException when application is null.
        application.getClass();
        // The identity provider receives the key and id before any field is assigned.
        identityProvider.b(identityKey, identityId);
        ParentJob parentJob = JobFactory.create();
        DispatcherHandle dispatcher = DispatcherHolder.defaultDispatcher;
        // The scope gets its own new parent job.
        this.appScope = ScheduledTask.createScope(FloatRounding.plus(new ScopeName("AppIdentityInjector.appIdentityScope"), parentJob));
        this.identityStore = kotlin.a.a(new StringPairInitializer(identityKey, identityId, (byte) 8));
        this.contextLazy = kotlin.a.a(new SessionInitializer(application, this, (byte) 2));
        this.storageLazy = kotlin.a.a(new ApplicationInitializer(application, (byte) 10));
        this.clientLazy = kotlin.a.a(new SessionInitializer(this, application));
        this.settingsLazy = kotlin.a.a(new LocalFactory((byte) 22));
        // The manager receives this while the constructor is still running, so the lazies assigned
        // below are still null at that point.
        this.sessionManager = new SessionManager(this);
        this.conversationsLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 0));
        this.messagesLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 1));
        this.participantsLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 2));
        this.fileStoreLazy = kotlin.a.a(new SessionInitializer(application, this, (byte) 1));
        this.eventsLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 3));
        this.notificationsLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 4));
        this.uploadsLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 5));
        this.articlesLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 6));
        this.privacyLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 7));
        this.helpCenterLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 8));
        this.apiLazy = kotlin.a.a(new SessionComponentInitializer(this, (byte) 9));
        this.retryLimit = 1000;
    }

    public io.intercom.android.sdk.b getApi() {
        return (io.intercom.android.sdk.b) this.apiLazy.getValue();
    }

    public ApiClient getFileStore() {
        return (ApiClient) this.fileStoreLazy.getValue();
    }

    public HttpClientConfig getHttpClient() {
        // A null identity value throws a NullPointerException here instead of being returned.
        Object value = this.identityStore.getValue();
        value.getClass();
        return (HttpClientConfig) value;
    }

    public static io.intercom.android.sdk.c getIntercomInstance() {
        io.intercom.android.sdk.c instance = io.intercom.android.sdk.c.a();
        // Fails fast when no instance is available, so callers never receive null.
        instance.getClass();
        return instance;
    }

    public ApiService getPrivacyFlow() {
        return (ApiService) this.privacyLazy.getValue();
    }

    /**
     * Reads helpCenterLazy, not messagesLazy.
     */
    public MessageFlow getMessageFlow() {
        return (MessageFlow) this.helpCenterLazy.getValue();
    }
}

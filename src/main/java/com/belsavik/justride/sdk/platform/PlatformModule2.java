/*
 * Registers this module's platform services into the dependency map that BaseModule passes to
 * populateDependencies. That method is final, so subclasses only supply the services through the
 * abstract getters. Each getter is handed the service locator, so an implementation can look up
 * what it needs from it. Most services go in twice through add: once keyed by their platform
 * interface and once through the single-service form of addToMap. The log storages and the loggers
 * are keyed by interface plus a name, because two of each share one interface.
 */
package com.belsavik.justride.sdk.platform;

import com.belsavik.justride.sdk.platform.crypto.PlatformSecureRandomDataGenerator;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.justride.sdk.platform.info.PlatformInfo;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.log.PlatformLog;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;
import com.belsavik.justride.sdk.platform.network.PlatformNetworkTypeDetector;
import com.belsavik.justride.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.justride.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformLogStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.module.BaseModule;
import com.belsavik.justride.sdk.service_locator.module.Binding;

import java.util.Map;

/**
 * Base for the second platform module, added after the job platform modules. Subclasses supply
 * each platform service and this class registers it under its platform interface and its own
 * class; the two log storages and the two loggers go under the names the loggers are set up with.
 */
public abstract class PlatformModule2 extends BaseModule {

    /**
     * Final so that the set and order of registrations stay fixed; a subclass changes what is
     * registered only through the values its getters return.
     */
    @Override
    protected final void populateDependencies(
            final ServiceLocator serviceLocator,
            final Map<Binding, Object> dependenciesMap) {
        // The getters run in this order, each once, except getPlatformEncryptedFileStorage, which
        // runs twice. A getter that needs another service through the locator should not count on
        // a service registered further down this method.
        add(dependenciesMap, getPlatformLog(serviceLocator), PlatformLog.class);
        add(dependenciesMap, getPlatformHttpClient(serviceLocator), PlatformHttpClient.class);
        add(dependenciesMap, getPlatformInfo(serviceLocator), PlatformInfo.class);
        add(dependenciesMap, getPlatformCredentialStorage(serviceLocator), PlatformCredentialStorage.class);
        add(dependenciesMap, getPlatformEncryptedFileStorage(serviceLocator), PlatformEncryptedFileStorage.class);
        // Calls the getter again and registers the result under PlatformFileStorage too. Lookups
        // by either interface give the same object only if the getter returns the same instance on
        // both calls.
        addToMap(dependenciesMap, getPlatformEncryptedFileStorage(serviceLocator), PlatformFileStorage.class);
        add(dependenciesMap, getJobExecutor(serviceLocator), PlatformJobExecutor.class);
        add(dependenciesMap, getPlatformEventsNotifier(serviceLocator), PlatformEventsNotifier.class);
        add(dependenciesMap, getPlatformEncryptedMemoryStorage(serviceLocator), PlatformEncryptedMemoryStorage.class);
        add(dependenciesMap, getPlatformGeolocationService(serviceLocator), PlatformGeolocationService.class);
        add(dependenciesMap, getPlatformNetworkTypeDetector(serviceLocator), PlatformNetworkTypeDetector.class);
        add(dependenciesMap, getPlatformSecureRandomDataGenerator(serviceLocator), PlatformSecureRandomDataGenerator.class);
        add(dependenciesMap, getPlatformUUIDGenerator(serviceLocator), PlatformUUIDGenerator.class);
        add(dependenciesMap, getPlatformZipUtils(serviceLocator), PlatformZipUtils.class);
        add(dependenciesMap, getPlatformPlainFileStorage(serviceLocator), PlatformPlainFileStorage.class);
        // Both log storages share the PlatformLogStorage interface, so the name is what tells the
        // two entries apart, and a lookup must give the same name. These two are not registered
        // through add.
        addToMap(dependenciesMap, getKibanaPlatformErrorLogStorage(serviceLocator), PlatformLogStorage.class,
                "kibanaPlatformErrorLogStorage");
        addToMap(dependenciesMap, getKibanaPlatformInfoLogStorage(serviceLocator), PlatformLogStorage.class,
                "kibanaPlatformInfoLogStorage");
        // The two loggers share PlatformOtelLogger the same way, told apart by the names
        // errorOtelLogger and infoOtelLogger.
        addToMap(dependenciesMap, getErrorOtelLogger(serviceLocator), PlatformOtelLogger.class, "errorOtelLogger");
        addToMap(dependenciesMap, getInfoOtelLogger(serviceLocator), PlatformOtelLogger.class, "infoOtelLogger");
    }

    /**
     * The bound Class<? super T> makes the compiler reject registering a service under a class or
     * interface it does not extend or implement.
     */
    private <T> void add(final Map<Binding, Object> dependenciesMap, final T service, final Class<? super T> clazz) {
        addToMap(dependenciesMap, service, clazz);
        addToMap(dependenciesMap, service);
    }

    /**
     * Each getter here is called from populateDependencies in the order listed there, not in this
     * alphabetical order, and the result is put into the map at once.
     */
    public abstract PlatformOtelLogger getErrorOtelLogger(ServiceLocator serviceLocator);

    public abstract PlatformOtelLogger getInfoOtelLogger(ServiceLocator serviceLocator);

    public abstract PlatformJobExecutor getJobExecutor(ServiceLocator serviceLocator);

    public abstract PlatformLogStorage getKibanaPlatformErrorLogStorage(ServiceLocator serviceLocator);

    public abstract PlatformLogStorage getKibanaPlatformInfoLogStorage(ServiceLocator serviceLocator);

    public abstract PlatformCredentialStorage getPlatformCredentialStorage(ServiceLocator serviceLocator);

    /**
     * Called twice per registration pass, once for each of the two interfaces it is registered
     * under.
     */
    public abstract PlatformEncryptedFileStorage getPlatformEncryptedFileStorage(ServiceLocator serviceLocator);

    public abstract PlatformEncryptedMemoryStorage getPlatformEncryptedMemoryStorage(ServiceLocator serviceLocator);

    public abstract PlatformEventsNotifier getPlatformEventsNotifier(ServiceLocator serviceLocator);

    public abstract PlatformGeolocationService getPlatformGeolocationService(ServiceLocator serviceLocator);

    public abstract PlatformHttpClient getPlatformHttpClient(ServiceLocator serviceLocator);

    public abstract PlatformInfo getPlatformInfo(ServiceLocator serviceLocator);

    public abstract PlatformLog getPlatformLog(ServiceLocator serviceLocator);

    public abstract PlatformNetworkTypeDetector getPlatformNetworkTypeDetector(ServiceLocator serviceLocator);

    public abstract PlatformPlainFileStorage getPlatformPlainFileStorage(ServiceLocator serviceLocator);

    public abstract PlatformSecureRandomDataGenerator getPlatformSecureRandomDataGenerator(ServiceLocator serviceLocator);

    public abstract PlatformUUIDGenerator getPlatformUUIDGenerator(ServiceLocator serviceLocator);

    public abstract PlatformZipUtils getPlatformZipUtils(ServiceLocator serviceLocator);
}

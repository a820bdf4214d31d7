/*
 * Defines the fixed set of platform services that a platform-specific module must supply and
 * registers them in the service locator's dependency map. populateDependencies is final: it calls
 * each abstract getter once, in a fixed order, then adds each result to the map. Subclasses
 * therefore only decide how each object is built. A subclass getter may also call another getter
 * itself, as the Android credential storage does with the encrypted file storage.
 */
package com.belsavik.justride.sdk.platform;

import com.belsavik.justride.sdk.platform.crypto.PlatformSecureRandomDataGenerator;
import com.belsavik.justride.sdk.platform.crypto.PlatformSignatureVerifier;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.platform.info.PlatformInfo;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.log.PlatformLog;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;
import com.belsavik.justride.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.module.BaseModule;
import com.belsavik.justride.sdk.service_locator.module.Binding;

import java.util.Map;

public abstract class NativePlatformModule extends BaseModule {

    /**
     * Name under which the Justride directory path is bound. Because the path is bound as a
     * String, lookups must pass this name together with String.class.
     */
    public static final String PATH_TO_JUSTRIDE_DIRECTORY = "pathToJustrideDirectory";

    /**
     * The credential storage getter runs before the encrypted file storage getter. A subclass that
     * caches the encrypted storage, as the Android one does, therefore registers the same instance
     * both directly and inside the credential storage.
     */
    @Override
    protected final void populateDependencies(
            final ServiceLocator serviceLocator,
            final Map<Binding, Object> dependenciesMap) {
        final PlatformLog platformLog = getPlatformLog(serviceLocator);
        final PlatformHttpClient platformHttpClient = getPlatformHttpClient(serviceLocator);
        final PlatformInfo platformInfo = getPlatformInfo(serviceLocator);
        final PlatformCredentialStorage credentialStorage = getPlatformCredentialStorage(
                serviceLocator);
        final PlatformEncryptedFileStorage encryptedFileStorage = getPlatformEncryptedFileStorage(
                serviceLocator);
        final PlatformJobExecutor platformJobExecutor = getJobExecutor(serviceLocator);
        final PlatformEventsNotifier platformEventsNotifier = getPlatformEventsNotifier(
                serviceLocator);
        final PlatformEncryptedMemoryStorage platformEncryptedMemoryStorage =
                getPlatformEncryptedMemoryStorage(serviceLocator);
        final PlatformSignatureVerifier platformSignatureVerifier =
                getPlatformSignatureVerifier(serviceLocator);
        final PlatformSecureRandomDataGenerator platformSecureRandomDataGenerator =
                getPlatformSecureRandomDataGenerator(serviceLocator);
        final String pathToJustrideDirectory = getPathToJustrideDirectory(serviceLocator);
        final PlatformZipUtils platformZipUtils = getPlatformZipUtils(serviceLocator);
        final PlatformPlainFileStorage platformPlainFileStorage =
                getPlatformPlainFileStorage(serviceLocator);

        // Each service is added twice: once under its platform interface type and once through the
        // two-argument overload. Consumers can therefore ask for it by the interface type.
        addToMap(dependenciesMap, platformLog, PlatformLog.class);
        addToMap(dependenciesMap, platformLog);
        addToMap(dependenciesMap, platformHttpClient, PlatformHttpClient.class);
        addToMap(dependenciesMap, platformHttpClient);
        addToMap(dependenciesMap, platformInfo, PlatformInfo.class);
        addToMap(dependenciesMap, platformInfo);
        addToMap(dependenciesMap, credentialStorage, PlatformCredentialStorage.class);
        addToMap(dependenciesMap, credentialStorage);
        addToMap(dependenciesMap, encryptedFileStorage, PlatformEncryptedFileStorage.class);
        addToMap(dependenciesMap, encryptedFileStorage);
        addToMap(dependenciesMap, platformJobExecutor, PlatformJobExecutor.class);
        addToMap(dependenciesMap, platformJobExecutor);
        addToMap(dependenciesMap, platformEventsNotifier, PlatformEventsNotifier.class);
        addToMap(dependenciesMap, platformEventsNotifier);
        addToMap(dependenciesMap, platformEncryptedMemoryStorage, PlatformEncryptedMemoryStorage.class);
        addToMap(dependenciesMap, platformEncryptedMemoryStorage);
        addToMap(dependenciesMap, platformSignatureVerifier, PlatformSignatureVerifier.class);
        addToMap(dependenciesMap, platformSignatureVerifier);
        addToMap(dependenciesMap, platformSecureRandomDataGenerator, PlatformSecureRandomDataGenerator.class);
        addToMap(dependenciesMap, platformSecureRandomDataGenerator);
        // The path is the only entry added once, keyed by String.class plus the name constant.
        addToMap(dependenciesMap, pathToJustrideDirectory, String.class, PATH_TO_JUSTRIDE_DIRECTORY);
        addToMap(dependenciesMap, platformZipUtils, PlatformZipUtils.class);
        addToMap(dependenciesMap, platformZipUtils);
        addToMap(dependenciesMap, platformPlainFileStorage, PlatformPlainFileStorage.class);
        addToMap(dependenciesMap, platformPlainFileStorage);
    }

    /**
     * Called once from populateDependencies. The locator passed in can supply dependencies that
     * are bound elsewhere.
     */
    protected abstract PlatformCredentialStorage getPlatformCredentialStorage(
            final ServiceLocator serviceLocator);

    protected abstract PlatformJobExecutor getJobExecutor(final ServiceLocator serviceLocator);

    /**
     * Supplies the directory path that is registered under PATH_TO_JUSTRIDE_DIRECTORY.
     */
    protected abstract String getPathToJustrideDirectory(final ServiceLocator serviceLocator);

    protected abstract PlatformEncryptedFileStorage getPlatformEncryptedFileStorage(
            ServiceLocator serviceLocator);

    /**
     * The Android override widens this method to public.
     */
    protected abstract PlatformHttpClient getPlatformHttpClient(final ServiceLocator
                                                                        serviceLocator);

    protected abstract PlatformInfo getPlatformInfo(final ServiceLocator serviceLocator);

    protected abstract PlatformLog getPlatformLog(final ServiceLocator serviceLocator);

    protected abstract PlatformEventsNotifier getPlatformEventsNotifier(final ServiceLocator serviceLocator);

    protected abstract PlatformEncryptedMemoryStorage getPlatformEncryptedMemoryStorage(final ServiceLocator serviceLocator);

    protected abstract PlatformSignatureVerifier getPlatformSignatureVerifier(final ServiceLocator serviceLocator);

    protected abstract PlatformSecureRandomDataGenerator getPlatformSecureRandomDataGenerator(
            final ServiceLocator serviceLocator);

    protected abstract PlatformZipUtils getPlatformZipUtils(
            final ServiceLocator serviceLocator);

    protected abstract PlatformPlainFileStorage getPlatformPlainFileStorage(
            final ServiceLocator serviceLocator);
}

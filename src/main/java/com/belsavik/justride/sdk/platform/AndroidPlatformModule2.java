/*
 * Builds the Android implementations of the SDK's platform services for the configured brand,
 * environment and host. Most getters create their object on first call, store it in a field and
 * return that same instance afterwards. Credential storage, plain file storage, zip utilities and
 * the geolocation service are instead built anew on every call. Dependencies come from the
 * ServiceLocator passed in, by type or by the named string paths "pathToJustrideDirectory" and
 * "pathToJustrideCacheDirectory". Those entries must already be registered before the log,
 * log-storage and encrypted-storage getters run. The HTTP client combines certificate pinning for
 * the configured hostname with a custom TLS socket factory backed by the system's trusted CAs.
 */
package com.belsavik.justride.sdk.platform;

import android.app.Application;

import com.belsavik.justride.OtelLogger;
import com.belsavik.justride.models.Environment;
import com.belsavik.justride.models.FaroClient;
import com.belsavik.justride.models.LogPathConfig;
import com.belsavik.justride.models.LogRotationPolicy;
import com.belsavik.justride.sdk.crypto.AESBytesDecryptor;
import com.belsavik.justride.sdk.crypto.AESBytesEncryptor;
import com.belsavik.justride.sdk.crypto.InitVectorGenerator;
import com.belsavik.justride.sdk.crypto.KeyStorageAES;
import com.belsavik.justride.sdk.crypto.SecretKeyProvider;
import com.belsavik.justride.sdk.exception.JustRideSdkException;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.AndroidJobExecutor;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.platform.crypto.PlatformSecureRandomDataGenerator;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.crypto.SecureRandomDataGenerator;
import com.belsavik.justride.sdk.platform.crypto.UUIDGenerator;
import com.belsavik.justride.sdk.platform.events.EventBus;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.platform.geolocation.AndroidGeolocationService;
import com.belsavik.justride.sdk.platform.geolocation.PlatformGeolocationService;
import com.belsavik.justride.sdk.platform.info.AndroidDeviceIdSupplier;
import com.belsavik.justride.sdk.platform.info.AndroidInfo;
import com.belsavik.justride.sdk.platform.info.PlatformInfo;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.log.AndroidLog;
import com.belsavik.justride.sdk.platform.log.PlatformLog;
import com.belsavik.justride.sdk.platform.network.AndroidHttpClient;
import com.belsavik.justride.sdk.platform.network.NetworkTypeDetector;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;
import com.belsavik.justride.sdk.platform.network.PlatformNetworkTypeDetector;
import com.belsavik.justride.sdk.platform.network.ResponseCallback;
import com.belsavik.justride.sdk.platform.network.TLSSocketFactory;
import com.belsavik.justride.sdk.platform.otel_logger.AndroidOtelLogger;
import com.belsavik.justride.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.justride.sdk.platform.storage.AndroidCredentialStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidEncryptedFileStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidZipUtils;
import com.belsavik.justride.sdk.platform.storage.BrandedFileStorage;
import com.belsavik.justride.sdk.platform.storage.LogStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformLogStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.justride.sdk.platform.storage.SimpleFileStorage;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

import unnamed.IllegalStateLogger;

public class AndroidPlatformModule2 extends PlatformModule2 {

    private final SdkConfiguration sdkConfiguration;
    private final Application application;

    /**
     * Lazily filled caches, one per service; null means the service has not been requested yet.
     */
    private PlatformEncryptedFileStorage encryptedFileStorage;
    private PlatformOtelLogger errorOtelLogger;
    private PlatformOtelLogger infoOtelLogger;
    private PlatformLogStorage kibanaErrorLogStorage;
    private PlatformLogStorage kibanaInfoLogStorage;
    private PlatformEncryptedMemoryStorage platformEncryptedMemoryStorage;
    private PlatformSecureRandomDataGenerator platformRandomDataGenerator;
    private PlatformUUIDGenerator platformUUIDGenerator;
    private PlatformJobExecutor platformJobExecutor;
    private PlatformNetworkTypeDetector platformNetworkTypeDetector;
    private PlatformEventsNotifier platformEventsNotifier;
    private AndroidHttpClient androidHttpClient;
    private AndroidInfo androidInfo;
    private AndroidLog androidLog;

    public AndroidPlatformModule2(final SdkConfiguration sdkConfiguration, final Application application) {
        this.sdkConfiguration = sdkConfiguration;
        this.application = application;
    }

    /**
     * Enum.valueOf is case-sensitive and throws IllegalArgumentException for an unknown name and
     * NullPointerException for null. Both cases fall back to UAT, so "unknown" or null both yield
     * Environment.UAT.
     */
    private Environment environmentOrDefault(final String environment) {
        try {
            return Environment.valueOf(environment);
        } catch (final IllegalArgumentException | NullPointerException e) {
            return Environment.UAT;
        }
    }

    /**
     * Binds every configured pin to the single configured hostname. If the list is empty the
     * builder has no pins, and OkHttp then performs no pin check for any host.
     */
    private CertificatePinner getCertificatePinner() {
        final List<String> certificatePins = sdkConfiguration.getCertificatePins();

        final CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (final String pin : certificatePins) {
            // Pins are stored without the hash prefix, so a configured pin "abc=" becomes
            // "sha256/abc=".
            builder.add(sdkConfiguration.getHostname(), "sha256/" + pin);
        }
        return builder.build();
    }

    private OkHttpClient getOkHttpClient() {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        final CertificatePinner certificatePinner = getCertificatePinner();
        okHttpClientBuilder.certificatePinner(certificatePinner);
        // Connect, read and write each allow up to 60 seconds before the call fails.
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        // Turning off OkHttp's automatic retry means a failed connection reaches the caller
        // instead of being retried silently.
        okHttpClientBuilder.retryOnConnectionFailure(false);

        // The same trust manager goes both to the socket factory and to OkHttp, which uses it to
        // check the server's certificate chain.
        try {
            final X509TrustManager x509TrustManager = getX509TrustManager();
            final TrustManager[] trustManagers = {x509TrustManager};

            final SSLSocketFactory tlsSslSocketFactory = new TLSSocketFactory(trustManagers);
            okHttpClientBuilder.sslSocketFactory(tlsSslSocketFactory, x509TrustManager);
        } catch (final Exception e) {
            throw new JustRideSdkException("Failed adding SSL Socket Factory to Http Client", e);
        }

        return okHttpClientBuilder.build();
    }

    /**
     * Returns the first X509TrustManager produced by the platform's default trust algorithm. If
     * none exists, it logs the problem and returns null instead of throwing.
     */
    private X509TrustManager getX509TrustManager() throws KeyStoreException, NoSuchAlgorithmException {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // Using null here initialises the TrustManagerFactory with the system's default trusted CAs.
        trustManagerFactory.init((KeyStore) null);

        // The factory may return several trust managers; only the X509 kind can be handed to
        // OkHttp's sslSocketFactory together with the socket factory.
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        for (final TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }

        IllegalStateLogger.log("Failed to find an X509 trust manager for the default trust manager algorithm.");
        return null;
    }

    /**
     * Built once and reused. Apart from the "error" key, it is set up the same way as the info
     * logger.
     */
    @Override
    public PlatformOtelLogger getErrorOtelLogger(final ServiceLocator serviceLocator) {
        if (errorOtelLogger == null) {
            // The client gets the environment after the UAT fallback has been applied.
            final FaroClient faroClient = new FaroClient(
                environmentOrDefault(sdkConfiguration.getEnvironment()),
                sdkConfiguration.getBrandId(),
                "rider-sdk"
            );
            final String apiKey = "error";
            // Logs are kept per brand under both base directories. For example, base "/d" and
            // brand "brand42" give "/d/brand42". The environment is passed here as the raw
            // configured string, not the defaulted enum.
            final LogPathConfig errorLogPathConfig = new LogPathConfig(
                serviceLocator.get(String.class, "pathToJustrideDirectory") + "/" + sdkConfiguration.getBrandId(),
                serviceLocator.get(String.class, "pathToJustrideCacheDirectory") + "/" + sdkConfiguration.getBrandId(),
                sdkConfiguration.getEnvironment(),
                apiKey,
                "sdk.log"
            );
            // A new LogRotationPolicy is created for each logger, so the error and info loggers do
            // not share rotation state.
            final OtelLogger otelLogger = new OtelLogger(faroClient, errorLogPathConfig, new LogRotationPolicy());
            errorOtelLogger = new AndroidOtelLogger(otelLogger);
        }
        return errorOtelLogger;
    }


    /**
     * Same construction as the error logger. Only the "info" key differs, so both write "sdk.log"
     * under the same brand folders.
     */
    @Override
    public PlatformOtelLogger getInfoOtelLogger(final ServiceLocator serviceLocator) {
        if (infoOtelLogger == null) {
            final FaroClient faroClient = new FaroClient(
                environmentOrDefault(sdkConfiguration.getEnvironment()),
                sdkConfiguration.getBrandId(),
                "rider-sdk"
            );
            final String apiKey = "info";
            final LogPathConfig infoLogPathConfig = new LogPathConfig(
                serviceLocator.get(String.class, "pathToJustrideDirectory") + "/" + sdkConfiguration.getBrandId(),
                serviceLocator.get(String.class, "pathToJustrideCacheDirectory") + "/" + sdkConfiguration.getBrandId(),
                sdkConfiguration.getEnvironment(),
                apiKey,
                "sdk.log"
            );
            final OtelLogger otelLogger = new OtelLogger(faroClient, infoLogPathConfig, new LogRotationPolicy());
            infoOtelLogger = new AndroidOtelLogger(otelLogger);
        }
        return infoOtelLogger;
    }

    @Override
    public PlatformJobExecutor getJobExecutor(final ServiceLocator serviceLocator) {
        if (platformJobExecutor == null) {
            platformJobExecutor = new AndroidJobExecutor();
        }
        return platformJobExecutor;
    }

    /**
     * Live error logs go under the no-backup directory and archived ones under the cache
     * directory. For example, "/d" and "/c" give "/d/kibana/error_logs" and
     * "/c/kibana/archived_error_logs".
     */
    @Override
    public PlatformLogStorage getKibanaPlatformErrorLogStorage(final ServiceLocator serviceLocator) {
        if (kibanaErrorLogStorage == null) {
            final String kibanaDirectory = serviceLocator.get(String.class, "pathToJustrideDirectory") + "/kibana/error_logs";
            final String archivedKibana
                = serviceLocator.get(String.class, "pathToJustrideCacheDirectory") + "/kibana/archived_error_logs";
            kibanaErrorLogStorage = new LogStorage(kibanaDirectory, archivedKibana);
        }
        return kibanaErrorLogStorage;
    }

    /**
     * Mirrors the error log storage but uses the info_logs and archived_info_logs subfolders, so
     * the two streams never share a folder.
     */
    @Override
    public PlatformLogStorage getKibanaPlatformInfoLogStorage(final ServiceLocator serviceLocator) {
        if (kibanaInfoLogStorage == null) {
            final String kibanaDirectory = serviceLocator.get(String.class, "pathToJustrideDirectory") + "/kibana/info_logs";
            final String archivedKibana
                = serviceLocator.get(String.class, "pathToJustrideCacheDirectory") + "/kibana/archived_info_logs";
            kibanaInfoLogStorage = new LogStorage(kibanaDirectory, archivedKibana);
        }
        return kibanaInfoLogStorage;
    }

    /**
     * A new wrapper is built on every call, but each one shares the single cached encrypted file
     * storage underneath.
     */
    @Override
    public PlatformCredentialStorage getPlatformCredentialStorage(final ServiceLocator serviceLocator) {
        return new AndroidCredentialStorage(getPlatformEncryptedFileStorage(serviceLocator));
    }

    /**
     * The six dependencies are resolved only on the first call; later calls return the stored
     * instance even if the locator's registrations have changed since.
     */
    @Override
    public PlatformEncryptedFileStorage getPlatformEncryptedFileStorage(final ServiceLocator serviceLocator) {
        if (encryptedFileStorage == null) {
            encryptedFileStorage =  new AndroidEncryptedFileStorage(
                serviceLocator.get(BrandedFileStorage.class),
                serviceLocator.get(AESBytesDecryptor.Factory.class),
                serviceLocator.get(AESBytesEncryptor.Factory.class),
                serviceLocator.get(SecretKeyProvider.class),
                serviceLocator.get(ExceptionToErrorConverter.class),
                serviceLocator.get(InitVectorGenerator.class)
            );

        }
        return encryptedFileStorage;
    }

    /**
     * Built once from the AES key storage, the encryptor and decryptor factories, the error
     * converter and the IV generator; later calls return the same instance.
     */
    @Override
    public PlatformEncryptedMemoryStorage getPlatformEncryptedMemoryStorage(final ServiceLocator serviceLocator) {
        if (platformEncryptedMemoryStorage == null) {
            platformEncryptedMemoryStorage = new AndroidEncryptedMemoryStorage(
                serviceLocator.get(KeyStorageAES.class),
                serviceLocator.get(AESBytesEncryptor.Factory.class),
                serviceLocator.get(AESBytesDecryptor.Factory.class),
                serviceLocator.get(ExceptionToErrorConverter.class),
                serviceLocator.get(InitVectorGenerator.class)
            );
        }
        return platformEncryptedMemoryStorage;
    }

    @Override
    public PlatformEventsNotifier getPlatformEventsNotifier(final ServiceLocator serviceLocator) {
        if (platformEventsNotifier == null) {
            platformEventsNotifier = new EventBus();
        }
        return platformEventsNotifier;
    }

    /**
     * Not cached, so the geolocation entitlement is read again on each call and reflects the
     * ApiEntitlements registered at that moment.
     */
    @Override
    public PlatformGeolocationService getPlatformGeolocationService(final ServiceLocator serviceLocator) {
        final ApiEntitlements apiEntitlements = serviceLocator.get(ApiEntitlements.class);
        return new AndroidGeolocationService(application.getApplicationContext(), apiEntitlements.hasGeolocation());
    }

    /**
     * The OkHttp client, with its pinning, TLS and timeout settings, is built only on the first
     * call. Any exception from getOkHttpClient leaves the field null, so the next call tries
     * again.
     */
    @Override
    public PlatformHttpClient getPlatformHttpClient(final ServiceLocator serviceLocator) {
        if (androidHttpClient == null) {
            final OkHttpClient okHttpClient = getOkHttpClient();

            androidHttpClient = new AndroidHttpClient(
                okHttpClient,
                new ResponseCallback.Factory(serviceLocator.get(ExceptionToErrorConverter.class))
            );
        }
        return androidHttpClient;
    }

    /**
     * Captures the brand id and the raw environment string once; later changes to the
     * configuration object are not seen by the stored instance.
     */
    @Override
    public PlatformInfo getPlatformInfo(final ServiceLocator serviceLocator) {
        if (androidInfo == null) {
            androidInfo = new AndroidInfo(
                application,
                serviceLocator.get(AndroidDeviceIdSupplier.class),
                sdkConfiguration.getBrandId(),
                sdkConfiguration.getEnvironment()
            );
        }
        return androidInfo;
    }

    @Override
    public PlatformLog getPlatformLog(final ServiceLocator serviceLocator) {
        if (androidLog == null) {
            androidLog = new AndroidLog();
        }
        return androidLog;
    }

    @Override
    public PlatformNetworkTypeDetector getPlatformNetworkTypeDetector(final ServiceLocator serviceLocator) {
        if (platformNetworkTypeDetector == null) {
            platformNetworkTypeDetector = new NetworkTypeDetector(application.getApplicationContext());
        }
        return platformNetworkTypeDetector;
    }

    /**
     * A new instance is returned on every call, each wrapping the SimpleFileStorage registered in
     * the locator.
     */
    @Override
    public PlatformPlainFileStorage getPlatformPlainFileStorage(final ServiceLocator serviceLocator) {
        return new AndroidPlainFileStorage(
            serviceLocator.get(SimpleFileStorage.class),
            serviceLocator.get(ExceptionToErrorConverter.class)
        );
    }

    /**
     * One generator is shared by all callers once created.
     */
    @Override
    public PlatformSecureRandomDataGenerator getPlatformSecureRandomDataGenerator(final ServiceLocator serviceLocator) {
        if (platformRandomDataGenerator == null) {
            platformRandomDataGenerator = new SecureRandomDataGenerator();
        }
        return platformRandomDataGenerator;
    }

    @Override
    public PlatformUUIDGenerator getPlatformUUIDGenerator(final ServiceLocator serviceLocator) {
        if (platformUUIDGenerator == null) {
            platformUUIDGenerator = new UUIDGenerator();
        }
        return platformUUIDGenerator;
    }

    /**
     * Like plain file storage, this is built fresh on every call and only needs the error
     * converter from the locator.
     */
    @Override
    public PlatformZipUtils getPlatformZipUtils(final ServiceLocator serviceLocator) {
        return new AndroidZipUtils(serviceLocator.get(ExceptionToErrorConverter.class));
    }
}

/*
 * Supplies the Android implementations of the platform services that NativePlatformModule
 * registers. It builds them from the application, the SDK configuration and dependencies fetched
 * from the service locator. Most getters create their object on first call and cache it in a
 * field, so later calls return the same instance; the credential storage, plain file storage and
 * zip utilities are instead created anew on each call. The HTTP client is built once from an
 * OkHttp client that carries the configured certificate pins. On Android versions below Lollipop
 * it also gets an explicit TLS socket factory backed by the platform's default X509 trust manager.
 */
package com.belsavik.justride.sdk.platform;

import android.app.Application;
import android.os.Build;

import com.belsavik.justride.sdk.crypto.AESBytesDecryptor;
import com.belsavik.justride.sdk.crypto.AESBytesEncryptor;
import com.belsavik.justride.sdk.crypto.AESKeyGenerator;
import com.belsavik.justride.sdk.crypto.KeyStorageAES;
import com.belsavik.justride.sdk.crypto.SecretKeyProvider;
import com.belsavik.justride.sdk.exception.JustRideSdkException;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.AndroidJobExecutor;
import com.belsavik.justride.sdk.platform.crypto.PlatformSecureRandomDataGenerator;
import com.belsavik.justride.sdk.platform.crypto.PlatformSignatureVerifier;
import com.belsavik.justride.sdk.platform.crypto.SecureRandomDataGenerator;
import com.belsavik.justride.sdk.platform.crypto.SignatureVerifier;
import com.belsavik.justride.sdk.platform.events.EventBus;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.platform.info.AndroidDeviceIdSupplier;
import com.belsavik.justride.sdk.platform.info.AndroidInfo;
import com.belsavik.justride.sdk.platform.info.AndroidOSVersionSupplier;
import com.belsavik.justride.sdk.platform.info.PlatformInfo;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.log.AndroidLog;
import com.belsavik.justride.sdk.platform.log.PlatformLog;
import com.belsavik.justride.sdk.platform.network.AndroidHttpClient;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;
import com.belsavik.justride.sdk.platform.network.ResponseCallback;
import com.belsavik.justride.sdk.platform.network.TLSSocketFactory;
import com.belsavik.justride.sdk.platform.storage.AndroidCredentialStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidEncryptedFileStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.AndroidZipUtils;
import com.belsavik.justride.sdk.platform.storage.BrandedFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformCredentialStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformPlainFileStorage;
import com.belsavik.justride.sdk.platform.storage.PlatformZipUtils;
import com.belsavik.justride.sdk.platform.storage.SimpleFileStorage;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.g;
import okhttp3.w;

public class AndroidPlatformModule extends NativePlatformModule {

    /**
     * Source of the hostname, pins, brand and environment read while building the HTTP client and
     * the platform info.
     */
    private final SdkConfiguration sdkConfiguration;
    /**
     * Used for its private files directory and passed on to AndroidInfo.
     */
    private final Application application;

    /**
     * Each cached instance below stays null until its getter first runs, and is then reused for
     * the life of this module.
     */
    private AndroidHttpClient androidHttpClient;
    private AndroidLog androidLog;
    private AndroidInfo androidInfo;
    private PlatformEncryptedFileStorage encryptedFileStorage;
    private PlatformJobExecutor platformJobExecutor;
    private PlatformEventsNotifier platformEventsNotifier;
    private PlatformEncryptedMemoryStorage platformEncryptedMemoryStorage;
    private PlatformSignatureVerifier platformVerification;
    private PlatformSecureRandomDataGenerator platformRandomDataGenerator;

    public AndroidPlatformModule(
            final SdkConfiguration sdkConfiguration,
            final Application application) {
        this.sdkConfiguration = sdkConfiguration;
        this.application = application;
    }

    /**
     * Adds one entry per configured pin, each for the single configured hostname, with the pin
     * prefixed by sha256/. For a pin abc the entry is sha256/abc. An empty pin list adds no
     * entries.
     */
    private g getCertificatePinner() {
        final List<String> certificatePins = sdkConfiguration.getCertificatePins();

        final g.a_2 certificatePinnerBuilder = new g.a_2();
        for (String pin : certificatePins) {
            certificatePinnerBuilder.a(sdkConfiguration.getHostname(), "sha256/" + pin);
        }
        return certificatePinnerBuilder.a();
    }

    /**
     * Reached only on the first getPlatformHttpClient call, because the client built here is
     * cached there. The AndroidOSVersionSupplier must already be resolvable through the service
     * locator at that point.
     */
    private w getOkHttpClient(ServiceLocator serviceLocator) {
        final w.b_2 clientBuilder = new w.b_2();
        clientBuilder.a(getCertificatePinner());

        clientBuilder.a(60, TimeUnit.SECONDS);
        clientBuilder.b(60, TimeUnit.SECONDS);
        clientBuilder.c(60, TimeUnit.SECONDS);
        clientBuilder.a(false);

        final AndroidOSVersionSupplier androidOSVersionSupplier =
                serviceLocator.get(AndroidOSVersionSupplier.class);

        if (androidOSVersionSupplier.get() < Build.VERSION_CODES.LOLLIPOP) {
            // Set up TLS explicitly on Android versions below Lollipop
            try {
                final X509TrustManager trustManager = getX509TrustManager();
                final SSLSocketFactory sslSocketFactory = new TLSSocketFactory(new TrustManager[]{trustManager});
                clientBuilder.a(sslSocketFactory, trustManager);
            } catch (Exception e) {
                throw new JustRideSdkException("Failed adding SSL Socket Factory to Http Client",
                        e);
            }
        }

        return clientBuilder.a();
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trusted
     * certificates. The first X509TrustManager among the returned managers is used, and finding
     * none is treated as an error.
     */
    private X509TrustManager getX509TrustManager()
            throws KeyStoreException, NoSuchAlgorithmException {
        final String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
        trustManagerFactory.init((KeyStore) null);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("Failed to find an X509 trust manager for the default "
                + "trust manager algorithm.");
    }

    /**
     * A single executor is created and shared; it needs nothing from the service locator.
     */
    @Override
    protected PlatformJobExecutor getJobExecutor(ServiceLocator serviceLocator) {
        if (platformJobExecutor == null) {
            platformJobExecutor = new AndroidJobExecutor();
        }

        return platformJobExecutor;
    }

    /**
     * Returns the absolute path of a justride folder inside the app's private files directory,
     * such as <filesDir>/justride. The folder is only named here, not created.
     */
    @Override
    protected String getPathToJustrideDirectory(ServiceLocator serviceLocator) {
        File filesDirectory = application.getApplicationContext().getFilesDir();
        File justrideDirectory = new File(filesDirectory, "justride");
        return justrideDirectory.getAbsolutePath();
    }

    /**
     * A new credential storage is made on every call, but each one wraps the cached encrypted file
     * storage, so all of them use that same instance.
     */
    @Override
    protected PlatformCredentialStorage getPlatformCredentialStorage(ServiceLocator serviceLocator) {
        return new AndroidCredentialStorage(getPlatformEncryptedFileStorage(serviceLocator));
    }

    /**
     * Fetches the branded file storage, AES helpers, secret key provider and error converter from
     * the locator on the first call, so those bindings must be resolvable by then.
     */
    @Override
    protected PlatformEncryptedFileStorage getPlatformEncryptedFileStorage(
            ServiceLocator serviceLocator) {
        if (encryptedFileStorage == null) {
            encryptedFileStorage = new AndroidEncryptedFileStorage(
                    serviceLocator.get(BrandedFileStorage.class),
                    serviceLocator.get(AESKeyGenerator.Factory.class),
                    serviceLocator.get(AESBytesDecryptor.Factory.class),
                    serviceLocator.get(AESBytesEncryptor.Factory.class),
                    serviceLocator.get(SecretKeyProvider.class),
                    serviceLocator.get(ExceptionToErrorConverter.class)
            );
        }
        return encryptedFileStorage;
    }

    /**
     * Follows the same lazy pattern but uses the KeyStorageAES binding. Here the encryptor factory
     * is passed before the decryptor factory, the reverse of the order used for the file storage
     * constructor.
     */
    @Override
    protected PlatformEncryptedMemoryStorage getPlatformEncryptedMemoryStorage(
            ServiceLocator serviceLocator) {
        if (platformEncryptedMemoryStorage == null) {
            platformEncryptedMemoryStorage = new AndroidEncryptedMemoryStorage(
                    serviceLocator.get(KeyStorageAES.class),
                    serviceLocator.get(AESKeyGenerator.Factory.class),
                    serviceLocator.get(AESBytesEncryptor.Factory.class),
                    serviceLocator.get(AESBytesDecryptor.Factory.class),
                    serviceLocator.get(ExceptionToErrorConverter.class)
            );
        }
        return platformEncryptedMemoryStorage;
    }

    /**
     * One EventBus serves as the events notifier for every caller.
     */
    @Override
    protected PlatformEventsNotifier getPlatformEventsNotifier(ServiceLocator serviceLocator) {
        if (platformEventsNotifier == null) {
            platformEventsNotifier = new EventBus();
        }
        return platformEventsNotifier;
    }

    /**
     * Public, unlike the other getters. The OkHttp client is built inside the null check, so
     * pinning and TLS setup happen only on the first call.
     */
    @Override
    public PlatformHttpClient getPlatformHttpClient(ServiceLocator serviceLocator) {
        if (androidHttpClient == null) {
            final w okHttpClient = getOkHttpClient(serviceLocator);
            androidHttpClient = new AndroidHttpClient(okHttpClient, new ResponseCallback.Factory());
        }
        return androidHttpClient;
    }

    /**
     * Combines the application, the device ID supplier from the locator and the configured brand
     * and environment. The configuration is read only on the first call.
     */
    @Override
    protected PlatformInfo getPlatformInfo(ServiceLocator serviceLocator) {
        if (androidInfo == null) {
            androidInfo = new AndroidInfo(
                    application,
                    serviceLocator.get(AndroidDeviceIdSupplier.class),
                    sdkConfiguration.getBrand(),
                    sdkConfiguration.getEnvironment()
            );
        }
        return androidInfo;
    }

    @Override
    protected PlatformLog getPlatformLog(ServiceLocator serviceLocator) {
        if (androidLog == null) {
            androidLog = new AndroidLog();
        }

        return androidLog;
    }

    /**
     * Not cached: each call wraps the SimpleFileStorage binding in a new instance.
     */
    @Override
    protected PlatformPlainFileStorage getPlatformPlainFileStorage(ServiceLocator serviceLocator) {
        return new AndroidPlainFileStorage(serviceLocator.get(SimpleFileStorage.class));
    }

    /**
     * A single SecureRandomDataGenerator is created and reused.
     */
    @Override
    protected PlatformSecureRandomDataGenerator getPlatformSecureRandomDataGenerator(
            ServiceLocator serviceLocator) {
        if (platformRandomDataGenerator == null) {
            platformRandomDataGenerator = new SecureRandomDataGenerator();
        }

        return platformRandomDataGenerator;
    }

    /**
     * The verifier takes the error converter from the locator on first call and is then reused.
     */
    @Override
    protected PlatformSignatureVerifier getPlatformSignatureVerifier(ServiceLocator serviceLocator) {
        if (platformVerification == null) {
            platformVerification = new SignatureVerifier(
                    serviceLocator.get(ExceptionToErrorConverter.class));
        }
        return platformVerification;
    }

    /**
     * Like plain file storage, a new zip helper is made on every call.
     */
    @Override
    protected PlatformZipUtils getPlatformZipUtils(ServiceLocator serviceLocator) {
        return new AndroidZipUtils(serviceLocator.get(ExceptionToErrorConverter.class));
    }

}

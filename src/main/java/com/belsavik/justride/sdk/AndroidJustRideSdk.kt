/*
 * Builds the SDK around one service locator, created from the configuration and application and
 * handed to the base class, which every use-case facade and helper below shares. Construction has
 * side effects in a fixed order: it copies the configuration, resolves the UI elements and error
 * logger, starts the file storage migration, migrates any client data, optionally hooks a
 * foreground detector that refreshes saved data, and finally registers the instance. The companion
 * keeps a process-wide map of instances keyed by "brandId-environment", which getInstance reads.
 * Public request methods resolve a use case from the locator on each call and wrap its result in
 * UseCaseResult.
 */
package com.belsavik.justride.sdk

import android.app.Application
import com.belsavik.justride.sdk.error.Error
import com.belsavik.justride.sdk.exception.MissingSDKException
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration
import com.belsavik.justride.sdk.jobs.common.refresh.RefreshSavedDataJob
import com.belsavik.justride.sdk.jobs.common.reset.ResetDeviceDataUseCase
import com.belsavik.justride.sdk.jobs.data_migration.MigrateDataJob
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger
import com.belsavik.justride.sdk.jobs.error_logging.LogAppErrorUseCase
import com.belsavik.justride.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpUseCase
import com.belsavik.justride.sdk.jobs.storage.DeleteOldCachedFilesJob
import com.belsavik.justride.sdk.models.data_migration.MigrationData
import com.belsavik.justride.sdk.models.info.LocalEnvironmentInfo
import com.belsavik.justride.sdk.platform.PlatformJustRideSdk
import com.belsavik.justride.sdk.platform.events.EventBus
import com.belsavik.justride.sdk.platform.events.NotificationService
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor
import com.belsavik.justride.sdk.platform.lifecycle.ForegroundDetector
import com.belsavik.justride.sdk.platform.storage.FileStorageMigrationExecutor
import com.belsavik.justride.sdk.service_locator.ServiceLocator
import com.belsavik.justride.sdk.ui.UiElements
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration
import com.belsavik.justride.sdk.AndroidServiceLocator
import com.belsavik.justride.sdk.BrandDataUseCases
import com.belsavik.justride.sdk.InAppMessagingUseCases
import com.belsavik.justride.sdk.StorageUseCases
import com.belsavik.justride.sdk.StoredValueUseCases
import com.belsavik.justride.sdk.TicketUseCases
import java.util.Objects
import unnamed.IllegalStateLogger

/**
 * JustRide SDK entry point exposing its use cases.
 */
open class AndroidJustRideSdk(
    foregroundDetectorEnabled: Boolean,
    errorLoggingEnabled: Boolean,
    infoLoggingEnabled: Boolean,
    private val application: Application,
    sdkConfiguration: SdkConfiguration,
    val uiConfiguration: UiConfiguration,
    migrationData: MigrationData?
) : PlatformJustRideSdk(AndroidServiceLocator(
    sdkConfiguration,
    application,
    uiConfiguration,
    errorLoggingEnabled,
    infoLoggingEnabled)) {

    /**
     * Use cases for purchases.
     */
    val purchaseUseCases = PurchaseUseCases(serviceLocator)

    /**
     * Use cases for brand data.
     */
    val brandDataUseCases = BrandDataUseCases(serviceLocator)

    /**
     * Use cases for accounts.
     */
    @Experimental
    val accountUseCases = AccountUseCases(serviceLocator)

    /**
     * Use cases for stored value.
     */
    @Experimental
    val storedValueUseCases = StoredValueUseCases(serviceLocator)

    /**
     * Use cases for wallet.
     */
    @Experimental
    val walletUseCases = WalletUseCases(serviceLocator)

    /**
     * Use cases for tickets.
     */
    val ticketUseCases = TicketUseCases(serviceLocator)

    /**
     * Use cases for storage.
     */
    val storageUseCases = StorageUseCases(serviceLocator)

    /**
     * Use cases for account-based ticketing.
     */
    val accountBasedTicketingUseCases = AccountBasedTicketingUseCases(
        serviceLocator
    )

    /**
     * Use cases for in-app messaging.
     */
    val inAppMessagingUseCases = InAppMessagingUseCases(serviceLocator)

    /**
     * Exposes methods to register events.
     */
    @Experimental
    val notificationService: NotificationService = NotificationService(serviceLocator.get(PlatformEventsNotifier::class.java) as EventBus)

    /**
     * JustRide SDK configuration.
     */
    val configuration: JustrideSDKConfig

    /**
     * UI elements.
     */
    internal val uiElements: UiElements

    /**
     * Logging errors interface.
     */
    internal val errorLogger: ErrorLogger

    /**
     * Holds the same value as configuration.brandId, because both are read from the
     * SdkConfiguration passed to the constructor.
     */
    val brandId: String

    /**
     * Holds the detector registered with the application. It stays null when foreground detection
     * is disabled.
     */
    private var foregroundDetector: ForegroundDetector? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the use-case
     * facades above already exist when this block runs.
     */
    init {
        // This local value shadows the configuration property for the rest of the block, so
        // configuration.brandId below reads the SdkConfiguration.
        val configuration =
            sdkConfiguration
        // Only the brand id, environment and hostname are copied into the public config. The full
        // SdkConfiguration was passed to the service locator in the superclass constructor.
        this.configuration = JustrideSDKConfig(
            configuration.brandId,
            configuration.environment,
            configuration.hostname
        )
        // requireNonNull throws NullPointerException at construction if the locator is null,
        // rather than failing later inside UiElements.
        uiElements = UiElements(
            Objects.requireNonNull(serviceLocator)
        )

        // Resolved once here and kept for the lifetime of the instance.
        errorLogger = serviceLocator.get(
            ErrorLogger::class.java
        )

        brandId = configuration.brandId

        // The storage migration is started before the client data migration below.
        startAsyncSdkMigrationTask()
        // Runs synchronously inside the constructor. A failed migration is only logged, so the SDK
        // is still built.
        migrateDataFromClientApp(migrationData)

        if (foregroundDetectorEnabled) {
            // Registering also calls the refresh once immediately, before this constructor
            // finishes.
            registerForegroundDetector(application, serviceLocator)
        }

        // Must stay after the configuration assignment, because getIdentifier reads configuration.
        // A later instance with the same brand id and environment replaces this one in the map.
        instanceMap[getIdentifier()] = this
    }

    private fun migrateDataFromClientApp(migrationData: MigrationData?) {
        // A null argument means there is nothing to migrate, and no job is created.
        if (migrationData == null) {
            return
        }

        // The factory builds a new job bound to this specific migration data.
        val job = serviceLocator
            .get(MigrateDataJob.Factory::class.java)
            .create(migrationData)
        val result = job.execute()
        // The failure description is logged rather than thrown, so a bad migration does not abort
        // SDK creation.
        if (result.hasFailed()) {
            IllegalStateLogger.log("Failed migrating the provided data into " +
                    "the Justride SDK: ${result.failure.recursiveErrorDescription}")
        }
    }

    /**
     * Takes the locator as a parameter, so the foreground callback can pass the one captured at
     * registration.
     */
    internal fun refreshSavedData(serviceLocator: ServiceLocator) {
        val jobExecutor = serviceLocator.get(PlatformJobExecutor::class.java)
        val planAndTicketJob = serviceLocator.get(RefreshSavedDataJob::class.java)
        // The refresh and the cached-file cleanup are submitted to the executor as two separate
        // tasks, refresh first.
        jobExecutor.execute { planAndTicketJob.execute() }

        val deleteCachedFilesJob = serviceLocator.get(DeleteOldCachedFilesJob::class.java)
        jobExecutor.execute { deleteCachedFilesJob.deleteOldCachedFiles() }
    }

    private fun registerForegroundDetector(
        application: Application,
        serviceLocator: ServiceLocator
    ) {
        // The same lambda is given to the detector and invoked directly below, so both paths run
        // identical refresh logic.
        val callback = { refreshSavedData(serviceLocator) }
        application.registerActivityLifecycleCallbacks(ForegroundDetector(callback).also {
            // The detector is stored in foregroundDetector as a side effect of the registration
            // call.
            foregroundDetector = it
        })
        // Notify observer of current state.
        callback()
    }

    private fun startAsyncSdkMigrationTask() {
        // Delegates to the migration executor resolved from the shared locator.
        serviceLocator.get(FileStorageMigrationExecutor::class.java)
            .startAsyncMigration()
    }

    /**
     * Executes a broker request.
     *
     * @param httpMethod the HTTP method to use.
     * @param endpoint the broker endpoint to be contacted.
     * @param requestBody the request body to be used.
     */
    fun executeBrokerRequest(
        httpMethod: String,
        endpoint: String,
        requestBody: String
    ): UseCaseResult<String> {
        // A fresh use case is created for every request from the method, endpoint and body, and
        // then executed.
        val innerResult = serviceLocator.get(BrokerHttpUseCase.Factory::class.java)
            .create(httpMethod, endpoint, requestBody)
            .execute()

        return UseCaseResult(innerResult)
    }

    /**
     * Identifier of this SDK instance, made of its brand id and environment.
     */
    @Experimental
    fun getIdentifier(): String {
        // For example, brand id "brandA" and environment "test" give "brandA-test", the key this
        // instance was stored under in init.
        return getIdentifier(configuration.brandId, configuration.environment)
    }

    /**
     * Exposes the [LocalEnvironmentInfo] of the local environment.
     */
    @Experimental
    fun getLocalEnvironmentInfo(): UseCaseResult<LocalEnvironmentInfo> {
        // Like the other public calls, this resolves the use case from the locator at call time
        // and wraps its inner result in UseCaseResult.
        val innerResult = serviceLocator.get(GetLocalEnvironmentInfoUseCase::class.java).execute()
        return UseCaseResult(innerResult)
    }

    /**
     * Logs the provided [Error] reported by the app.
     */
    @Experimental
    fun logAppError(errorToLog: Error): UseCaseResult<Void> {
        val innerResult = serviceLocator.get(LogAppErrorUseCase::class.java).logError(errorToLog)
        return UseCaseResult(innerResult)
    }

    /**
     * Resets the device data held by the SDK.
     */
    @Experimental
    fun resetDeviceData(): UseCaseResult<Void> {
        val innerResult = serviceLocator.get(ResetDeviceDataUseCase::class.java).execute()
        return UseCaseResult(innerResult)
    }

    companion object {

        /**
         * Shared by all instances in the process and filled only by the init block.
         */
        private val instanceMap: MutableMap<String, AndroidJustRideSdk> = mutableMapOf()

        fun getIdentifier(brandId: String, environment: String): String {
            return StringBuilder(brandId)
                .append("-")
                .append(environment)
                .toString()
        }

        /**
         * Get SDK instance by SDK identifier.
         */
        @Experimental
        @JvmStatic
        fun getInstance(identifier: String): AndroidJustRideSdk {
            // Throws when no instance was constructed with a matching brand id and environment,
            // for example before the first SDK has been built.
            return getInstanceMap()[identifier] ?: throw MissingSDKException(
                "No AndroidJustRideSdk instance found which matches the provided identifier."
            )
        }

        /**
         * Map of SDK instances.
         */
        @Experimental
        @JvmStatic
        fun getInstanceMap(): Map<String, AndroidJustRideSdk> {
            // Returns the backing mutable map under a read-only type, so callers see instances
            // registered after the call.
            return instanceMap
        }

        /**
         * JvmOverloads also generates a no-argument builder() for Java callers, with foreground
         * detection enabled by default.
         */
        @JvmStatic
        @JvmOverloads
        fun builder(foregroundDetectorEnabled: Boolean = true): AndroidJustRideSdkBuilder {
            return AndroidJustRideSdkBuilder(foregroundDetectorEnabled)
        }
    }
}

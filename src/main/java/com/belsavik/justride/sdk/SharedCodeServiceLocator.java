/*
 * Builds the SDK's service locator by registering modules in a fixed order and then wiring
 * together objects that need other registered services. The constructor adds the
 * configuration-driven modules, the caller-supplied platform modules and the job modules. Only
 * after all of them are added does it call the private setUp helpers, which fetch services with
 * get and hand them to the ticket offers repository and, depending on two flags, to the error and
 * info loggers. Named lookups pick the error or info variant of the log storage and telemetry
 * logger.
 */
package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.api.broker.BrokerClientsModule;
import com.belsavik.justride.sdk.converters.ConvertersModule;
import com.belsavik.justride.sdk.filepaths.FilePathsModule;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.helpers.HelperModule;
import com.belsavik.justride.sdk.helpers.comparators.ComparatorsModule;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.JobModules;
import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenJobsModule;
import com.belsavik.justride.sdk.jobs.authentication.DeviceAuthenticationJobsModule;
import com.belsavik.justride.sdk.jobs.config.ConfigModule;
import com.belsavik.justride.sdk.jobs.error_logging.DefaultErrorLogger;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLoggingModule;
import com.belsavik.justride.sdk.jobs.info.InfoModule;
import com.belsavik.justride.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLoggingModule;
import com.belsavik.justride.sdk.jobs.network.NetworkJobsModule;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerNetworkJobsModule;
import com.belsavik.justride.sdk.jobs.storage.StorageJobsModule;
import com.belsavik.justride.sdk.jobs.ticket.LocalTicketsMetadataJobsModule;
import com.belsavik.justride.sdk.jobs.ticketoffers.GetTicketOffersFromNetworkJob;
import com.belsavik.justride.sdk.jobs.ticketoffers.TicketOffersJobModule;
import com.belsavik.justride.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.platform.PlatformModule1;
import com.belsavik.justride.sdk.platform.PlatformModule2;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.justride.sdk.platform.storage.PlatformLogStorage;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.state.StateModule;

import java.util.List;

/**
 * Creates all the specific classes and services used by the Just Ride SDK.
 */
public final class SharedCodeServiceLocator extends ServiceLocator {

    /**
     * Each logging flag is used twice: it is passed to its logging module, and it decides whether
     * that logger's setUp runs after registration.
     */
    public SharedCodeServiceLocator(final SdkConfiguration configuration,
        final PlatformModule1 platformModule1,
        final List<Module> jobSdkPlatformModules,
        final PlatformModule2 platformModule2,
        final boolean isErrorLoggingEnabled,
        final boolean isInfoLoggingEnabled
    ) {
        // Modules go in before any lookup, because the setUp helpers at the end call get for
        // services these modules provide.
        addModule(platformModule1);
        addModule(new ConfigModule(configuration));
        addModule(new FilePathsModule(configuration));
        addModule(new HelperModule());
        addModule(new InfoLoggingModule(isInfoLoggingEnabled));
        addModule(new ErrorLoggingModule(configuration, isErrorLoggingEnabled));
        // The caller's list is inserted here, after the logging modules and before
        // platformModule2, as one block in its given order.
        addModules(jobSdkPlatformModules);
        addModule(platformModule2);
        addModule(new ConvertersModule());
        addModule(new StorageJobsModule());
        addModule(new LocalTicketsMetadataJobsModule());
        addModule(new DeviceAuthenticationJobsModule());
        addModule(new TicketOffersJobModule());
        addModule(new AuthenticationTokenJobsModule());
        addModule(new InfoModule());
        addModule(new NetworkJobsModule(configuration));
        addModule(new BrokerNetworkJobsModule(configuration));
        addModule(new BrokerClientsModule());
        addModule(new StateModule());
        addModule(new ComparatorsModule());
        // Job modules are derived from the configuration and added last, so the setUp calls below
        // can resolve everything registered above.
        addModules(JobModules.getModules(configuration));
        // The repository runs unconditionally, unlike the two loggers, and only once every module
        // is in place.
        setUpTicketOffersRepository();
        // When the flag is false the error logger is never set up, though its module was still
        // registered with the false flag.
        if (isErrorLoggingEnabled) {
            setUpErrorLogger();
        }
        if (isInfoLoggingEnabled) {
            setUpInfoLogger();
        }
    }

    private void setUpErrorLogger() {
        // The cast means setUp is reached only on the concrete type; if ErrorLogger resolves to
        // another class, this throws ClassCastException.
        final DefaultErrorLogger errorLogger = (DefaultErrorLogger) get(ErrorLogger.class);
        // The two named lookups pick the error-specific storage and telemetry logger, unlike the
        // info variants fetched in setUpInfoLogger.
        errorLogger.setUp(
                get(PlatformJobExecutor.class),
                get(EdgeAuthenticationTokenRepository.class),
                get(GetLocalEnvironmentInfoUseCase.class),
                get(ExceptionToErrorConverter.class),
                get(PlatformUUIDGenerator.class),
                get(PlatformLogStorage.class, "kibanaPlatformErrorLogStorage"),
                get(PlatformOtelLogger.class, "errorOtelLogger")
        );
    }

    private void setUpInfoLogger() {
        final InfoLogger infoLogger = get(InfoLogger.class);
        // The info logger gets five services, without the exception converter and UUID generator
        // that the error logger receives.
        infoLogger.setUp(
                get(PlatformJobExecutor.class),
                get(EdgeAuthenticationTokenRepository.class),
                get(GetLocalEnvironmentInfoUseCase.class),
                get(PlatformLogStorage.class, "kibanaPlatformInfoLogStorage"),
                get(PlatformOtelLogger.class, "infoOtelLogger")
        );
    }

    private void setUpTicketOffersRepository() {
        final TicketOffersRepository ticketOffersRepository =
            get(TicketOffersRepository.class);
        // The network job is handed over by setter after both objects are registered, rather than
        // at construction.
        ticketOffersRepository.setGetTicketOffersFromNetworkJob(
            get(GetTicketOffersFromNetworkJob.class)
        );
    }
}

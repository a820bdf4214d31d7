/*
 * Registers the barcode job factories in the service locator's binding map. Each private getter
 * builds its object on first call, keeps it in a field and returns that instance afterwards. The
 * same PayloadEncoder.Provider therefore ends up inside GenerateDynamicPayloadJob.Factory, and
 * that factory inside GetBarcodeGeneratorJob.Factory. Those same instances are also placed in the
 * bindings. Collaborators such as the Base26 coders, the AES provider, the time provider, the
 * Base64 decoder, GetTicketJob.Factory and ApiEntitlements are looked up from the service locator
 * when a getter first needs them.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.helpers.AESEncryptor;
import com.belsavik.justride.sdk.helpers.Base26;
import com.belsavik.justride.sdk.helpers.Base64;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.module.BaseModule;
import com.belsavik.justride.sdk.service_locator.module.Binding;
import com.belsavik.ticket.flexitikt.schema.FlexiTicketSchemaMaster;
import com.belsavik.ticket.schema.ISchema;

import java.util.Map;

public class BarcodeJobsModule extends BaseModule {
    /**
     * This one value both selects the extra-field schema from FlexiTicketSchemaMaster and is
     * passed to the job factory as its version, so the schema and the version handed to the job
     * always match.
     */
    private static final int EXTRA_FIELD_SCHEMA_VERSION = 1;
    /**
     * Null until the first getter call, then reused, so every consumer in this module shares one
     * instance.
     */
    private PayloadEncoder.Provider payloadEncoderProvider;
    private GenerateDynamicPayloadJob.Factory generateDynamicPayloadJobFactory;
    private GetBarcodeGeneratorJob.Factory getBarcodeGeneratorJobFactory;

    @Override
    protected void populateDependencies(final ServiceLocator serviceLocator,
            final Map<Binding, Object> bindings) {
        // Because the getters build their dependencies on demand, the registration order below
        // does not change which instances are created; each one is built at most once.
        addToMap(bindings,
                 getPayloadEncoderProvider(serviceLocator));

        addToMap(bindings,
                 getGenerateDynamicPayloadJobFactory(serviceLocator));

        // The use case receives the same cached GetBarcodeGeneratorJob.Factory that is registered
        // on the next statement, not a second copy.
        addToMap(bindings,
                 new GetBarcodeGeneratorUseCase.Factory(
                         serviceLocator.get(GetTicketJob.Factory.class),
                         getGetBarcodeGeneratorJobFactory(serviceLocator),
                         serviceLocator.get(ApiEntitlements.class)));
        addToMap(bindings,
                 getGetBarcodeGeneratorJobFactory(serviceLocator));
    }

    /**
     * The encoder provider combines a Base26 decoder, a Base26 encoder and an AES encryptor
     * provider, all resolved from the locator on the first call only.
     */
    private PayloadEncoder.Provider getPayloadEncoderProvider(final ServiceLocator serviceLocator) {
        if (payloadEncoderProvider == null) {
            final Base26.Decoder base26Decoder = serviceLocator.get(Base26.Decoder.class);
            final Base26.Encoder base26Encoder = serviceLocator.get(Base26.Encoder.class);
            final AESEncryptor.Provider aesEncryptorProvider =
                    serviceLocator.get(AESEncryptor.Provider.class);
            payloadEncoderProvider = new PayloadEncoder.Provider(
                    base26Decoder,
                    base26Encoder,
                    aesEncryptorProvider);
        }
        return payloadEncoderProvider;
    }

    private GenerateDynamicPayloadJob.Factory getGenerateDynamicPayloadJobFactory(
            final ServiceLocator serviceLocator) {
        // The encoder provider comes from getPayloadEncoderProvider rather than a fresh
        // construction, so this factory shares the instance that was registered in the bindings.
        if (generateDynamicPayloadJobFactory == null) {
            final CurrentTimeProvider currentTimeProvider =
                    serviceLocator.get(CurrentTimeProvider.class);
            final Base64.Decoder base64Decoder = serviceLocator.get(Base64.Decoder.class);
            final PayloadEncoder.Provider payloadEncoderProvider =
                    getPayloadEncoderProvider(serviceLocator);
            final ISchema extraFieldSchema =
                    FlexiTicketSchemaMaster.getExtraFieldSchemaForSchemaId(EXTRA_FIELD_SCHEMA_VERSION);
            generateDynamicPayloadJobFactory =
                    new GenerateDynamicPayloadJob.Factory(
                            currentTimeProvider,
                            base64Decoder,
                            payloadEncoderProvider,
                            extraFieldSchema,
                            EXTRA_FIELD_SCHEMA_VERSION);
        }
        return generateDynamicPayloadJobFactory;
    }

    private GetBarcodeGeneratorJob.Factory getGetBarcodeGeneratorJobFactory(
            final ServiceLocator serviceLocator) {
        // Building this factory pulls in the cached dynamic-payload factory, creating it first if
        // it does not yet exist.
        if (getBarcodeGeneratorJobFactory == null) {
            getBarcodeGeneratorJobFactory =
                    new GetBarcodeGeneratorJob.Factory(
                            getGenerateDynamicPayloadJobFactory(serviceLocator));
        }
        return getBarcodeGeneratorJobFactory;
    }
}

package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.helpers.AESEncryptor;
import com.belsavik.justride.sdk.helpers.Base26;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.platform.time.AndroidTimeProvider;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the Android barcode jobs: the generator of a ticket's barcodes (with its dynamic
 * payloads made on the device's clock), the use case that hands it to apps, and the job that draws
 * a ticket's barcode as a bitmap.
 */
public class AndroidBarcodeJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final PayloadEncoder.Provider payloadEncoderProvider = new PayloadEncoder.Provider(
                serviceLocator.get(Base26.Decoder.class),
                serviceLocator.get(Base26.Encoder.class),
                new AESEncryptor.Provider());
        final GetBarcodeGeneratorJob getBarcodeGeneratorJob = new GetBarcodeGeneratorJob(
                new GenerateDynamicPayloadJob(new AndroidTimeProvider(), payloadEncoderProvider),
                serviceLocator.get(GetDataJob.Factory.class),
                serviceLocator.get(JsonConverter.class));
        serviceLocator.addService(getBarcodeGeneratorJob);
        serviceLocator.addService(new GetBarcodeGeneratorUseCase.Factory(
                getBarcodeGeneratorJob,
                new BarcodeGeneratorFactory(),
                serviceLocator.get(ApiEntitlements.class)));
        serviceLocator.addService(new GetBarcodeJob.Factory(
                getBarcodeGeneratorJob,
                new EncodeBarcodeJob(serviceLocator.get(ExceptionToErrorConverter.class))));
    }
}

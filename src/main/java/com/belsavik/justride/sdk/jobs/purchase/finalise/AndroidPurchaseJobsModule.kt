/*
 * Wires the Android SDK's purchase use cases into the service locator. It builds one chain,
 * GooglePayHelpers into GooglePayPaymentOptionFactory into PaymentOptionsFactory into
 * FinalisedOrderFactory, and gives that single FinalisedOrderFactory to both order use cases. The
 * three jobs are read from the locator while populateDependencies runs. countryCode and brandName
 * flow unchanged to the Google Pay factory.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise

import com.belsavik.justride.sdk.jobs.purchase.GetSaveCardInfoUseCase
import com.belsavik.justride.sdk.jobs.purchase.SaveCardInfoFactory
import com.belsavik.justride.sdk.jobs.purchase.get.GetFinalisedOrderByIdJob
import com.belsavik.justride.sdk.jobs.purchase.get.GetSaveCardInfoInternalJob
import com.belsavik.justride.sdk.service_locator.Module
import com.belsavik.justride.sdk.service_locator.ServiceLocator

/**
 * Registers services related to purchase jobs used by the Android SDK.
 */
class AndroidPurchaseJobsModule(
    private val countryCode: String?,
    private val brandName: String
) : Module {

    override fun populateDependencies(serviceLocator: ServiceLocator) {
        val googlePayHelpers = GooglePayHelpers()
        // A null countryCode here makes every Google Pay option built later come back null.
        val googlePayPaymentOptionFactory = GooglePayPaymentOptionFactory(
            countryCode = countryCode,
            brandName = brandName,
            googlePayHelpers = googlePayHelpers
        )
        val paymentOptionsFactory = PaymentOptionsFactory(
            googlePayPaymentOptionFactory = googlePayPaymentOptionFactory
        )
        val finalisedOrderFactory = FinalisedOrderFactory(
            paymentOptionsFactory = paymentOptionsFactory
        )
        // Jobs are looked up now, at registration, rather than on first use.
        val finaliseOrderUseCase = FinaliseOrderUseCase(
            finaliseOrderJob = serviceLocator.get(
                FinaliseOrderJob::class.java
            ),
            finalisedOrderFactory = finalisedOrderFactory
        )
        val getFinalisedOrderByIdUseCase = GetFinalisedOrderByIdUseCase(
            getFinalisedOrderByIdJob = serviceLocator.get(
                GetFinalisedOrderByIdJob::class.java
            ),
            finalisedOrderFactory = finalisedOrderFactory
        )
        val saveCardInfoFactory = SaveCardInfoFactory()
        val getSaveCardInfoUseCase = GetSaveCardInfoUseCase(
            getSaveCardInfoInternalJob = serviceLocator.get(
                GetSaveCardInfoInternalJob::class.java
            ),
            saveCardInfoFactory = saveCardInfoFactory
        )
        // Only these six objects are registered. FinalisedOrderFactory and SaveCardInfoFactory
        // stay reachable solely through the use cases that hold them.
        serviceLocator.addService(googlePayHelpers)
        serviceLocator.addService(googlePayPaymentOptionFactory)
        serviceLocator.addService(paymentOptionsFactory)
        serviceLocator.addService(finaliseOrderUseCase)
        serviceLocator.addService(getFinalisedOrderByIdUseCase)
        serviceLocator.addService(getSaveCardInfoUseCase)
    }
}

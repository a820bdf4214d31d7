/*
 * Wraps the shared RevenueCat Purchases instance in callback helpers for listing subscription
 * products, buying one, restoring purchases and building a Play Store subscription-management
 * link. Each helper starts an asynchronous SDK call and hands its outcome to a completion lambda
 * instead of returning it. Purchasing chains two calls: it fetches all offerings to find the
 * package for a product id, then launches the purchase flow. Purchase and restore failures are
 * mapped to result enums and also recorded in Crashlytics.
 */
package com.calvalio.droid.shared.core

import androidx.fragment.app.FragmentActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.restorePurchasesWith
import com.calvalio.droid.royale.service.UpsellBusinessService.RestorePurchaseResult
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus
import com.calvalio.droid.shared.model.cpp.royale.RoyaleSubscriptionProduct
import unnamed.SubscriptionStatusCallback

/**
 * Utility class for handling billing and subscriptions using RevenueCat.
 *
 */
object BillingUtilities {

    /**
     * Outcome reported by purchase; Cancelled is used only when the store flags the error as a
     * user cancellation, and every other error maps to Failed.
     */
    enum class BuyCompletionResult {
        Succeed,
        Failed,
        Cancelled,
    }

    /** Errors reach onResult as null offerings. */
    private fun offeringsCallback(onResult: (Offerings?) -> Unit) = object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) = onResult(offerings)

        override fun onError(error: PurchasesError) = onResult(null)
    }

    /**
     * Builds the link once customer info arrives, filling in the subscribed product id and this
     * app's package name.
     */
    fun getManageSubscriptionUrl(activity: FragmentActivity, completion: (String) -> Unit) {
        Purchases.sharedInstance.getCustomerInfo(
            SubscriptionStatusCallback { subscription ->
                val sku = subscription?.productIdentifier ?: ""
                val url =
                    String.format(
                        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                        sku,
                        activity.packageName,
                    )
                completion(url)
            }
        )
    }

    /**
     * A null offeringName gathers products from every offering via fromOfferings; a name selects
     * just that one offering.
     */
    fun getProducts(offeringName: String?, completion: (List<RoyaleSubscriptionProduct?>) -> Unit) {
        if (offeringName == null) {
            Purchases.sharedInstance.getOfferings(
                offeringsCallback { offerings ->
                    val products = offerings?.let { RoyaleSubscriptionProduct.fromOfferings(it) } ?: listOf()
                    completion(products)
                }
            )
        } else {
            // Completion runs only when the named offering exists and has at least one package.
            Purchases.sharedInstance.getOfferingsWith({ it.message }) { offerings ->
                offerings[offeringName]
                    ?.let { offering ->
                        if (offering.availablePackages.isNotEmpty()) {
                            completion(RoyaleSubscriptionProduct.fromOffering(offering))
                        }
                    }
            }
        }
    }

    /**
     * The activity is needed to launch the store's purchase screen for the matched package.
     */
    fun purchase(identifier: String, completion: (BuyCompletionResult) -> Unit, activity: FragmentActivity) {
        Purchases.sharedInstance.getOfferings(
            offeringsCallback { offerings ->
                val package_ =
                    (offerings?.all?.values ?: listOf())
                        .firstNotNullOfOrNull { it.availablePackages.firstOrNull { p -> p.product.id == identifier } }
                // A failed offerings fetch yields an empty list, so it ends up here too, reported
                // as Failed without starting a purchase.
                if (package_ == null) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(
                            RuntimeException("Could not find product with identifier: '$identifier'")
                        )
                    completion(BuyCompletionResult.Failed)
                    return@offeringsCallback
                }

                Purchases.sharedInstance.purchaseWith(
                    PurchaseParams.Builder(activity, package_).build(),
                    onError = { error, userCancelled ->
                        val result =
                            if (userCancelled) BuyCompletionResult.Cancelled
                            else BuyCompletionResult.Failed
                        completion(result)

                        FirebaseCrashlytics.getInstance()
                            .recordException(
                                RuntimeException(
                                    "Could not purchase product with identifier: '$identifier'\n${error.message}"
                                )
                            )
                    },
                    onSuccess = { _, _ ->
                        completion(BuyCompletionResult.Succeed)
                    },
                )
            }
        )
    }

    /**
     * Errors become Failed and are logged. On success, only an active subscription status counts
     * as restored; a null or inactive status becomes NoSubscription.
     */
    fun restorePurchases(completion: (RestorePurchaseResult) -> Unit) {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                completion(RestorePurchaseResult.Failed)
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Could not restore purchase\n${error.message}"))
            },
            onSuccess = { customerInfo ->
                val status = RoyaleStoreSubscriptionStatus.fromCustomerInfo(customerInfo)
                if (status?.isActive == true) {
                    completion(RestorePurchaseResult.Succeed)
                } else {
                    completion(RestorePurchaseResult.NoSubscription)
                }
            },
        )
    }
}

/*
 * Turns RevenueCat offerings into serializable product records holding subscription type, price,
 * localized price text and free-trial length, with Gson names on every field so the same records
 * can also be read from JSON. fromOfferings and fromOffering both go through fromOfferingPackages,
 * which first scans every package for whole-unit prices and then builds each record through
 * createFromPackage with that shared flag, so all products of one offering use the same price
 * format. Enum-like values are stored as ordinals and turned back into enum values, or null, by
 * the derived properties.
 */
package com.calvalio.droid.shared.model.cpp.royale

import com.google.gson.annotations.SerializedName
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.StoreProduct

import java.io.Serializable
import java.util.Currency
import java.util.Objects

import unnamed.TransitUiUtils

data class RoyaleSubscriptionProduct(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("localized-name")
    val localizedName: String,
    @SerializedName("localized-description")
    val localizedDescription: String,
    @SerializedName("subscription-type")
    val _subscriptionType: Int,
    @SerializedName("currency-code")
    val currencyCode: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("localized-price")
    val localizedPrice: String,
    @SerializedName("trial-subscription-period")
    val _trialSubscriptionPeriod: Int,
    @SerializedName("trial-number-periods")
    val trialNumberOfPeriods: Int
) : Serializable {
    /**
     * Maps the stored ordinal back to its enum value, and any index outside the enum's range, such
     * as -1, gives null.
     */
    val subscriptionType : SubscriptionType? = if (_subscriptionType >= 0 && _subscriptionType < SubscriptionType.values().size) {
        SubscriptionType.values()[_subscriptionType]
    } else null

    /**
     * createFromPackage writes -1 when there is no usable free trial, which resolves to null here.
     */
    val trialSubscriptionPeriod : SubscriptionPeriod? = if (_trialSubscriptionPeriod >= 0 && _trialSubscriptionPeriod < SubscriptionPeriod.values().size) {
        SubscriptionPeriod.values()[_trialSubscriptionPeriod]
    } else null

    companion object {
        @JvmStatic
        fun fromOffering(offering: Offering?): List<RoyaleSubscriptionProduct?> {
            return fromOfferingPackages(offering)
        }

        @JvmStatic
        fun fromOfferings(offerings: Offerings?): List<RoyaleSubscriptionProduct?> {
            // A null offerings gives an empty list, and otherwise only the current offering is
            // converted.
            return if (offerings != null) fromOfferingPackages(offerings.current) else ArrayList()
        }

        @JvmStatic
        fun fromStoreProduct(product: StoreProduct, _package: Package, stable: Boolean): RoyaleSubscriptionProduct? {
            return createFromPackage(product, _package, stable)
        }

        /**
         * Two passes are needed because the whole-price flag must be known before the first record
         * is formatted; a null offering or one with no packages gives an empty list.
         */
        fun fromOfferingPackages(offering: Offering?): ArrayList<RoyaleSubscriptionProduct?> {
            val ret = ArrayList<RoyaleSubscriptionProduct?>()
            // stays true only when every package price is a whole amount
            var stable = true
            val packages = offering?.availablePackages
            if (packages != null) {
                for (sku in packages) {
                    // Micros become currency units, e.g. 4990000 gives 4.99, whose remainder 0.99
                    // is at least 0.005 and clears the flag, while 5000000 gives 5.0 with
                    // remainder 0 and keeps it.
                    val skuPrice = sku.product.price.amountMicros.toDouble() / 1_000_000
                    if (!stable || skuPrice % 1.0 >= 0.005) {
                        stable = false
                        break
                    }
                }
            }

            if (packages != null) {
                for (pkg in packages) {
                    val sku = pkg.product
                    ret.add(createFromPackage(sku, pkg, stable))
                }
            }
            return ret
        }

        /**
         * Builds one record from a package: the package type picks a SubscriptionType ordinal, a
         * free trial phase gives the trial length, and the store title and price are cleaned and
         * formatted.
         */
        fun createFromPackage(sku: StoreProduct, pkg: Package, stable: Boolean) : RoyaleSubscriptionProduct? {
            val subscriptionType = when (pkg.packageType) {
                PackageType.LIFETIME -> SubscriptionType.Lifetime.ordinal
                PackageType.ANNUAL -> SubscriptionType.Annual.ordinal
                PackageType.SIX_MONTH -> SubscriptionType.SixMonth.ordinal
                PackageType.THREE_MONTH -> SubscriptionType.ThreeMonth.ordinal
                PackageType.TWO_MONTH -> SubscriptionType.TwoMonth.ordinal
                PackageType.MONTHLY -> SubscriptionType.Monthly.ordinal
                PackageType.WEEKLY -> SubscriptionType.Weekly.ordinal
                // Packages of unknown type are recorded as Weekly.
                PackageType.UNKNOWN -> SubscriptionType.Weekly.ordinal
                PackageType.CUSTOM -> {
                    // A custom package is Annual unless its identifier is exactly "Annual
                    // Superfan".
                    if (pkg.identifier == "Annual Superfan") SubscriptionType.AnnualSuperfan.ordinal else SubscriptionType.Annual.ordinal
                }
            }

            // Only a zero-priced phase of the free-trial option counts; with none, both trial
            // values stay -1.
            var selectedPhase = sku.subscriptionOptions?.freeTrial?.pricingPhases?.firstOrNull{ phase -> phase.price.amountMicros == 0L }
            var trialSubscriptionPeriod = -1
            var trialNumberOfPeriods = -1
            if (selectedPhase != null) {
                // A missing period text is matched as an empty string, and when the pattern does
                // not match or captures no unit, parsed stays null and the fallback Period() is
                // used.
                val iso8601 = selectedPhase.billingPeriod.iso8601 ?: ""
                var parsed: Period? = null
                val matcher = Period.PATTERN.matcher(iso8601)
                if (matcher.matches()) {
                    // A leading "-" negates every component, so a negative period matches none of
                    // the branches below and leaves both trial values at -1.
                    val sign = if ("-" == matcher.group(1)) -1 else 1
                    val years = matcher.group(2)
                    val months = matcher.group(3)
                    val weeks = matcher.group(4)
                    val days = matcher.group(5)
                    if (years != null || months != null || days != null || weeks != null) {
                        try {
                            // Components are passed in the order years, months, weeks, days, and
                            // an absent group counts as 0.
                            parsed = Period(
                                if (years == null) 0 else years.toInt() * sign,
                                if (months == null) 0 else months.toInt() * sign,
                                if (weeks == null) 0 else weeks.toInt() * sign,
                                if (days == null) 0 else days.toInt() * sign
                            )
                        } catch (e: NumberFormatException) {
                            // Digits that toInt rejects, such as a count too large for an Int,
                            // raise this exception and abort building the whole list.
                            throw IllegalArgumentException("Text cannot be parsed to a Period: " + iso8601, e)
                        }
                    }
                }
                val period = parsed ?: Period()
                // Only the largest unit above zero is kept, so a period of 1 month and 3 days
                // records Month with 1 period and drops the days.
                when {
                    period.year > 0 -> {
                        trialSubscriptionPeriod = SubscriptionPeriod.Year.ordinal
                        trialNumberOfPeriods = period.year
                    }
                    period.monthly > 0 -> {
                        trialSubscriptionPeriod = SubscriptionPeriod.Month.ordinal
                        trialNumberOfPeriods = period.monthly
                    }
                    period.weekly > 0 -> {
                        trialSubscriptionPeriod = SubscriptionPeriod.Week.ordinal
                        trialNumberOfPeriods = period.weekly
                    }
                    period.day > 0 -> {
                        trialSubscriptionPeriod = SubscriptionPeriod.Day.ordinal
                        trialNumberOfPeriods = period.day
                    }
                }
            }

            var localizedName = sku.title

            // Removes every parenthesized segment, e.g. "Gold (Monthly)" becomes "Gold " with its
            // trailing space kept.
            localizedName = Regex("\\([^)]+\\)").replace(localizedName, "")

            val price = sku.price.amountMicros.toDouble() / 1_000_000
            // Currency.getInstance throws IllegalArgumentException for a code that is not a known
            // ISO 4217 currency.
            val currency = Currency.getInstance(sku.price.currencyCode)
            // The offering-wide flag picks the formatter, so one package with cents switches every
            // product to formatCurrency.
            val localizedPrice = if (stable) TransitUiUtils.formatWholeCurrency(price, currency) else TransitUiUtils.formatCurrency(price, currency)
            // price is narrowed to Float here, and requireNonNull throws a NullPointerException if
            // the formatter returned null.
            return RoyaleSubscriptionProduct(
                sku.id,
                localizedName,
                sku.description,
                subscriptionType,
                sku.price.currencyCode,
                price.toFloat(),
                Objects.requireNonNull(localizedPrice),
                trialSubscriptionPeriod,
                trialNumberOfPeriods
            )
        }
    }
}

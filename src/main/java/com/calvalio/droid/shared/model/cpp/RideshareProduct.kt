/*
 * Models a bookable rideshare offer and turns its raw fields into display values. Gson fills the
 * annotated fields through the no-argument constructor, while the full constructor also receives a
 * native reference, resolved colors and raw enum ordinals. Currency, colors and the promotion are
 * derived state: the constructor sets them eagerly, and for deserialized instances the currency,
 * getColor and getTextColor getters fill them in on first use. The price and promotion getters
 * return empty or null text when no currency is available. Identity rests only on product id and
 * system identifier.
 */
package com.calvalio.droid.shared.model.cpp

import numbers.NumberUtils

import android.graphics.Color
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.grpc.e_2

import java.io.Serializable
import java.util.Currency

import nativebridge.NativeBridge

import com.google.gson.annotations.SerializedName

/**
 * A rideshare product, built either by JSON deserialization through the SerializedName fields or by the
 * full constructor with a native reference. Colors and currency are filled in lazily when only
 * their JSON strings are set.
 */
class RideshareProduct : Serializable {
    @Transient
    var nativeRef: Long = 0

    /**
     * lateinit: if a product is built by Gson from JSON without "id", the first read throws
     * UninitializedPropertyAccessException, and equals and hashCode both read it.
     */
    @SerializedName("id")
    private lateinit var productId: String

    @SerializedName("system_identifier")
    private var systemIdentifier: SharingSystemIdentifier? = null

    @SerializedName("service_name")
    private lateinit var serviceName: String

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("wait")
    private var wait = 0

    @SerializedName("surge")
    private var surge = 0.0

    @SerializedName("price_low")
    private var priceLow = 0.0

    @SerializedName("price_high")
    private var priceHigh = 0.0

    /**
     * Raw currency code that the constructor and the currency getter parse with
     * Currency.getInstance, which needs an ISO 4217 code such as "USD".
     */
    @SerializedName("currency")
    private lateinit var currencyString: String

    @SerializedName("duration")
    private var duration = 0.0

    @SerializedName("distance")
    private var distance = 0.0

    @SerializedName("color")
    private var colorHex: String? = null
    /**
     * Caches the parsed colorHex; getColor fills it on the first call when only the hex string is
     * set. textColor caches textColorHex the same way.
     */
    private var colorObject: Colors? = null

    @SerializedName("text_color")
    private var textColorHex: String? = null
    private var textColor: Colors? = null

    @SerializedName("logo_image_name")
    private var logoImageName: String? = null

    @SerializedName("icon_image_name")
    private var iconImageName: String? = null

    @SerializedName("surge_image_name")
    private var surgeImageName: String? = null

    @SerializedName("max_seats")
    private var maxSeats = 0

    @SerializedName("prompt_for_seats")
    private var shouldPromptSeatsCount = false

    @SerializedName("show_seats")
    private var showSeats = false
    /**
     * Stays null when the code is empty or rejected, and price then returns an empty string.
     */
    private var currencyFormated: Currency? = null
    /**
     * The full constructor sets it when promoValue is positive and promoText is non-empty. Without
     * a promotion, promoPrice returns null and promoText returns an empty string.
     */
    private var ridesharePromotion: RidesharePromotion? = null
    private lateinit var availability: Availability
    private var wheelchairAccessibility: WheelchairAccessibilityType? = null
    private var blockedUrl: String? = null

    @SerializedName("package_name")
    private lateinit var packageName: String

    private var isMetered = false
    private var hasNearbyPromotion = false
    private lateinit var nearbyText: String
    private var hasETA = false

    var servicePickerProductViewModel: ServicePickerProductViewModel? = null
        set(value) {
            field = value
        }

    constructor()

    constructor(
        ref: Long,
        productId: String,
        systemIdentifier: String,
        serviceName: String,
        name: String,
        wait: Int,
        surge: Double,
        priceLow: Double,
        priceHigh: Double,
        currency: String,
        duration: Double,
        distance: Double,
        color: Colors,
        textColor: Colors,
        maxSeats: Int,
        shouldPromptSeatsCount: Boolean,
        showSeats: Boolean,
        promoValue: Double,
        promoText: String,
        availability: Int,
        blockedUrl: String,
        logoImageName: String,
        iconImageName: String,
        surgeImageName: String,
        packageName: String,
        metered: Boolean,
        hasNearbyPromotion: Boolean,
        nearbyText: String,
        hasETA: Boolean,
        servicePickerProductViewModel: ServicePickerProductViewModel?,
        wheelchairAccessibility: Int
    ) : super() {
        nativeRef = ref
        this.productId = productId
        // The raw identifier string is turned into the typed value that equals and hashCode
        // compare.
        this.systemIdentifier = SharingSystemIdentifier.fromJSON(systemIdentifier)
        this.serviceName = serviceName
        this.name = name
        this.wait = wait
        this.surge = surge
        this.priceLow = priceLow
        this.priceHigh = priceHigh
        this.currencyString = currency
        this.duration = duration
        this.distance = distance
        colorObject = color
        this.textColor = textColor
        this.logoImageName = logoImageName
        this.iconImageName = iconImageName
        this.surgeImageName = surgeImageName
        this.maxSeats = maxSeats
        this.shouldPromptSeatsCount = shouldPromptSeatsCount
        this.showSeats = showSeats
        // An unknown code is recorded to Crashlytics instead of being thrown, which leaves
        // currencyFormated null. This step runs before the promotion is built because the
        // promotion keeps the currency resolved here, including a null one.
        if (!TextUtils.isEmpty(currency)) {
            try {
                currencyFormated = Currency.getInstance(currency)
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        if (promoValue > 0 && promoText.isNotEmpty()) {
            ridesharePromotion = RidesharePromotion(promoValue, promoText, currencyFormated)
        }
        // availability is an ordinal: 0 is Available, 1 Error, 2 Unavailable and 3 Blocked. Any
        // other value throws ArrayIndexOutOfBoundsException.
        this.availability = Availability.values()[availability]
        // -1 means there is no wheelchair information and leaves the field null. Other values are
        // ordinals into WheelchairAccessibilityType.
        if (wheelchairAccessibility != -1) {
            this.wheelchairAccessibility = WheelchairAccessibilityType.values()[wheelchairAccessibility]
        }
        this.blockedUrl = blockedUrl
        this.packageName = packageName
        this.isMetered = metered
        this.hasNearbyPromotion = hasNearbyPromotion
        this.nearbyText = nearbyText
        this.hasETA = hasETA
        this.servicePickerProductViewModel = servicePickerProductViewModel
    }

    fun getWheelchairAccessibility(): WheelchairAccessibilityType? {
        return wheelchairAccessibility
    }

    val currency: Currency?
        get() {
            // currencyFormated is set by the constructor; when it is missing, it is parsed from the deserialized currency string.
            if (currencyFormated == null) {
                if (!TextUtils.isEmpty(currencyString)) {
                    try {
                        currencyFormated = Currency.getInstance(currencyString)
                    } catch (e: IllegalArgumentException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            return currencyFormated
        }

    /**
     * With an ETA, wait is divided by 60 using integer division (150 gives 2) before it goes to
     * NumberUtils.toEtaMinutes. Without one, wait is returned unchanged.
     */
    val etaMinutes: Int
        get() = if (hasETA) NumberUtils.toEtaMinutes(wait / 60) else wait

    val price: String
        get() {
            // Reads through the currency getter, so a deserialized product parses its currency
            // string when needed.
            val currency = this.currency
            if (currency == null) {
                return ""
            } else if (priceLow > 0 && priceHigh > 0 && NumberUtils.roundPrice(priceLow) != NumberUtils.roundPrice(priceHigh)) {
                return e_2.S(priceLow, priceHigh, currency)
            } else if (priceLow > 0) return e_2.U(priceLow, currency)
            else if (priceHigh > 0) return e_2.U(priceHigh, currency)
            return ""
        }

    val promoPrice: String?
        get() {
            ridesharePromotion?.let {
                val lowPrice = priceLow
                val highPrice = priceHigh

                // Uses the currency the promotion captured at construction, not the currency
                // getter, so a product whose currency failed to parse returns null here.
                if (it.currencyFormatted == null) return null
                else if (!(it.promoValue > 0)) return null

                // The discount comes off both bounds: promoValue 5 with prices 12 and 15 gives 7
                // and 10. The range check below rounds the undiscounted prices with
                // roundPromoPrice.
                val lowPrice2 = lowPrice - it.promoValue
                val highPrice2 = highPrice - it.promoValue
                if (lowPrice2 > 0 && highPrice2 > 0 && NumberUtils.roundPromoPrice(lowPrice) != NumberUtils.roundPromoPrice(highPrice)) {
                    return e_2.S(lowPrice2, highPrice2, it.currencyFormatted)
                }
                // When both discounted bounds are 0 or less, for example prices 4 and 4.5 with
                // promoValue 5, the price is shown as 0 instead of a negative amount.
                return if (lowPrice2 > 0) {
                    e_2.U(lowPrice2, it.currencyFormatted)
                } else if (highPrice2 > 0) {
                    e_2.U(highPrice2, it.currencyFormatted)
                } else {
                    e_2.U(0.0, it.currencyFormatted)
                }
            }
            return null
        }

    val promoText: String
        get() {
            ridesharePromotion?.let {
                val promoValue = it.promoValue
                val promoText = it.promoText

                // The negated comparison also rejects NaN, which a plain `promoValue <= 0` test
                // would let through.
                if (!(promoValue > 0)) return ""
                else if (promoText.isEmpty()) return ""

                // Every "<value>" placeholder in the text is replaced with e_2.V's rendering of
                // promoValue. When the promotion has no currency, the whole text is dropped.
                return it.currencyFormatted?.let { it1 ->
                    promoText.replace("<value>",
                    e_2.V(promoValue, it1))
                } ?: ""
            }
            return ""
        }

    /**
     * Prices, availability and the native reference are ignored. hashCode hashes the same two
     * fields, so equal products land in the same hash bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RideshareProduct) {
            return false
        }
        if (productId != other.getProductId()) {
            return false
        }
        return systemIdentifier == other.systemIdentifier
    }

    /**
     * A missing '#' is added before parsing, so "FF8800" becomes "#FF8800". Color.parseColor
     * throws IllegalArgumentException on text it cannot read. With no color at all, a white Colors
     * is built on each call and is not cached.
     */
    fun getColor(): Colors {
        if (colorObject == null && !TextUtils.isEmpty(colorHex)) {
            colorObject = Colors(Color.parseColor(withHashPrefix(colorHex)))
        }
        return colorObject ?: Colors(Color.parseColor(withHashPrefix("#FFFFFF")))
    }

    /**
     * Uses the same lazy parse and white fallback as getColor, applied to the text color.
     */
    fun getTextColor(): Colors {
        if (textColor == null && !TextUtils.isEmpty(textColorHex)) {
            textColor = Colors(Color.parseColor(withHashPrefix(textColorHex)))
        }
        return textColor ?: Colors(Color.parseColor(withHashPrefix("#FFFFFF")))
    }

    /**
     * Runs when the object is finalized after garbage collection. It releases the native handle
     * and then zeroes nativeRef, so a repeated call does nothing.
     */
    fun finalize() {
        if (nativeRef != 0L) NativeBridge.releaseRef(nativeRef).also { nativeRef = 0L }
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        result = prime * result + getProductId().hashCode()
        result = prime * result + (systemIdentifier?.hashCode() ?: 0)
        return result
    }

    enum class Availability {
        Available,
        Error,
        Unavailable,
        Blocked
    }

    companion object {
        /**
         * Java serialization rejects a stream whose serialVersionUID differs from this value.
         */
        private const val serialVersionUID = -8527148841993235753L

        /**
         * Null passes through as null, and a string that already starts with '#' is returned as
         * is.
         */
        private fun withHashPrefix(color: String?): String? {
            return if (color != null && !color.startsWith("#")) "#$color" else color
        }
    }

    fun getAvailability(): Availability {
        return availability
    }

    /**
     * Only Available counts; Error, Unavailable and Blocked all return false.
     */
    fun isAvailable(): Boolean {
        return getAvailability() == Availability.Available
    }

    fun getBlockedUrl(): String? {
        return blockedUrl
    }

    fun getDistance(): Double {
        return distance
    }

    fun getDuration(): Double {
        return duration
    }

    fun getHasETA(): Boolean {
        return hasETA
    }

    fun getIconImageName(): String? {
        return iconImageName
    }

    fun getLogoImageName(): String? {
        return logoImageName
    }

    fun getMaxSeats(): Int {
        return maxSeats
    }

    fun getName(): String {
        return name
    }

    fun getNearbyText(): String {
        return nearbyText
    }

    fun getPackageName(): String {
        return packageName
    }

    fun getPriceHigh(): Double {
        return priceHigh
    }

    fun getPriceLow(): Double {
        return priceLow
    }

    fun isMetered(): Boolean {
        return isMetered
    }

    fun getProductId(): String {
        return productId
    }

    fun getRidesharePromotion(): RidesharePromotion? {
        return ridesharePromotion
    }

    fun getServiceName(): String {
        return serviceName
    }

    fun getSurge(): Double {
        return surge
    }

    fun getSurgeImageName(): String? {
        return surgeImageName
    }

    fun getSystemIdentifier(): SharingSystemIdentifier? {
        return systemIdentifier
    }

    fun getWait(): Int {
        return wait
    }

    fun showSeats(): Boolean {
        return showSeats
    }

    fun shouldPromptSeatsCount(): Boolean {
        return shouldPromptSeatsCount
    }

    fun get_ref(): Long {
        return nativeRef
    }

    fun hasNearbyPromotion(): Boolean {
        return hasNearbyPromotion
    }
}

package com.calvalio.droid.shared.model.cpp

import java.io.Serializable
import java.util.Currency

/**
 * A promotion on a rideshare product: the amount taken off its price, the text that announces it
 * ("<value>" stands for the formatted amount) and the currency of the amount, which may be unknown.
 */
class RidesharePromotion(
    val promoValue: Double,
    val promoText: String,
    val currencyFormatted: Currency?
) : Serializable

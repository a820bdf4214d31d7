package com.belsavik.justride.sdk.models.storedvalue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * AutoloadOptions describes the limits and increments available for configuring autoload.
 *
 * @property minimumThreshold The minimum threshold
 * @property maximumThreshold The maximum threshold
 * @property minimumAmount The minimum autoload amount
 * @property maximumAmount The maximum autoload amount
 * @property amountIncrements The possible increments from the minimum to maximum amount
 * @property thresholdIncrements The possible increments from the minimum to maximum threshold
 * @property autoloadIncrements The possible autoload amounts; defaults to [amountIncrements]
 */
@Parcelize
data class AutoloadOptions(val minimumThreshold: Long,
                           val maximumThreshold: Long,
                           val minimumAmount: Long,
                           val maximumAmount: Long,
                           val amountIncrements: List<Long>,
                           val thresholdIncrements: List<Long>,
                           val autoloadIncrements: List<Long> = amountIncrements) : Parcelable

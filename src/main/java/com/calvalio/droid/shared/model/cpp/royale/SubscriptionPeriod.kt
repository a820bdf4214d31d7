/*
 * Lists the lengths of time a subscription period can span.
 */
package com.calvalio.droid.shared.model.cpp.royale

enum class SubscriptionPeriod {
    Day,
    Week,
    Month,
    Year
}

/*
 * Lists the kinds of subscription plan, from lifetime down to weekly.
 */
package com.calvalio.droid.shared.model.cpp.royale

enum class SubscriptionType {
    Lifetime,
    Annual,
    SixMonth,
    ThreeMonth,
    TwoMonth,
    Monthly,
    Weekly,
    AnnualSuperfan
}

package com.calvalio.droid.shared.ui.span

/**
 * How a smart string's currency tag is shown, by the name its fifth parameter gives: None formats
 * the amount with its cents, Zeros leaves the cents out of whole amounts.
 */
enum class SmartCurrencyDisplayMode {
    None,
    Zeros,
}

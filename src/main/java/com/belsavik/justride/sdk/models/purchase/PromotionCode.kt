/*
 * Holds one promotion code with its status and an optional message.
 */
package com.belsavik.justride.sdk.models.purchase

data class PromotionCode(
    val code: String,
    val status: String,
    val message: String?
)

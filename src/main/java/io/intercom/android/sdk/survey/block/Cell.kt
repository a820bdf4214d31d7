/*
 * Holds one table cell's text; padding cells carry empty text.
 */
package io.intercom.android.sdk.survey.block

internal data class Cell(val text: String)

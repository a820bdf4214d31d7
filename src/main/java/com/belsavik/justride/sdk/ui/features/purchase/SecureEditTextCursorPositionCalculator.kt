/*
 * Finds where a cursor should land in reformatted text by walking it in step with the text that
 * was before the old cursor, pairing equal characters and stepping over spaces found in either
 * string.
 */
package com.belsavik.justride.sdk.ui.features.purchase

object SecureEditTextCursorPositionCalculator {

    fun calculateCursorPositionInFormattedText(
        formattedText: String,
        originalTextUpToOldCursorPosition: String
    ): Int {
        var formattedIndex = 0
        var originalIndex = 0
        while (formattedIndex < formattedText.length && originalIndex < originalTextUpToOldCursorPosition.length) {
            if (formattedText[formattedIndex] == originalTextUpToOldCursorPosition[originalIndex]) {
                formattedIndex++
                originalIndex++
                continue
            }
            // A space that is only in the formatted text moves the result right without using up a
            // typed character.
            if (formattedText[formattedIndex] == ' ') {
                formattedIndex++
                continue
            }
            // A space that formatting removed is consumed without moving the result.
            if (originalTextUpToOldCursorPosition[originalIndex] == ' ') {
                originalIndex++
                continue
            }
        }
        // For formattedText "1234 5678" and prefix "12345", characters 1-4 pair up, the space is
        // skipped and 5 pairs, so 6 is returned, just after the 5.
        return formattedIndex
    }
}

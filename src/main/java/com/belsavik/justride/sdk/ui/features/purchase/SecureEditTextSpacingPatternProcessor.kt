package com.belsavik.justride.sdk.ui.features.purchase

import kotlin.text.Regex

/**
 * Manages and applies regex patterns to format card numbers with appropriate spacing
 * based on the card type.
 */
class SecureEditTextSpacingPatternProcessor {

    // Internally we keep a list of Pairs containing the regex that matches a particular type of
    // card number and a list representing the index of each position where we want to insert a
    // space.
    private var cardPatterns: List<Pair<Regex, List<Int>>> = emptyList()

    /**
     * Processes a list of regex patterns and their spacing patterns into internal format.
     * @param patternsList List of pairs containing regex patterns and their corresponding spacing patterns
     */
    fun processPatterns(patternsList: List<Pair<String, String>>) {
        val cardPatterns = ArrayList<Pair<Regex, List<Int>>>(patternsList.size)
        patternsList.forEach { (pattern, spacePattern) ->
            val regexPattern = Regex(pattern)
            // The last group needs no space after it
            val spacePatternArray = spacePattern.split(" ").dropLast(1)
            // Offsets are cumulative group lengths in the unspaced number. For example, "4444 4444
            // 4444 4444" gives [4, 8, 12].
            var totalOffset = 0
            val spacingIndexes = mutableListOf<Int>()
            spacePatternArray.forEach { currentSegment ->
                totalOffset += currentSegment.length
                spacingIndexes.add(totalOffset)
            }
            cardPatterns.add(Pair(regexPattern, spacingIndexes))
        }
        // Replaces any earlier patterns rather than adding to them.
        this.cardPatterns = cardPatterns
    }

    /**
     * Checks if a given card number matches any of the registered patterns.
     * @param cardNumber The card number to check
     * @return true if the card number matches a pattern, false otherwise
     */
    fun matchesPattern(cardNumber: String): Boolean {
        return if (cardPatterns.isEmpty()) {
            false
        } else {
            // matches() needs the whole string to fit the regex, not just a prefix.
            cardPatterns.any { (pattern, _) ->
                cardNumber.matches(pattern)
            }
        }
    }

    /**
     * Applies the appropriate spacing pattern to a given card number.
     * @param cardNumber The card number to format
     * @return The formatted card number with appropriate spacing, or the original text if no pattern matches
     */
    fun applyPatterns(cardNumber: String): String {
        // The first matching pattern wins, so the order of patternsList decides which spacing
        // applies when regexes overlap.
        val spacePatternIndexes = cardPatterns.firstOrNull { (pattern, _) ->
            cardNumber.matches(pattern)
        }?.second
        if (spacePatternIndexes != null) {
            val builder = StringBuilder()
            for (i in cardNumber.toCharArray().indices) {
                val c = cardNumber.toCharArray()[i]
                // A space goes before the character at index i. Indexes at or past the length are
                // never reached, so short input gets no trailing space. Input should contain no
                // spaces, since the indexes count unspaced characters.
                if (spacePatternIndexes.contains(i)) {
                    builder.append(" ")
                }
                builder.append(c)
            }
            return builder.toString()
        }
        return cardNumber
    }

    /**
     * Checks if any patterns have been registered.
     * @return true if patterns have been registered, false otherwise
     */
    fun hasPatterns(): Boolean = cardPatterns.isNotEmpty()
}

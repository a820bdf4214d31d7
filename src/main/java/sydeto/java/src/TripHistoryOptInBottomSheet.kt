/*
 * Holds the full content of a trip history opt-in bottom sheet as one immutable value: labels,
 * three buttons, map content, a stats card and a trip summary, plus rotation and scale numbers for
 * the card and the summary. Its equals, hashCode and toString replace the data class versions but
 * walk the fields in declaration order, so two sheets built from equal parts compare equal and
 * hash alike.
 */
package sydeto.java.src

data class TripHistoryOptInBottomSheet(
    val title: SmartLabel,
    val subtitle: SmartLabel,
    val learnMoreButton: TextButton,
    val enableButton: TextButton,
    val cancelButton: TextButton,
    val mapContent: MapContent,
    val statsCard: TripHistoryStatsCard,
    val statsCardRotation: Float,
    val tripSummaryTitle: SmartLabel,
    val tripSummary: TripHistorySummary,
    val tripSummaryBackground: Background,
    val tripSummaryScale: Float,
    val tripSummaryRotation: Float,
    val backgroundStyle: BackgroundStyle
) {
    /**
     * Compares every property in declaration order and returns false at the first mismatch; the
     * javaClass check rejects null and any other class, subclasses included, before the cast. Each
     * part's own equals decides its equality, so nested types such as TripHistoryStatsCard and
     * TripHistorySummary set the rules for their fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TripHistoryOptInBottomSheet
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (learnMoreButton != other.learnMoreButton) return false
        if (enableButton != other.enableButton) return false
        if (cancelButton != other.cancelButton) return false
        if (mapContent != other.mapContent) return false
        if (statsCard != other.statsCard) return false
        if (statsCardRotation != other.statsCardRotation) return false
        if (tripSummaryTitle != other.tripSummaryTitle) return false
        if (tripSummary != other.tripSummary) return false
        if (tripSummaryBackground != other.tripSummaryBackground) return false
        if (tripSummaryScale != other.tripSummaryScale) return false
        if (tripSummaryRotation != other.tripSummaryRotation) return false
        if (backgroundStyle != other.backgroundStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts at 17 and, for each property in the same order as equals, multiplies by 31 and
        // adds that property's hash, with Int overflow wrapping silently; for example, if title
        // hashed to 3, the value after the first step would be 17 * 31 + 3 = 530.
        var hashCode = 17
        hashCode = hashCode * 31 + title.hashCode()
        hashCode = hashCode * 31 + subtitle.hashCode()
        hashCode = hashCode * 31 + learnMoreButton.hashCode()
        hashCode = hashCode * 31 + enableButton.hashCode()
        hashCode = hashCode * 31 + cancelButton.hashCode()
        hashCode = hashCode * 31 + mapContent.hashCode()
        hashCode = hashCode * 31 + statsCard.hashCode()
        hashCode = hashCode * 31 + statsCardRotation.hashCode()
        hashCode = hashCode * 31 + tripSummaryTitle.hashCode()
        hashCode = hashCode * 31 + tripSummary.hashCode()
        hashCode = hashCode * 31 + tripSummaryBackground.hashCode()
        hashCode = hashCode * 31 + tripSummaryScale.hashCode()
        hashCode = hashCode * 31 + tripSummaryRotation.hashCode()
        hashCode = hashCode * 31 + backgroundStyle.hashCode()
        return hashCode
    }

    override fun toString(): String {
        // Lists every property as name=value inside braces, separated by commas with no spaces,
        // each value rendered by its own toString.
        return "TripHistoryOptInBottomSheet {title=$title,subtitle=$subtitle,learnMoreButton=$learnMoreButton" +
            ",enableButton=$enableButton,cancelButton=$cancelButton,mapContent=$mapContent,statsCard=$statsCard" +
            ",statsCardRotation=$statsCardRotation,tripSummaryTitle=$tripSummaryTitle,tripSummary=$tripSummary" +
            ",tripSummaryBackground=$tripSummaryBackground,tripSummaryScale=$tripSummaryScale" +
            ",tripSummaryRotation=$tripSummaryRotation,backgroundStyle=$backgroundStyle}"
    }
}

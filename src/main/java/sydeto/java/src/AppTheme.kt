package sydeto.java.src

/**
 * The theme a feature section shows as its preview: the theme icon and the theme colour, either
 * one absent (null) when the section has none.
 */
data class AppTheme(
    val icon: AppThemeIcon?,
    val color: AppThemeColor?,
)

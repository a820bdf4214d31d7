package sydeto.java.src

/** One of the app's theme icons, by its icon name. */
data class AppThemeIcon(val iconName: String)

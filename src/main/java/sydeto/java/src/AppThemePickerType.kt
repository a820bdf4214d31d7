package sydeto.java.src

/**
 * The two pages of the app theme picker. The engine passes the selected one by ordinal.
 */
enum class AppThemePickerType {
    AppIcon,
    AppColor
}

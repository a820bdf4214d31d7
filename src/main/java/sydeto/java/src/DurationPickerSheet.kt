package sydeto.java.src

/** The duration picker bottom sheet: its header, the components it lists and its background. */
data class DurationPickerSheet(
    val header: BottomSheetHeader,
    val components: ArrayList<Component>,
    val backgroundStyle: BackgroundStyle,
)

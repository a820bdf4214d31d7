package sydeto.java.src

/** The profile bottom sheet the engine shows over the map: its header. */
data class ProfileBottomSheet(
    val header: BottomSheetHeader,
)

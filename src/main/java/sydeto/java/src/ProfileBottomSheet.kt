package sydeto.java.src

/** The profile bottom sheet the engine shows over the map: its header. */
data class ProfileBottomSheet(
    val header: ProfileBottomSheetHeader,
)

/** The profile sheet's header: its title and the optional subtitle under it. */
data class ProfileBottomSheetHeader(
    val title: Label,
    val subtitle: Label?,
)

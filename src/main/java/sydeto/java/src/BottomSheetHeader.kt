package sydeto.java.src

/** A bottom sheet's header as the engine gives it: its title, the optional subtitle under it, and the floating images above. */
data class BottomSheetHeader(
    val title: Label,
    val subtitle: Label?,
    val floatingImages: List<FloatingImage>,
)

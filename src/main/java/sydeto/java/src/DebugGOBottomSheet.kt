package sydeto.java.src

/** The GO mode debug bottom sheet as the engine gives it: the components it lists. */
data class DebugGOBottomSheet(val components: ArrayList<Component>)

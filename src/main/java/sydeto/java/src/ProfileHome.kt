package sydeto.java.src

/** The profile home the engine builds: its components, in grid order, and the padding around them in dp. */
data class ProfileHome(val components: ArrayList<Component>, val viewPadding: Padding)

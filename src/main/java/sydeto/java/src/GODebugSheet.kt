package sydeto.java.src

/** The GO debug sheet as the engine gives it: the components it lists. */
data class GODebugSheet(val components: ArrayList<Component>)

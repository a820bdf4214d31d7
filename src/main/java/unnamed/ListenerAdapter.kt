package unnamed

/** A view's action listener that hands the view's actions to screen, the screen showing the view. */
class ListenerAdapter(@JvmField val screen: Any?)

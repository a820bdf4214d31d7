package sydeto.java.src

/** The menu a row's right button opens, in sections. */
data class ContextMenu(val sections: ArrayList<ContextMenuSection>)

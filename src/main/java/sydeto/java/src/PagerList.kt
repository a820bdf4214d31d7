package sydeto.java.src

/** The components of one page of a pager list container, in order. */
data class PagerList(val components: ArrayList<Component>)

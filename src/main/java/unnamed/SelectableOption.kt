package unnamed

/** An option a list offers for selection, known by its id. */
interface SelectableOption {
    val id: Any?
}

package unnamed

/**
 * The callback a text field's handle drag passes with its selection update (kind 9); the
 * selection state takes it as it is.
 */
class SelectionUpdateLambda(val kind: Byte)

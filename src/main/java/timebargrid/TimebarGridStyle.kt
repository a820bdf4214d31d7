package timebargrid

/** Sizes that replace the grid's resource defaults where given (pixels). */
class TimebarGridStyle(val lineWidth: Int?, val labelLineHeight: Float?, val labelSeparation: Int?)

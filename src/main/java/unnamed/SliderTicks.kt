package unnamed

/** The active range of a slider track and where its ticks stand, as fractions 0..1 of its length. */
class SliderTicks(val activeRange: ClosedFloatingPointRange<Float>, val tickFractions: FloatArray)

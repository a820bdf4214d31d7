package sydeto.java.src

/** The kinds of ETA card: a relative or absolute time, or an image. */
enum class ETACardType {
    Relative,
    Absolute,
    Image,
}

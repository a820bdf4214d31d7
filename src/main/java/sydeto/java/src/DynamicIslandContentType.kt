package sydeto.java.src

/** The kinds of content the GO dynamic island shows. */
enum class DynamicIslandContentType {
    Text,
    Image,
}

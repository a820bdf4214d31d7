package sydeto.java.src

/** A piece of content of the GO dynamic island. */
abstract class DynamicIslandContent(open val type: DynamicIslandContentType)

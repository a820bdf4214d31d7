// Stand-in for the view-binding failure a generated binding's inflate raises when its layout lacks
// a required view (a NullPointerException naming the missing id).
package unnamed

fun Failures.raise(message: String): Nothing = throw NullPointerException(message)

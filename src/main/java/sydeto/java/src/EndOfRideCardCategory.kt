/*
 * The categories of end-of-ride card; UserHelped is the only one so far.
 */
package sydeto.java.src

enum class EndOfRideCardCategory {
    UserHelped,
}

/*
 * Marks whether a timebar is still loading or has loaded.
 */
package sydeto.java.src

enum class TimebarLoadingState {
  Loading,
  Loaded
}

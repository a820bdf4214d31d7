/*
 * Two-state flag: content still being fetched, or already loaded.
 */
package sydeto.java.src

enum class LoadingState {
    Loading,
    Loaded,
}

/*
 * Receives each RecompositionEvent through a single onEvent callback.
 */
package unnamed

interface EventListener2 {
    fun onEvent(recompositionEvent: RecompositionEvent)
}

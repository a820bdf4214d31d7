// Stand-in for androidx.compose.foundation.interaction's press interactions.
package androidx.compose.foundation.interaction

interface Interaction

sealed interface PressInteraction : Interaction {
    class Press : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}

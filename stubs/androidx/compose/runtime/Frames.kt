// Stand-in for androidx.compose.runtime's withFrameNanos: nothing draws frames, so the next frame
// is now.
package androidx.compose.runtime

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(System.nanoTime())

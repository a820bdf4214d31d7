// Stand-in for Compose foundation's IndexTransformationType (text input internals): how a text
// transformation changed the range at an offset. The order is the one the re-homed selection
// mapping switches on.
package androidx.compose.foundation.text.input.internal;

public enum IndexTransformationType {
    Untransformed,
    Replacement,
    Insertion,
    Deletion
}

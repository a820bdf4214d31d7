// Stand-in for Compose foundation's TransformedTextFieldState.TransformedText: a transformed text's offset mapping
// (the text itself is not read here).
package androidx.compose.foundation.text.input.internal;

public final class TransformedText {
    public final OffsetMappingCalculator offsetMapping;

    public TransformedText(OffsetMappingCalculator offsetMapping) {
        this.offsetMapping = offsetMapping;
    }
}

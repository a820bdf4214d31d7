// Stand-in for Compose text's VerbatimTtsAnnotation, under the name the re-homed saver code gives it: the text to be read verbatim.
package unnamed;

public final class VerbatimValue {
    public final String value;

    public VerbatimValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerbatimValue && java.util.Objects.equals(((VerbatimValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

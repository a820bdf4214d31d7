// Stand-in for Compose text's LinkAnnotation.Clickable, under the name the re-homed saver code gives it: a clickable span's tag.
package unnamed;

public final class TagValue {
    public final String value;

    public TagValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TagValue && java.util.Objects.equals(((TagValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

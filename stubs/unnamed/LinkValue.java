// Stand-in for Compose text's LinkAnnotation.Url, under the name the re-homed saver code gives it: a link's URL.
package unnamed;

public final class LinkValue {
    public final String value;

    public LinkValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkValue && java.util.Objects.equals(((LinkValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

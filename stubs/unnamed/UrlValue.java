// Stand-in for Compose text's UrlAnnotation, under the name the re-homed saver code gives it: a span's URL.
package unnamed;

public final class UrlValue {
    public final String value;

    public UrlValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlValue && java.util.Objects.equals(((UrlValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}

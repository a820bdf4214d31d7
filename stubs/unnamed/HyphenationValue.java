// Stand-in for Compose text's Hyphens, under the name the re-homed saver code gives it: the packed hyphenation setting.
package unnamed;

public final class HyphenationValue {
    public final int value;

    public HyphenationValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HyphenationValue && ((HyphenationValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

// Stand-in for Compose text's TextDirection as lowered code boxes it (the value class's int: 1 Ltr, 2 Rtl, 3 Content, 4 ContentOrLtr, 5 ContentOrRtl), under the name the re-homed saver code gives the box.
package unnamed;

public final class AlignmentValue {
    public final int value;

    public AlignmentValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentValue && ((AlignmentValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

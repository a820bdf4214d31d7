/*
 * Content block that holds a literal label and compares by that label alone. Its enabled state is
 * fixed at true and appears only as a constant in hashCode and toString.
 */
package unnamed;

public final class HelpItem extends ContentBlock {

    public final LiteralText label;

    public HelpItem(LiteralText label) {
        this.label = label;
    }

    @Override
    public final ResolvableText getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HelpItem) {
                HelpItem other = (HelpItem) obj;
                if (this.label.equals(other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so this adds 38161 to the label's hash.
        return this.label.hashCode() + (Boolean.valueOf(true).hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Help(enabled=true, label=" + this.label + ")";
    }
}

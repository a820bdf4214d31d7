/*
 * Holds a dialog's title, subtitle and option list with value equality over all three fields.
 * Objects.equals and Objects.hash accept null fields, and the list is compared through
 * List.equals. Because the fields are public and mutable, changing one alters hashCode.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DialogInfo {
    public String title;
    public String subtitle;
    public List options;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogInfo)) {
            return false;
        }
        DialogInfo dialogInfo = (DialogInfo) obj;
        return Objects.equals(this.title, dialogInfo.title)
                && Objects.equals(this.subtitle, dialogInfo.subtitle)
                && Objects.equals(this.options, dialogInfo.options);
    }

    public final int hashCode() {
        return Objects.hash(this.title, this.subtitle, this.options);
    }
}

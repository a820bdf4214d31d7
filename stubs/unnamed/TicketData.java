// Stand-in for the Intercom SDK's ticket detail content (the ticket a conversation shows: its title, the
// e-mail it answers to and its attributes), under the name lowered Java in `unnamed`
// gives it. There is no Intercom service here, so none arrives; it is a plain value.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class TicketData {
    public final String title;
    public final String email;
    public final ArrayList attributes;

    public TicketData(String title, String email, ArrayList attributes) {
        this.title = title;
        this.email = email;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketData)) {
            return false;
        }
        TicketData data = (TicketData) other;
        return Objects.equals(title, data.title)
                && Objects.equals(email, data.email) && Objects.equals(attributes, data.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, email, attributes);
    }
}

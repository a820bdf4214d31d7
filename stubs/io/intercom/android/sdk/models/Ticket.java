// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Ticket, the ticket a conversation is about. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class Ticket {
    private final String id;

    public Ticket(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The ticket's title: none arrives, as there is no Intercom service. */
    public String getTitle() {
        return "";
    }

    /** A ticket's attribute; a files attribute holds the files attached to it, each opened at its url. */
    public static class TicketAttribute {
        public static final class FilesAttribute extends TicketAttribute {
            public static final class File {
                private final String url;

                public File(String url) {
                    this.url = url;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}

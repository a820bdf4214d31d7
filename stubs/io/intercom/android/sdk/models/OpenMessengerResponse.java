// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.OpenMessengerResponse, what the messenger
// answers when opened: its new-conversation call to action with its icon, and its home cards. There is no
// Intercom service here, so these are plain values.
package io.intercom.android.sdk.models;

public final class OpenMessengerResponse {
    /** The icon of a call to action; no drawable stands for it here. */
    public enum IconType {
        PAPER_PLANE;

        public Integer getIcon() {
            return null;
        }
    }

    public static final class NewConversationData {
        /** The call to action that starts a conversation: its text, subtitle and icon. */
        public static final class Cta {
            private final String text;
            private final String subtitle;
            private final IconType icon;

            public Cta(String text, String subtitle, IconType icon) {
                this.text = text;
                this.subtitle = subtitle;
                this.icon = icon;
            }

            public String getText() {
                return text;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public IconType getIcon() {
                return icon;
            }
        }

        /** A card of the messenger's home, shown with its title. */
        public static final class HomeCard {
            public final String title;

            public HomeCard(String title) {
                this.title = title;
            }
        }
    }
}

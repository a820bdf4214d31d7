/*
 * Holds the two shared BadgeStyle instances, which are told apart by identity and each override
 * only toString.
 */
package unnamed;

/** The badge styles without data. */
public final class BadgeStyles {
    public static final BadgeStyle PLAIN = new BadgeStyle() {
        @Override
        public String toString() {
            return "Plain";
        }
    };
    public static final BadgeStyle DOT = new BadgeStyle() {
        @Override
        public String toString() {
            return "Dot";
        }
    };

    /**
     * Private, so only the two static fields exist.
     */
    private BadgeStyles() {
    }
}

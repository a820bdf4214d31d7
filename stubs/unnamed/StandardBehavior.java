// Stand-in for Compose foundation's default BringIntoViewSpec (phones and tablets): see PlatformBehavior.
package unnamed;

public final class StandardBehavior implements PlatformBehavior {
    public static final StandardBehavior MOBILE_DEFAULT = new StandardBehavior();

    private StandardBehavior() {
    }
}

// Stand-in for Compose foundation's default content type of lazy list items: every index has no type
// (null).
package unnamed;

public final class ItemDefaults {
    public static final Action1 defaultItem = new Action1() {
        @Override
        public Object invoke(Object index) {
            return null;
        }
    };

    private ItemDefaults() {
    }
}

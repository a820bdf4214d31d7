// Stand-in for the Intercom SDK's refresh signal: what the messenger's data layer is given after a successful request of
// the bottom sheet (HiddenTitleBinding's onResponse); there is no messenger here, so nothing reads it.
package unnamed;

public final class RefreshEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }
}

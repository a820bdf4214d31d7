/*
 * Runnable that refreshes the host's menu when run: action 0 calls host.invalidateMenu directly,
 * and any other byte goes through the static MenuHostActivity.invalidateMenuSafely.
 */
package unnamed;

public final class MenuInvalidateTask implements Runnable {
    public final byte action;
    public final MenuHostActivity host;

    public MenuInvalidateTask(MenuHostActivity host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        byte b = this.action;
        MenuHostActivity host = this.host;

        switch (b) {
            case 0:
                host.invalidateMenu();
                return;
            default:
                MenuHostActivity.invalidateMenuSafely(host);
                return;
        }
    }
}

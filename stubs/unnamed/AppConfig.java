// Stand-in for the Intercom SDK: its workspace's app config, under the recovered name its callers give it. No messenger
// runs here, so none arrives from a workspace; a block view reads only its primary colour.
package unnamed;

public final class AppConfig {
    public final int primaryColor;

    public AppConfig(int primaryColor) {
        this.primaryColor = primaryColor;
    }
}

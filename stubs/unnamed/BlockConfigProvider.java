// Stand-in for the Intercom SDK: what gives a message's blocks the workspace's app config, under the recovered name its
// callers give it.
package unnamed;

public interface BlockConfigProvider extends javax.inject.Provider<AppConfig> {
}

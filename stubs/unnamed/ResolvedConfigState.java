// Stand-in for gRPC's ServiceConfigConvertedSelector: the config selector of a resolved service config (table).
package unnamed;

public final class ResolvedConfigState extends ConfigSelector {
    public final ConfigTable table;

    public ResolvedConfigState(ConfigTable table) {
        this.table = table;
    }
}

// Stand-in for gRPC's ManagedChannelServiceConfig: the method configs by full method name (byMethod), by service name
// (byService) and the default one (null when there is none).
package unnamed;

import java.util.Map;

public final class ConfigTable {
    public final Map<String, MethodConfig> byMethod;
    public final Map<String, MethodConfig> byService;
    public final MethodConfig defaultConfig;

    public ConfigTable(Map<String, MethodConfig> byMethod, Map<String, MethodConfig> byService, MethodConfig defaultConfig) {
        this.byMethod = byMethod;
        this.byService = byService;
        this.defaultConfig = defaultConfig;
    }
}

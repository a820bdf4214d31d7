package unnamed;

/**
 * Holds a Config2. The marker argument is accepted but not kept.
 */
public final class ConfigHolder {
   public final Config2 config;

   public ConfigHolder(Config2 config, AccessMarker marker) {
      this.config = config;
   }
}

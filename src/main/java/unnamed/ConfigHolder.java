package unnamed;

/**
 * Holds a Config2, or a SourceConfig. The marker and kind arguments are accepted but not kept.
 */
public final class ConfigHolder {
   public final Config2 config;
   public final SourceConfig source;

   public ConfigHolder(Config2 config, AccessMarker marker) {
      this.config = config;
      this.source = null;
   }

   public ConfigHolder(SourceConfig source, byte kind) {
      this.config = null;
      this.source = source;
   }
}

/*
 * Wraps a camera request as the use-case config for stream sharing and declares the option key
 * under which a List of capture types is stored.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements UseCaseConfigOption, InputConfigSpec, TargetConfigSpec {
   public static final ConfigOption CAPTURE_TYPES = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
   public final CameraRequest config;

   public StreamSharingConfig(CameraRequest config) {
      this.config = config;
   }

   @Override
   public final ConfigBundle getConfig() {
      return this.config;
   }
}

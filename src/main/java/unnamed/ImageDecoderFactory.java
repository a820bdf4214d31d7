/*
 * Creates an image decoder for a fetched source only when the requested bitmap config is ARGB_8888
 * or HARDWARE and an ImageDecoder source can be built from it; in every other case it returns
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements DecoderFactory {
   /**
    * The same semaphore instance is handed to every decoder this factory creates.
    */
   public final kotlinx.coroutines.sync.Semaphore options;

   public ImageDecoderFactory(kotlinx.coroutines.sync.Semaphore options) {
      this.options = options;
   }

   @Override
   public final Decoder create(SourceResult result, DecodeOptions decodeOptions) {
      Bitmap.Config config = CoilDefaults.bitmapConfig(decodeOptions);
      // Example: a request for RGB_565 returns null here before any source is built.
      if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
         return null;
      } else {
         ImageDecoder.Source source = ImageDecoderSources.createSource(result.source, decodeOptions);
         return source != null ? new coil3.decode.b(source, result.source, decodeOptions, this.options) : null;
      }
   }
}

/*
 * Decodes one compressed image buffer into a bitmap per call, with a pooled decoder that has one
 * input slot and one output slot. decode reads the input's backing array, works out a size limit,
 * and stores the resulting bitmap and the input's timestamp on the output item. Parse and I/O
 * failures are returned as an ImageDecoderException instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapImageDecoder extends PooledDecoder {
   public final Context context;
   public final int maxDimension;

   public BitmapImageDecoder(Context context) {
      // Exactly one input buffer and one output buffer are pooled, so only one frame is in flight
      // at a time.
      super(new DecoderInput[1], new BitmapPoolItem[1]);
      this.context = context;
      // A value of -1 means there is no fixed limit, so decode derives one from the display size
      // on each call.
      this.maxDimension = -1;
   }

   @Override
   public final PooledBase createOutputBuffer() {
      return new BitmapPoolItem(this);
   }

   @Override
   public final DecoderException decode(DecoderInput input, PooledBase outputBuffer, boolean reset) {
      BitmapPoolItem output = (BitmapPoolItem)outputBuffer;
      ByteBuffer data = input.data;
      data.getClass();
      // decodeBitmap gets the whole backing array with remaining() as the length, so the buffer
      // must be array-backed and its content must start at array index 0.
      TransitUiUtils.checkState(data.hasArray());
      TransitUiUtils.checkStateDeferred(data.arrayOffset() == 0);

      int size;
      DecoderException error;
      try {
         size = this.maxDimension;
         if (size == -1) {
            Context appContext = this.context;
            if (appContext != null) {
               // without a fixed limit, allow twice the display size (times the tile counts)
               Point displaySize = DisplayUtils.getDisplaySize(appContext);
               int width = displaySize.x;
               int height = displaySize.y;
               Format format = input.format;
               if (format != null) {
                  if (format.tileCountHorizontal != -1) {
                     width *= format.tileCountHorizontal;
                  }

                  if (format.tileCountVertical != -1) {
                     height *= format.tileCountVertical;
                  }
               }

               // Example: a 1080x2400 display with no tiles gives 4800 - 1 = 4799; with 2x3 tiles
               // it gives 2160x7200, so 14399.
               size = Math.max(width, height) * 2;
               size += -1;
            } else {
               // With no context the display size cannot be read, so 4096 is used.
               size = 4096;
            }
         }

         output.bitmap = BitmapDecoding.decodeBitmap(data.array(), data.remaining(), size);
      } catch (ParserException e) {
         error = new ImageDecoderException("Could not decode image data with BitmapFactory.", e);
         return error;
      } catch (IOException e) {
         error = new ImageDecoderException(e);
         return error;
      }

      // The output's format field receives the input's timestamp in microseconds.
      output.format = input.timeUs;
      error = null;
      return error;
   }
}

/*
 * Gathers many small interface methods in one class. It provides gzip streams for the "gzip"
 * message encoding, a byte-range copy, a clock built on wall time, a KeyPairGenerator lookup and a
 * packed scale ratio, along with constant and empty members. The kind byte affects only toString.
 * A static pointer handler and a default backoff settings factory are also kept here.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompression implements
   ByteArrayTransform,
   MessageCompressor,
   ClientStreamListener,
   ScalePolicy,
   NanoClock,
   EngineFactory,
   MessageDecompressor,
   MessageCodec,
   ValueSupplier,
   MessageEncoding,
   Shutdownable,
   TypedElement,
   ReadyCheck,
   io.reactivex.functions.Consumer {
   // Selects the variant, used by toString()
   public final byte kind;

   public GzipCompression(byte kind) {
      this.kind = kind;
   }

   /**
    * The pointer input of ProjectionMapComposables.tapInterceptBox: every pointer event in the box
    * is taken there, so no tap reaches what lies below. No pointer events are sent to a pointer
    * input in this build, so the handler waits without end.
    */
   public static final androidx.compose.ui.input.pointer.PointerInputEventHandler consumeTapsHandler =
      new androidx.compose.ui.input.pointer.PointerInputEventHandler() {
         @Override
         public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
            return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
         }
      };

   public static BackoffSettings defaultConfig() {
      BackoffSettings settings = new BackoffSettings();
      settings.random = new Random();
      // Both times are in nanoseconds, so the maximum is 120 s and the initial backoff is 1 s.
      settings.maxBackoffNanos = 120000000000L;
      settings.multiplier = 1.6;
      settings.jitter = 0.2;
      settings.initialBackoffNanos = 1000000000L;
      return settings;
   }

    @Override
   public byte[] transform(byte[] bytes, int offset, int length) {
      // Copies indices offset up to offset + length, end exclusive; e.g. offset 2 and length 3
      // give indices 2, 3 and 4. If the end passes the array's length, Arrays.copyOfRange pads the
      // copy with zeros.
      return Arrays.copyOfRange(bytes, offset, length + offset);
   }

    @Override
   public void accept(Object value) {
   }

    @Override
   public boolean isShutdown() {
      return true;
   }

    @Override
   public long computeScaleFactor(long srcSize, long dstSize) {
      // Ratio of the upper halves, packed into both halves
      float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
      // e.g. a dst upper float of 3.0 over a src upper float of 2.0 gives 1.5, stored in both
      // halves.
      long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
      int state = ScaleFactors.state;
      return packed;
   }

    @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // A null provider falls back to the platform's normal provider search.
      if (provider == null) {
         return KeyPairGenerator.getInstance(algorithm);
      } else {
         return KeyPairGenerator.getInstance(algorithm, provider);
      }
   }

    @Override
   public long nanoTime() {
      // Built on currentTimeMillis, so it has only millisecond resolution and follows changes to
      // the wall clock.
      return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
   }

    @Override
   public InputStream decompress(InputStream input) throws IOException {
      return new GZIPInputStream(input);
   }

    @Override
   public Object invoke() {
      // Returns SizeDefaults.defaultSize truncated to int and boxed as an Integer.
      return (int) SizeDefaults.defaultSize;
   }

    @Override
   public kotlin.reflect.jvm.internal.impl.types.KotlinType getType() {
      throw new IllegalStateException("This method should not be called");
   }

   public FileMetadata statFile(okio.Path path) {
      File file = path.toFile();
      if (!file.exists()) {
         // A path that does not exist gives null rather than metadata.
         return null;
      } else {
         file.isFile();
         boolean directory = file.isDirectory();
         long size;
         if (file.isFile()) {
            size = file.length();
         } else {
            // Directories and other entries that are not regular files get a size of -1.
            size = -1L;
         }

         return new FileMetadata(size, directory);
      }
   }

    @Override
   public String getMessageEncoding() {
      return "gzip";
   }

    @Override
   public OutputStream compress(OutputStream output) throws IOException {
      return new GZIPOutputStream(output);
   }

    @Override
   public void shutdown() {
   }

    @Override
   public String toString() {
      // Only kinds 5 and 27 have their own names; every other kind uses Object's toString.
      switch (this.kind) {
         case 5:
            return "Empty";
         case 27:
            return "EmptyConsumer";
         default:
            return super.toString();
      }
   }
}

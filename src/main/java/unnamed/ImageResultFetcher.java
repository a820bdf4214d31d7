/*
 * Turns an in-memory payload into a fetch result. The byte type chosen at construction decides how
 * the payload is read: 0 treats it as a Bitmap, 1 as a ByteBuffer, and any other value as a
 * Drawable. fetch keeps no state between calls, takes the app context and rasterizing options from
 * the FetchOptions, and tags every result with DataSource.MEMORY.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageResultFetcher implements ImageFetcher {
    /**
     * Selects the branch in fetch; the payload must have the class that branch casts to, or fetch
     * throws ClassCastException.
     */
    public final byte type;
    public final Object payload;
    public final FetchOptions context;

    public ImageResultFetcher(Object payload, FetchOptions context, byte type) {
        this.type = type;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        byte type = this.type;
        boolean payloadInstanceOfVectorDrawable = false;
        Object payload = this.payload;
        FetchOptions context = this.context;
        switch (type) {
            case 0: {
                Resources resources = context.appContext.getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, (Bitmap) payload);
                return new DrawableFetchResult(bitmapDrawable, false, DataSource.MEMORY);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) payload;
                DataBuffer source;
                // The finally rewinds the buffer to position 0 even if the copy throws, so a later
                // fetch of the same payload reads it from the start.
                try {
                    source = new DataBuffer();
                    source.write(buffer);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                Context applicationContext = context.appContext;
                ContextLambda options = new ContextLambda(applicationContext, (byte) 11);
                BufferedImageSource imageSource = new BufferedImageSource(source, options, null);
                return new SourceFetchResult(imageSource, null, DataSource.MEMORY);
            }
            default: {
                Drawable drawable = (Drawable) payload;
                Bitmap.Config[] supportedConfigs = CoilUtils.SUPPORTED_CONFIGS;
                // Both the platform VectorDrawable and the androidx vector class are drawn into a
                // bitmap using the options' config, size, scale and allowInexactSize; other
                // drawables pass through unchanged.
                if (drawable instanceof VectorDrawable
                        || drawable instanceof androidx.vectordrawable.graphics.drawable.e) {
                    payloadInstanceOfVectorDrawable = true;
                }
                if (payloadInstanceOfVectorDrawable) {
                    Bitmap bitmapS = CoroutineIntrinsics.convertToBitmap(drawable, context.config, context.size, context.scale, context.allowInexactSize);
                    Context applicationContext = context.appContext;
                    Resources resources = applicationContext.getResources();
                    drawable = new BitmapDrawable(resources, bitmapS);
                }
                // The second argument is true only when the drawable was replaced by its
                // rasterized bitmap.
                return new DrawableFetchResult(drawable, payloadInstanceOfVectorDrawable, DataSource.MEMORY);
            }
        }
    }
}

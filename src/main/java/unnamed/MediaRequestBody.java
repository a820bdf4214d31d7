/*
 * An OkHttp request body that streams a media item's content from its URI through the context's
 * ContentResolver. contentLength reports the size stored on the media. contentType parses a string
 * taken from the media and returns null when parsing throws IllegalArgumentException. writeTo
 * copies the stream to the sink in 2048-byte chunks.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.m5.upload.data.MediaData$Media;

import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class MediaRequestBody extends RequestBody {
    public final Context context;
    public final MediaData$Media media;

    public MediaRequestBody(Context context, MediaData$Media media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public final long contentLength() {
        return this.media.getSize();
    }

    @Override
    public final MediaType contentType() {
        String s = this.media.p0();
        try {
            return MediaType.Companion.a(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.media.getUri());
            // When the resolver returns a null stream, nothing is written and the body stays
            // empty.
            if(inputStream != null) {
                try {
                    byte[] buffer = new byte[2048];
                    int bytesRead;
                    while((bytesRead = inputStream.read(buffer)) != -1) {
                        // Only the first bytesRead bytes of the buffer are written, and the count
                        // is passed before the array.
                        bufferedSink.write(bytesRead, buffer);
                    }
                } catch (Throwable e) {
                    // On failure the stream is closed through CloseableUtils.closeFinally with the
                    // error, and then the error propagates.
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(inputStream, e);
                    }
                }
                // A normal read to end of stream closes the stream here.
                inputStream.close();
            }
        } catch (Throwable e) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow even though
            // writeTo declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

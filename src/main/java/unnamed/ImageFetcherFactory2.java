/*
 * One factory class serves several data kinds. kind picks the expected data type and fetcher, so
 * data passed to create must match it or the cast throws ClassCastException. The Uri kinds return
 * null when the Uri does not qualify.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class ImageFetcherFactory2 implements DataFetcherFactory {
    public final byte kind;

    public ImageFetcherFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final DataFetcher create(Object data, FetchOptions options) {
        // 0 is an asset Uri, 1 a Bitmap, 2 a ByteBuffer, 3 a content Uri, 4 a Drawable, 5 a File,
        // and any other value an android.resource Uri.
        switch (kind) {
            case 0: {
                Uri uri = (Uri) data;
                if (!CoilUtils.isAndroidAsset(uri)) {
                    return null;
                }
                // Asset and resource URIs share UriResourceFetcher and are told apart by its byte,
                // 0 or 1.
                return new UriResourceFetcher(uri, options, (byte) 0);
            }
            case 1: {
                Bitmap bitmap = (Bitmap) data;
                // Bitmap, ByteBuffer and Drawable share ImageResultFetcher, with bytes 0, 1 and 2.
                return new ImageResultFetcher(bitmap, options, (byte) 0);
            }
            case 2: {
                ByteBuffer buffer = (ByteBuffer) data;
                return new ImageResultFetcher(buffer, options, (byte) 1);
            }
            case 3: {
                Uri u = (Uri) data;
                if (!ObjectUtils.areEqual(u.getScheme(), "content")) {
                    return null;
                }
                return new ContentUriFetcher(u, options);
            }
            case 4: {
                Drawable d = (Drawable) data;
                return new ImageResultFetcher(d, options, (byte) 2);
            }
            case 5: {
                File d = (File) data;
                // Files are accepted without any check, and options are not passed on.
                return new FileFetcher(d);
            }
            default: {
                Uri uri = (Uri) data;
                if (!ObjectUtils.areEqual(uri.getScheme(), "android.resource")) {
                    return null;
                }
                return new UriResourceFetcher(uri, options, (byte) 1);
            }
        }
    }
}

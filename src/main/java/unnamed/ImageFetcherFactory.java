/*
 * Chooses a fetcher for an image source object. Each kind byte handles one input type or one URI
 * scheme. create returns a new fetcher when the input suits that kind and null when it does not.
 * Raw Bitmap, byte array, ByteBuffer and Drawable inputs are accepted without any check.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class ImageFetcherFactory implements FetcherFactory {
    public final byte kind;

    public ImageFetcherFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Fetcher create(Object obj, FetchOptions options, coil3.a imageLoader) {
        switch (kind) {
            case 0: {
                ParsedUri uri = (ParsedUri) obj;
                Bitmap.Config[] configs = BitmapUtils.VALID_CONFIGS;
                // Accepts only file URIs where w0 of the split path equals android_asset. Every
                // other URI returns null.
                if (!ObjectUtils.areEqual(uri.scheme, "file") || !ObjectUtils.areEqual(kotlin.collections.a.w0(UiComposables.splitPath(uri)), "android_asset")) {
                    return null;
                }
                return new UriFetcher(uri, options, (byte) 0);
            }
            case 1: {
                Bitmap bitmap = (Bitmap) obj;
                return new BitmapFetcher(bitmap);
            }
            case 2: {
                byte[] bytes = (byte[]) obj;
                // Byte arrays, ByteBuffers and Drawables all go to InMemoryFetcher, told apart by
                // the trailing byte 0, 1 or 2.
                return new InMemoryFetcher(bytes, options, (byte) 0);
            }
            case 3: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new InMemoryFetcher(byteBuffer, options, (byte) 1);
            }
            case 4: {
                ParsedUri uri = (ParsedUri) obj;
                // Content URIs get their own fetcher type instead of a UriFetcher variant.
                return ObjectUtils.areEqual(uri.scheme, "content") ? new ContentFetcher(uri, options) : null;
            }
            case 5: {
                ParsedUri uri = (ParsedUri) obj;
                return ObjectUtils.areEqual(uri.scheme, "data") ? new UriFetcher(uri, options, (byte) 1) : null;
            }
            case 6: {
                Drawable drawable = (Drawable) obj;
                return new InMemoryFetcher(drawable, options, (byte) 2);
            }
            case 7: {
                ParsedUri uri = (ParsedUri) obj;
                String scheme = uri.scheme;
                // Accepts a URI with no scheme or with the file scheme, as long as it has a path.
                // For example, a bare path like /sdcard/a.png passes, while a content URI or a
                // file URI without a path is rejected.
                if (!(scheme == null || scheme.equals("file")) || uri.path == null) {
                    return null;
                }
                Bitmap.Config[] configs = BitmapUtils.VALID_CONFIGS;
                // asset URIs are handled by the asset fetcher
                if (ObjectUtils.areEqual(uri.scheme, "file") && ObjectUtils.areEqual(kotlin.collections.a.w0(UiComposables.splitPath(uri)), "android_asset")) {
                    return null;
                }
                return new UriFetcher(uri, options, (byte) 2);
            }
            case 8: {
                ParsedUri uri = (ParsedUri) obj;
                // The scheme must equal the whole string jar:file.
                return ObjectUtils.areEqual(uri.scheme, "jar:file") ? new UriFetcher(uri, options, (byte) 3) : null;
            }
            // Every kind from 9 upward ends up here and accepts only android.resource URIs.
            default: {
                ParsedUri uri = (ParsedUri) obj;
                return ObjectUtils.areEqual(uri.scheme, "android.resource") ? new UriFetcher(uri, options, (byte) 4) : null;
            }
        }
    }
}

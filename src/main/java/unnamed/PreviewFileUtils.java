/*
 * Decides whether a preview file's URI can be opened: local files need a content scheme, and
 * network files need an https scheme with a non-blank host.
 */
package unnamed;

import android.net.Uri;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;

public abstract class PreviewFileUtils {
    public static final IntercomLogger logger = DrawingUtils.intercomLogger;

    public static final boolean isAccessible(IntercomPreviewFile file) {
        Uri uri = file.a;
        if (file instanceof IntercomPreviewFile.LocalFile) {
            return PreviewFileUtils.isContentUri(uri);
        }
        if (file instanceof IntercomPreviewFile.NetworkFile) {
            return PreviewFileUtils.isValidHttpsUri(uri);
        }
        // Any other file subtype is logged as unreachable and reported as not accessible.
        ErrorUtil.logUnreachable();
        return false;
    }

    public static final boolean isContentUri(Uri uri) {
        // The scheme match ignores case, and a URI with no scheme yields a null getScheme, which
        // equalsIgnoreCase rejects.
        return "content".equalsIgnoreCase(uri.getScheme());
    }

    public static final boolean isValidHttpsUri(Uri uri) {
        String host;
        return "https".equalsIgnoreCase(uri.getScheme()) && (host = uri.getHost()) != null && !StringUtils2.isBlank(host);
    }
}

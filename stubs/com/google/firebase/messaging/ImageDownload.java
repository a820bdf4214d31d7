// Stands in for Firebase Messaging's ImageDownload with the minified body of its download task.
// Images of notifications are hosted; none is downloaded here, so the task gives no bitmap.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ImageDownload {
    /** Downloads the image into source (minified name): it completes with none. */
    public static void b(ImageDownload download, TaskCompletionSource source) {
        source.trySetResult(null);
    }
}

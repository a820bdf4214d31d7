/*
 * Wraps an InputConnection so that rich content an input method commits goes first to a listener;
 * the wrapped connection receives it only when the listener returns false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentListener contentListener;

    public ContentInputConnection(InputConnection inputConnection, ContentListener listener) {
        super(inputConnection, false);
        this.contentListener = listener;
    }

    public final boolean commitContent(InputContentInfo contentInfo, int flags, Bundle opts) {
        // A null content info reaches the listener as a null payload.
        ContentPayload payload = contentInfo == null ? null : new ContentPayload(new TaggedDelegate(contentInfo, (byte) 9));
        return this.contentListener.onCommitContent(payload, flags, opts) || super.commitContent(contentInfo, flags, opts);
    }
}

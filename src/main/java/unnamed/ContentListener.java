package unnamed;

import android.os.Bundle;

/**
 * Offered rich content committed from the keyboard (the content info in payload, the commit flags
 * and options); answers whether it took the content.
 */
public interface ContentListener {
    boolean onCommitContent(ContentPayload payload, int flags, Bundle opts);
}

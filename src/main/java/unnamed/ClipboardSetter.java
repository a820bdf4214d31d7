/*
 * Replaces the clipboard's primary clip with the given clip data, or clears it when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardSetter implements ClipConsumer
{
    public final ClipboardHolder clipboard;

    public ClipboardSetter(ClipboardHolder clipboard)
    {
        this.clipboard = clipboard;
    }

    public final void setClip(ClipDataHolder clipDataHolder)
    {
        ClipboardHolder clipboard = this.clipboard;

        if (clipDataHolder == null)
        {
            // From API 28 the clip is cleared directly; older versions overwrite it with a new
            // plain-text clip instead.
            if (Build.VERSION.SDK_INT >= 28) ViewUtils2.clearPrimaryClip(clipboard.getManager());
            else                             clipboard.getManager().setPrimaryClip(ClipData.newPlainText("", ""));
        }
        else clipboard.getManager().setPrimaryClip(clipDataHolder.clipData);
    }
}

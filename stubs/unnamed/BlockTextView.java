// Stand-in for the Intercom SDK: the text view of a message's text block, under the recovered name its callers give it.
// It aligns its text as the block says and shows links in the app config's primary colour.
package unnamed;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import io.intercom.android.sdk.blocks.StyleType;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;

public class BlockTextView extends AppCompatTextView {
    public final StyleType styleType;

    public BlockTextView(Context context, StyleType styleType, BlockAlignment alignment, AppConfig appConfig) {
        super(context);
        this.styleType = styleType;
        setGravity(alignment == BlockAlignment.CENTER ? Gravity.CENTER_HORIZONTAL
                : alignment == BlockAlignment.RIGHT ? Gravity.END : Gravity.START);
        setLinkTextColor(appConfig.primaryColor);
    }
}

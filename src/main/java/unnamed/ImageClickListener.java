package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The click on a loaded image block's picture (kind 5): opens the block's link, the click target
 * of the image block in the binder's tertiary slot. Inferred from ImageBinder.onSuccess, which sets
 * it only when the block has a click target.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageBinder binder;
    public final byte kind;

    public ImageClickListener(ImageBinder binder, byte kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String target = ((ImageBlockRenderer) this.binder.tertiary).clickTarget;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}

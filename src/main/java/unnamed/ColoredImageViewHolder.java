/*
 * List item holder whose root view is the binding's frame layout. On creation it passes the
 * binding's image view and the white color resource to UiUtils.showProgress.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvalio.droid.R;

import java.util.Objects;

public final class ColoredImageViewHolder extends VisualItemHolder {
   public final MultiRoleHolder binding;

   public ColoredImageViewHolder(MultiRoleHolder binding) {
      // requireNonNull throws NullPointerException, before the superclass runs, if the binding's
      // first view is null.
      super(Objects.requireNonNull((FrameLayout)binding.first));
      this.binding = binding;
      UiUtils.showProgress((ImageView)binding.second, this.itemView.getContext().getColor(R.color.white));
   }
}

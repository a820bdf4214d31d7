/*
 * Wraps one CollapsingToolbarLayout reference in a final field so it can be passed around as a
 * single value.
 */
package unnamed;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarHolder {
   public final CollapsingToolbarLayout toolbar;

   public CollapsingToolbarHolder(CollapsingToolbarLayout toolbar) {
      this.toolbar = toolbar;
   }
}

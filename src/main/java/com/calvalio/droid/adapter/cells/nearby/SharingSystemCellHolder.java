/*
 * Cell holder for a sharing system item, adding a logo and a loading image to the base views. It
 * creates a SharingSystemController for itself, also stores it as the base controller, links the
 * pager to the logo's parent row, and calls setup last.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.model.cpp.NearbySimpleItems;
import com.calvalio.droid.ui.PagerParentListener;

public class SharingSystemCellHolder extends NearbyServiceCellHolder<NearbySimpleItems> {
  @BindView(R.id.route_image_left)
  ImageView systemLogo;
  @BindView(R.id.data_loading)
  ImageView dataLoading;

  public SharingSystemController systemController;

  public SharingSystemCellHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
    systemController = new SharingSystemController(this);
    // The base controller field and systemController refer to the same instance.
    controller = systemController;

    pager.setPageTransformer(false, new PagerParentListener((View) systemLogo.getParent()));

    ViewCompat.c(systemLogo, 2);
    systemController.setup();
  }
}

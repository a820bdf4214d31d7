/*
 * Base holder for nearby-list cells that show one NearbyService item. It binds the shared views,
 * installs a PaginationDrawable on the pagination image, and exposes a controller slot that
 * subclasses fill.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.ui.ViewPager;
import com.calvalio.droid.ui.drawable.PaginationDrawable;

public class NearbyServiceCellHolder<T extends NearbyService> extends RecyclerView.ViewHolder {
  public T item;
  @BindView(R.id.route_item_content)
  View itemContent;

  @BindView(R.id.pagination)
  ImageView pagination;

  @BindView(R.id.route_fav)
  ImageView favorite;

  @BindView(R.id.route_buttons)
  LinearLayout menu;

  @BindView(R.id.pager)
  ViewPager pager;

  PaginationDrawable paginationDrawable;

  /**
   * Left unset here; RouteCellHolder and SharingSystemCellHolder assign their own controllers in
   * their constructors.
   */
  public NearbyServiceController<T, ? extends NearbyServiceCellHolder<T>> controller;

  public NearbyServiceCellHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
    // getContext is usable here because the RecyclerView.ViewHolder constructor has already stored
    // itemView.
    paginationDrawable = new PaginationDrawable(getContext());
    pagination.setImageDrawable(paginationDrawable);
  }

  public Context getContext() {
    return itemView.getContext();
  }
}

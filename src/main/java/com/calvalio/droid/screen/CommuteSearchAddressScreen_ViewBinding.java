/*
 * Binds the six required views of the address search screen on top of the base map binding's
 * optional banner. On unbind it clears the banner through the superclass and then nulls these
 * fields. Each lookup throws if its id is missing or has another type, and a second unbind fails
 * in the superclass before any field is changed.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.RippleView;

public class CommuteSearchAddressScreen_ViewBinding<T extends CommuteSearchAddressScreen> extends BaseMapScreen_ViewBinding<T> {
  public CommuteSearchAddressScreen_ViewBinding(T target, View source) {
    super(target, source);

    target.backRipple = Utils.findRequiredViewAsType(source, R.id.back_ripple, "field 'backRipple'", RippleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'recyclerView'", RecyclerView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", EditText.class);
    target.clearRipple = Utils.findRequiredViewAsType(source, R.id.clear_ripple, "field 'clearRipple'", RippleView.class);
    target.typeImage = Utils.findRequiredViewAsType(source, R.id.type_image, "field 'typeImage'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local because super.unbind() sets this.target to null.
    T target = this.target;

    super.unbind();

    target.backRipple = null;
    target.recyclerView = null;
    target.addressText = null;
    target.clearRipple = null;
    target.typeImage = null;
    target.loading = null;
  }
}

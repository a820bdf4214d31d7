/*
 * Helpers for map marker views. One reads a ValueAnimator stored under the value_animator tag, and
 * the other raises a view's translationZ by the offset of its MarkerZLayer. The layer is chosen by
 * view class first, then by the PlacemarkViewModel held in the plain tag.
 */
package com.calvalio.droid.shared.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

import unnamed.VehicleMarkerView;
import unnamed.TripCalloutMarkerView;

public abstract class MarkerZLayers {
   /**
    * Returns null when the tag is unset or holds anything other than a ValueAnimator.
    */
   public static final ValueAnimator getValueAnimator(View view) {
      Object tag = view.getTag(R.id.value_animator);
      if (tag instanceof ValueAnimator) {
         return (ValueAnimator) tag;
      } else {
         return null;
      }
   }

   // Raises the view's elevation by the offset of the marker layer it belongs to.
   public static final void applyZLayer(View view) {
      // The offset is added to the current translationZ instead of replacing it, so repeated calls
      // keep stacking. For example, z = 2 with an offset of 3 gives 5, and a second call gives 8.
      float z = view.getTranslationZ();
      MarkerZLayer offset;
      if (view instanceof VehicleMarkerView) {
         offset = MarkerZLayer.Vehicle;
      } else {
         Object tag;
         // Checks run in order: vehicle first, then a callout only in Projection style. A callout
         // in any other style falls through to the tag check.
         if (view instanceof TripCalloutMarkerView && ((TripCalloutMarkerView) view).getCalloutStyle() == TripCalloutMarker.CalloutStyle.Projection) {
            offset = MarkerZLayer.ProjectionCallout;
         } else {
            tag = view.getTag();
            PlacemarkViewModel model = tag instanceof PlacemarkViewModel ? (PlacemarkViewModel) tag : null;
            // A tag that is not a PlacemarkViewModel, a null tag, or a model of any type other
            // than Friend all end up with Default.
            PlacemarkViewModel.PlacemarkViewModelType type = model != null ? model.getType() : null;
            if (type == PlacemarkViewModel.PlacemarkViewModelType.Friend) {
               offset = MarkerZLayer.Friend;
            } else {
               offset = MarkerZLayer.Default;
            }
         }
      }

      view.setTranslationZ(z + offset.getOffset());
   }

}

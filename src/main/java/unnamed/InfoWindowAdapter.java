/*
 * Fills a map info-window view for a Node2 and returns it. createView simply delegates to
 * createPreviewView. The same inflated view is reused for every node. Each call sets the name, a
 * bell icon taken from the departure text's prefix, a formatted departure line and an arrow whose
 * visibility depends on the node's tag. The result is null when the text from delegate.zzm() is
 * empty or a remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.maps.zzaj;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.Stop;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.util.SmartStrings;

public final class InfoWindowAdapter implements ViewFactory {
   public final Context context;
   /**
    * Inflated once in the constructor. Every call resets the visibility of its children, so the
    * view shows only the latest node.
    */
   public final View infoView;

   public InfoWindowAdapter(androidx.fragment.app.u activity) {
      this.context = activity;
      this.infoView = LayoutInflater.from(activity).inflate(R.layout.info_window, null);
   }

   @Override
   public final View createView(Node2 node) {
      return this.createPreviewView(node);
   }

   @Override
   public final View createPreviewView(Node2 node) {
      zzaj delegate = node.delegate;
      CharSequence formatted = null;
      String text;
      try {
         text = delegate.zzm();
      } catch (RemoteException e) {
         // The RemoteException goes to RemoteCalls.onRemoteException, and the method returns null
         // instead of a view.
         RemoteCalls.onRemoteException(e);
         return null;
      }
      if (TextUtils.isEmpty(text)) {
         return null;
      }
      final View view = this.infoView;
      TextView nameView = (TextView) view.findViewById(R.id.info_name);
      String name;
      try {
         // zzm() is called a second time to get the name, with the same failure handling.
         name = delegate.zzm();
      } catch (RemoteException e) {
         RemoteCalls.onRemoteException(e);
         return null;
      }
      nameView.setText(name);
      TextView departView = (TextView) view.findViewById(R.id.info_depart);
      // 8 is View.GONE. The departure line starts hidden and is shown only with 0, View.VISIBLE,
      // further down.
      departView.setVisibility(8);
      ImageView img = (ImageView) view.findViewById(R.id.info_bell);
      img.setColorFilter(view.getContext().getColor(R.color.progress_hud_foreground));
      // A departure text starting with "@t" shows the bell, one starting with "@f" shows the
      // outlined bell, and any other text, or null, hides the icon.
      if (node.getDepartText() != null && node.getDepartText().startsWith("@t")) {
         img.setVisibility(0);
         img.setImageResource(R.drawable.bell);
      } else if (node.getDepartText() != null && node.getDepartText().startsWith("@f")) {
         img.setVisibility(0);
         img.setImageResource(R.drawable.bell_outline);
      } else {
         img.setVisibility(8);
      }

      String departText = node.getDepartText();
      // A text of exactly two characters, such as "@t" alone, leaves the departure line hidden. A
      // text like "@tX" goes on to be formatted.
      if (departText != null && departText.length() != 2) {
         // When rawText is non-empty, depart is replaced below by formatted, so unformatted raw
         // text is never displayed.
         CharSequence depart = node.getDepartText();
         String rawText = node.getDepartText();
         if (!TextUtils.isEmpty(rawText)) {
            Context context = this.context;
            try {
               AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
               SmartString smartString;
               if (node.getTag() instanceof PlacemarkViewModel) {
                  boolean enabled = accessibilityManager.isEnabled();
                  boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                  PlacemarkViewModel model = (PlacemarkViewModel) node.getTag();
                  // The accessibility label is used when accessibility and touch exploration are
                  // both on and the model has accessibility data. Otherwise an Entrance uses its
                  // annotation subtitle, and every other type uses the raw text.
                  smartString = touchExplorationEnabled && enabled && model.getAccessibility() != null
                        ? model.getAccessibility().getLabel()
                        : model.getType().equals(PlacemarkViewModel.PlacemarkViewModelType.Entrance)
                        ? model.getMapLayerPlacemark().getAnnotationInfo().getSubtitle() : new SmartString(rawText);
               } else {
                  smartString = new SmartString(rawText);
               }
               // With a screen reader on, formatForAccessibility gets a fresh SmartString of the
               // raw text, so the smartString chosen above is used only by formatForView.
               formatted = AccessibilityUtils.isScreenReaderEnabled(accessibilityManager)
                     ? SmartStrings.formatForAccessibility(new SmartString(rawText), false, true, context)
                     : SmartStrings.formatForView(smartString, departView, null);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
               // Malformed text leaves the depart line hidden
            }
            depart = formatted;
         }
         if (!TextUtils.isEmpty(depart)) {
            departView.setVisibility(0);
            // SPANNABLE lets the displayed text keep spans produced by the formatter.
            departView.setText(depart, TextView.BufferType.SPANNABLE);
         }
      }

      ImageView arrow = (ImageView) view.findViewById(R.id.info_arrow);
      // Arrow rules by tag type: a Boolean uses its own value, and a MapLayerPlacemark shows the
      // arrow when actionable. A Stop always shows it, and a VehicleLocation never does. Any other
      // tag, including null, hides it.
      if (node.getTag() instanceof Boolean) {
         if (((Boolean) node.getTag()).booleanValue()) {
            arrow.setVisibility(0);
         } else {
            arrow.setVisibility(8);
         }
      } else if (node.getTag() instanceof MapLayerPlacemark) {
         if (((MapLayerPlacemark) node.getTag()).isActionable()) {
            arrow.setVisibility(0);
         } else {
            arrow.setVisibility(8);
         }
      } else if (node.getTag() instanceof Stop) {
         arrow.setVisibility(0);
      } else if (node.getTag() instanceof VehicleLocation) {
         arrow.setVisibility(8);
      } else if (node.getTag() instanceof PlacemarkViewModel) {
         PlacemarkViewModel model = (PlacemarkViewModel) node.getTag();
         // A PlacemarkViewModel shows the arrow only when it is not an Entrance, has a tap action
         // and has a non-zero stop id. For example, stop id 0 hides the arrow even when a tap
         // action is present.
         if (!model.getType().equals(PlacemarkViewModel.PlacemarkViewModelType.Entrance)
               && model.getTapAction() != null) {
            if (model.getStopId() != 0) {
               arrow.setVisibility(0);
            } else {
               arrow.setVisibility(8);
            }
         } else {
            arrow.setVisibility(8);
         }
      } else {
         arrow.setVisibility(8);
      }

      return view;
   }
}

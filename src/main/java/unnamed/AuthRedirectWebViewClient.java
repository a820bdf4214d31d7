/*
 * Handles page loads in a sign-in WebView. Any URL starting with "transit" is taken over as the
 * sign-in redirect; any other URL loads normally. From the redirect's query string it reads the
 * tokens and dismisses the host dialog. On a non-empty access token it also stores the tokens on
 * the host, records sign-in analytics and shows the pending placemark if one was given. Every host
 * listener is then told success or failure, and the service state is refreshed only on success.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;

import java.util.HashSet;

import org.json.JSONObject;

public final class AuthRedirectWebViewClient extends WebViewClient {
   public final CommunautoLayer host;
   public final int sourceId;
   public final MapLayer layer;
   public final MapLayerPlacemark placemark;
   public final BookingLayerHandler listener;

   public AuthRedirectWebViewClient(CommunautoLayer host, int sourceId, MapLayer layer, MapLayerPlacemark placemark, BookingLayerHandler listener) {
      super();
      this.host = host;
      this.sourceId = sourceId;
      this.layer = layer;
      this.placemark = placemark;
      this.listener = listener;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (url.startsWith("transit")) {
         Uri uri = Uri.parse(url);
         String access = uri.getQueryParameter("access_token");
         String refresh = uri.getQueryParameter("refresh_token");
         String expiresIn = uri.getQueryParameter("expires_in");
         // A missing or empty expires_in becomes 0. A non-numeric one makes Integer.parseInt throw
         // NumberFormatException before the dialog is dismissed.
         int expires = TextUtils.isEmpty(expiresIn) ? 0 : Integer.parseInt(expiresIn);
         boolean empty = TextUtils.isEmpty(access);
         CommunautoLayer core = this.host;
         // The dialog is dismissed on both outcomes, before any token is stored.
         core.dialog.dismiss();
         MapLayer layer = this.layer;
         if (!empty) {
            // Only the access token decides success. The refresh token may be null or empty and is
            // still kept and stored as it is.
            core.credentials = new AuthTokens(access, refresh, expires);
            core.storeValue("communauto_access_token", access);
            core.storeValue("communauto_refresh_token", refresh);
            AnalyticUtility.getInstance(core.getHostContext()).trackService(sourceId, R.string.stats_service_sign_in, layer);
            StatsManager.getInstance(core.getHostContext()).trackEvent(layer, null, "sign-in-successful", null, new JSONObject());
            MapLayerPlacemark placemark = this.placemark;
            if (placemark != null) {
               listener.showPlacemark(layer, placemark);
            }
         }

         // Listeners run after the tokens are stored, so a listener told SUCCESS can already read
         // core.credentials.
         for (StateCallback state : (HashSet<StateCallback>) core.getListeners()) {
            state.onStateChanged(layer, null, !empty ? ActionResult.SUCCESS : ActionResult.FAILURE);
         }

         if (!empty) {
            TransitLib.updateServiceState(layer.getIdentifier());
         }

         // Returning true stops the WebView from loading the redirect URL itself. The false in the
         // else branch lets every other URL load.
         return true;
      } else {
         return false;
      }
   }
}

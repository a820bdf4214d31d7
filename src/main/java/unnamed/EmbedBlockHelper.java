/*
 * A single class that fills several small callback roles, with the mode byte choosing what
 * resolve() returns. addVideo builds a WebView with JavaScript enabled and loads a
 * provider-specific embed URL. The two then methods turn task results into a completed list task
 * or a CloudMessage. selectModule prefers a remote module version over a local one. measureCallout
 * sizes a map callout by laying out a TextView that is never attached. The MODE_ constants are
 * shared instances; modes 3 and 21 come only from the constructors.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;
import com.calvalio.droid.shared.util.TextViewUtils;

import sydeto.java.src.TransitTextStyle;

import io.intercom.android.sdk.blocks.lib.VideoProvider;
import io.intercom.android.sdk.blocks.lib.interfaces.VideoBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import java.util.HashMap;
import java.util.List;

public class EmbedBlockHelper implements VideoBlock, Continuation, ResultMapper, ParserOptions, SuccessContinuation, ModuleSelectionPolicy, OnFailureListener {
   /**
    * There is one shared instance per mode that has its own constant; no constant exists for 14 or
    * 21.
    */
   public static final EmbedBlockHelper MODE_4 = new EmbedBlockHelper((byte)4);
   public static final EmbedBlockHelper MODE_5 = new EmbedBlockHelper((byte)5);
   public static final EmbedBlockHelper MODE_6 = new EmbedBlockHelper((byte)6);
   public static final EmbedBlockHelper MODE_7 = new EmbedBlockHelper((byte)7);
   public static final EmbedBlockHelper MODE_8 = new EmbedBlockHelper((byte)8);
   public static final EmbedBlockHelper MODE_9 = new EmbedBlockHelper((byte)9);
   public static final EmbedBlockHelper MODE_10 = new EmbedBlockHelper((byte)10);
   public static final EmbedBlockHelper MODE_11 = new EmbedBlockHelper((byte)11);
   public static final EmbedBlockHelper MODE_12 = new EmbedBlockHelper((byte)12);
   public static final EmbedBlockHelper MODE_13 = new EmbedBlockHelper((byte)13);
   public static final EmbedBlockHelper MODE_15 = new EmbedBlockHelper((byte)15);
   public static final EmbedBlockHelper MODE_16 = new EmbedBlockHelper((byte)16);
   public static final EmbedBlockHelper MODE_17 = new EmbedBlockHelper((byte)17);
   public static final EmbedBlockHelper MODE_18 = new EmbedBlockHelper((byte)18);
   public static final EmbedBlockHelper MODE_19 = new EmbedBlockHelper((byte)19);
   public static final EmbedBlockHelper MODE_20 = new EmbedBlockHelper((byte)20);
   public static final EmbedBlockHelper MODE_22 = new EmbedBlockHelper((byte)22);
   public static final EmbedBlockHelper MODE_23 = new EmbedBlockHelper((byte)23);
   public static final EmbedBlockHelper MODE_24 = new EmbedBlockHelper((byte)24);

   // selects which behaviour resolve() provides
   public final byte mode;

   public EmbedBlockHelper(byte mode) {
      this.mode = mode;
   }

   /**
    * The arguments are not stored; the only effect is to fix the mode at 21, which resolve()
    * handles in its default branch.
    */
   public EmbedBlockHelper(BarcodeDetector host, int first, int second) {
      this.mode = 21;
   }

   /**
    * The context is not kept; this only sets mode 3, which also falls to the default branch of
    * resolve().
    */
   public EmbedBlockHelper(Context context) {
      this.mode = 3;
   }

   @Override
   public Object apply(Object value) {
      // The cast throws ClassCastException for any value that is not a zzkh.
      zzkh message = (zzkh)value;
      return message.zzQ();
   }

   @Override
   public View addVideo(String thumbnailUrl, VideoProvider provider, String videoId, BlockMetadata metadata, ViewGroup parent) {
      Context context = parent.getContext();
      WebView webView = new WebView(context);
      MathUtils.setLayoutSize(webView, -1, 480);
      webView.setWebChromeClient(new WebChromeClient());
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      // Both provider and videoId must be non-null; these calls throw before any view setup
      // depends on them.
      provider.getClass();
      videoId.getClass();
      // parts after the first '|' complete the embed URL for some providers
      List parts = StringUtils2.split(videoId, new String[]{"|"}, 0, 6);
      String id = (String)kotlin.collections.CollectionsKt.first(parts);
      List extra = kotlin.collections.CollectionsKt.drop(parts, 1);
      String url;
      switch(provider) {
      case BRIGHTCOVE:
         StringBuilder builder = Helpers.newBuilderThree("https://players.brightcove.net/", id, "/default_default/index.html?videoId=");
         // Brightcove needs an extra part, so a videoId without '|' throws
         // IndexOutOfBoundsException here. "acct|vid" yields
         // players.brightcove.net/acct/default_default/index.html?videoId=vid.
         builder.append((String)extra.get(0));
         url = builder.toString();
         break;
      case VIDYARD:
         url = HashCombiner2.concat("https://play.vidyard.com/", id);
         break;
      case LOOM:
         url = HashCombiner2.concat("https://www.loom.com/embed/", id);
         break;
      case WISTIA:
         url = HashCombiner2.concat("https://fast.wistia.net/embed/iframe/", id);
         break;
      case VIMEO:
         // An extra part becomes a hash parameter: "123|abc" gives .../video/123?h=abc, and "123"
         // gives .../video/123.
         url = extra.isEmpty() ? HashCombiner2.concat("https://player.vimeo.com/video/", id) : Helpers.newBuilderThree("https://player.vimeo.com/video/", id, "?h=").append((String)extra.get(0)).toString();
         break;
      case YOUTUBE:
         url = BoolHashing.concat("https://www.youtube.com/embed/", id, "?rel=0");
         break;
      case JWPLAYER:
         url = BoolHashing.concat("https://content.jwplatform.com/players/", id, ".html");
         break;
      case MICROSOFTSTREAM:
         url = extra.isEmpty() ? HashCombiner2.concat("https://web.microsoftstream.com/embed/video/", id) : Helpers.newBuilderThree("https://", id, ".sharepoint.com/:v:/").append((String)extra.get(0)).toString();
         break;
      case SYNTHESIA:
         url = HashCombiner2.concat("https://share.synthesia.io/embeds/videos/", id);
         break;
      case GUIDDE:
         url = HashCombiner2.concat("https://embed.app.guidde.com/playbooks/", id);
         break;
      case DESCRIPT:
         url = HashCombiner2.concat("https://share.descript.com/embed/", id);
         break;
      case UNKNOWN:
         // For an unknown provider the WebView is still returned, but it loads an empty URL.
         url = "";
         break;
      default:
         // A provider with no case produces no view, so callers receive null.
         ErrorUtil.unexpectedBranch();
         return null;
      }

      HashMap headers = new HashMap();
      headers.put("Referer", "https://" + context.getPackageName());
      webView.loadUrl(url, headers);
      return webView;
   }

   @Override
   public Task then(Object value) {
      // The value is cast to List and wrapped as an already-completed task; a non-List value
      // throws ClassCastException.
      return Tasks.forResult((List)value);
   }

   @Override
   public Object then(Task task) {
      // getResult throws if the task failed. When the bundle has no "notification_data" entry,
      // this method returns null instead of a CloudMessage.
      Intent notification = (Intent)((Bundle)task.getResult()).getParcelable("notification_data");
      CloudMessage message;
      if (notification != null) {
         message = new CloudMessage(notification);
      } else {
         message = null;
      }

      return message;
   }

   @Override
   public Object resolve() {
      // each branch reads FlagConfig.FLAGS first so that class is initialised
      switch(this.mode) {
      // Unlike every other branch, mode 5 does not read FlagConfig.FLAGS.
      case 5: {
         boolean enabled = zzagy.zzb();
         return new Boolean(enabled);
      }
      case 6: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzn();
      }
      case 7: {
         List flags = FlagConfig.FLAGS;
         return (int)zzags.zzam();
      }
      case 8: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzP();
      }
      case 9: {
         List flags = FlagConfig.FLAGS;
         return (int)zzags.zzM();
      }
      case 10: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzK();
      }
      case 11: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzi();
      }
      case 12: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzh();
      }
      case 13: {
         List flags = FlagConfig.FLAGS;
         return (int)zzags.zzv();
      }
      case 15: {
         List flags = FlagConfig.FLAGS;
         return (int)zzags.zzw();
      }
      case 16: {
         List flags = FlagConfig.FLAGS;
         return (int)zzags.zzal();
      }
      case 17: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzl();
      }
      case 18: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzab();
      }
      case 19: {
         List flags = FlagConfig.FLAGS;
         return zzags.zzE();
      }
      case 20: {
         List flags = FlagConfig.FLAGS;
         return zzahn.zzb();
      }
      case 22: {
         List flags = FlagConfig.FLAGS;
         return (int)zzags.zzao();
      }
      case 23: {
         List flags = FlagConfig.FLAGS;
         return zzaif.zzd();
      }
      // This branch handles modes 3, 4, 21 and 24, and any other value that has no case.
      default: {
         List flags = FlagConfig.FLAGS;
         return zzags.zza();
      }
      }
   }

   /**
    * True only for Spannable text, so null gives false.
    */
   public boolean isSpannable(CharSequence text) {
      return text instanceof android.text.Spannable;
   }

   @Override
   public void onFailure(Exception exception) {
   }

   @Override
   public ModuleSelection selectModule(Context context, String moduleId, ModuleVersionLookup versions) {
      ModuleSelection result = new ModuleSelection();
      int version = versions.getResourceId(context, moduleId, true);
      result.remoteVersion = version;
      if (version != 0) {
         result.selection = 1;
         return result;
      } else {
         version = versions.getResourceIdOrZero(context, moduleId);
         result.localVersion = version;
         if (version != 0) {
            result.selection = -1;
         }

         return result;
      }
   }

   /**
    * measureCallout for a plain title (null: no text), as the map's projection sizes the callouts
    * of its paths and legs.
    */
   public static Size measureCallout(String title, TransitTextStyle textStyle, Context context, TripCalloutMarker.CalloutStyle calloutStyle) {
      // A null title becomes a null SmartString, so the callout is measured with no text.
      return measureCallout(title != null ? new SmartString(title) : null, textStyle, context, calloutStyle);
   }

   public static Size measureCallout(SmartString callout, TransitTextStyle textStyle, Context context, TripCalloutMarker.CalloutStyle calloutStyle) {
      // Both context and calloutStyle must be non-null; a null textStyle is allowed and means the
      // defaults are used.
      context.getClass();
      calloutStyle.getClass();
      androidx.compose.ui.unit.Density density = ColorSpecHelper.getSizeConfig();
      TextView view = new TextView(context);
      androidx.compose.ui.text.TextStyle spec;
      if (textStyle != null) {
         spec = TextStyleDefaults.INSTANCE.styleFor(textStyle);
      } else {
         spec = null;
      }

      // The unit is pixels, so sp is converted first. Without a style the size is 16sp.
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ColorSpecHelper.toPixels(spec != null ? TextUnits.toFloat(spec.getFontSize()) : 16.0F, density));
      // Padding is 8 density units on the left and right and 6 on the top and bottom, so a density
      // of 2.0 gives 16 px and 12 px.
      view.setPadding(FloatRounding.roundToInt(density.getDensity() * 8.0F), FloatRounding.roundToInt(density.getDensity() * 6.0F), FloatRounding.roundToInt(density.getDensity() * 8.0F), FloatRounding.roundToInt(density.getDensity() * 6.0F));
      androidx.compose.ui.text.font.FontStyle fontStyle;
      if (spec != null) {
         fontStyle = spec.getFontStyle();
      } else {
         fontStyle = null;
      }

      // font style 1 gets extra room on the right
      if (fontStyle != null && fontStyle.getValue() == 1) {
         // This extra right padding comes from a freshly read size config, not from the density
         // obtained above.
         int extra = ColorSpecHelper.roundToPx(2, ColorSpecHelper.getSizeConfig());
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight() + extra, view.getPaddingBottom());
      }

      if (callout != null) {
         TextViewUtils.setSmartString(callout, view);
      }

      int inset;
      // The inset is added to both the width and the height: 3 units for Legacy and 4 for
      // Projection. Any other style returns null.
      switch(calloutStyle) {
      case Legacy:
         inset = ColorSpecHelper.roundToPx(3, density);
         break;
      default:
         ErrorUtil.unexpectedBranch();
         return null;
      case Projection:
         inset = ColorSpecHelper.roundToPx(4, density);
         break;
      }

      // A MeasureSpec of 0 means UNSPECIFIED, so the view takes its natural size for its text and
      // padding.
      view.measure(0, 0);
      // Example: a measured size of 100x40 with a Projection inset that comes to 8 px returns
      // 108x48.
      return new Size(view.getMeasuredWidth() + inset, view.getMeasuredHeight() + inset);
   }
}

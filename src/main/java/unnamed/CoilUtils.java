/*
 * Shared helpers for image loading: quiet closing, MIME type lookup from a URL's file extension, a
 * per-view RequestManager kept in a view tag, asset URI detection and turning a size dimension
 * into an int. The methods are independent and share only the static constants and the view tag
 * key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import coil.size.Scale;

import com.calvalio.droid.R;

import java.io.Closeable;

import okhttp3.Headers;

public abstract class CoilUtils {
   public static final Bitmap.Config[] SUPPORTED_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
   public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;
   public static final Headers EMPTY_HEADERS = new Headers.Builder().build();

   /**
    * Swallows only checked exceptions from close; a RuntimeException is rethrown so programming
    * errors still surface.
    */
   public static final void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Returns null for a null or blank URL. Otherwise it strips the fragment, then the query, takes
    * the last path segment and the text after its last dot; for example dir/photo.png?w=2#top
    * becomes photo.png and looks up png.
    */
   public static final String getMimeType(MimeTypeMap map, String url) {
      if (url != null && !kotlin.text.StringsKt.isBlank(url)) {
         String withoutFragment = kotlin.text.StringsKt.substringBefore(url, '#', url);
         String withoutQuery = kotlin.text.StringsKt.substringBefore(withoutFragment, '?', withoutFragment);
         String extension = kotlin.text.StringsKt.substringAfterLast(kotlin.text.StringsKt.substringAfterLast(withoutQuery, '/', withoutQuery), '.', "");
         return map.getMimeTypeFromExtension(extension);
      } else {
         return null;
      }
   }

   /**
    * Keeps one RequestManager per view: an unlocked tag read serves the common case, and on a miss
    * the view's monitor guards a second read so two threads can't each install a manager. A new
    * manager is registered as an attach-state listener before it is stored in the tag.
    */
   public static final RequestManager getRequestManager(ImageView view) {
      Object tag = view.getTag(R.id.coil_request_manager);
      RequestManager created = null;
      RequestManager existing;
      if (tag instanceof RequestManager) {
         existing = (RequestManager) tag;
      } else {
         existing = null;
      }

      if (existing == null) {
         synchronized (view) {
            Object lockedTag = view.getTag(R.id.coil_request_manager);
            if (lockedTag instanceof RequestManager) {
               created = (RequestManager) lockedTag;
            }
            if (created == null) {
               created = new RequestManager(view);
               view.addOnAttachStateChangeListener(created);
               view.setTag(R.id.coil_request_manager, created);
            }
         }
         return created;
      }

      return existing;
   }

   public static final boolean isAndroidAsset(Uri uri) {
      return ObjectUtils.areEqual(uri.getScheme(), "file")
            && ObjectUtils.areEqual((String) kotlin.collections.CollectionsKt.firstOrNull(uri.getPathSegments()), "android_asset");
   }

   /**
    * A Pixels dimension returns its pixel count. Any other size returns Integer.MIN_VALUE or
    * Integer.MAX_VALUE, depending on the scale's mapped case.
    */
   public static final int getScaleSize(coil.size.Dimension size, Scale scale) {
      if (size instanceof coil.size.Dimension.Pixels) {
         return ((coil.size.Dimension.Pixels) size).px;
      }
      switch (ScaleMappings.$SwitchMap$coil$size$Scale[scale.ordinal()]) {
      case 1:
         return Integer.MIN_VALUE;
      case 2:
         return Integer.MAX_VALUE;
      default:
         ErrorUtil.throwUnreachable();
         return 0;
      }
   }
}

/*
 * Gathers many unrelated helpers behind one tagged record: each constructor stores a kind byte and
 * fills the three untyped slots context, extra and state. Each method casts those slots to the
 * types it expects, so it works only when they hold those types, normally because the matching
 * constructor built the instance. The GoService constructor pairs with bindFloatingService,
 * bindImageView and drawBackground to fill a RemoteViews with tinted images, text, backgrounds and
 * shadow bitmaps made by drawShadowedBitmap. Other groups build a transport context and schedule
 * its upload through JobScheduler, finish a custom-tabs VIEW intent, cache the compose locale
 * list, pick a media extractor by sniffing, report rating results, read and write a DrawContext's
 * params, and compare type variables in equals and hashCode. Values stay in the slots between
 * calls, for example the chosen extractor, the cached locale list and the ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.common.collect.ImmutableList;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageColorScheme;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.service.GoService;

import sydeto.java.src.Background;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.Label;
import sydeto.java.src.Padding;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TextOrImageWithBackground;
import sydeto.java.src.TransitTextStyle;

import io.intercom.android.sdk.blocks.lib.models.ConversationRating;
import io.intercom.android.sdk.blocks.lib.models.ConversationRatingOption;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Adler32;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import android.window.BackEvent;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.ParagraphStyle;

/**
 * Each instance is a tagged record: kind says which constructor built it, and context, extra and
 * state hold whatever objects that use needs. Calling a method whose casts do not match what the
 * slots hold throws ClassCastException.
 */
public final class TaggedPayload implements RatingListener, ResultListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
   /**
    * The two constants share the same time value and differ only in their first argument, 2
    * against 3. Being static, the same objects are shared by every caller.
    */
   public static final LoadAction DONT_RETRY = new LoadAction(2, -9223372036854775807L);
   public static final LoadAction DONT_RETRY_FATAL = new LoadAction(3, -9223372036854775807L);
   /**
    * Set by every constructor. equals and hashCode treat kind 0 specially, and toString treats
    * kinds 0 and 25 specially. All other kinds fall back to Object's identity-based versions.
    */
   public byte kind;
   /**
    * The meaning of each slot depends on kind. For kind 19, for example, context holds the
    * GoService, extra a reusable Paint and state the RemoteViews being filled.
    */
   public Object state;
   public Object context;
   public Object extra;

   /**
    * Allocates kind-specific defaults. Kind 13 gets a VIEW intent for buildCustomTabsIntent, 15
    * gets three ten-element long arrays, 23 gets three empty lists presized to 64, 16 and 256, and
    * every other kind gets only a LockHolder in state.
    */
   public TaggedPayload(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 13:
            this.context = new Intent("android.intent.action.VIEW");
            return;
         case 15:
            // three ten-slot buffers
            this.context = new long[10];
            this.extra = new long[10];
            this.state = new long[10];
            return;
         case 23:
            this.context = new ArrayList<>(64);
            this.extra = new ArrayList<>(16);
            this.state = new ArrayList<>(256);
            return;
         // The LockHolder is the monitor getLocales synchronizes on. context and extra stay null,
         // so the first getLocales call builds the cache.
         default:
            this.state = new LockHolder((byte) 26);
            return;
      }
   }

   /**
    * Draws into a new bitmap only the shadow that shape casts at the source bitmap's size, not the
    * bitmap itself. The new bitmap is padded for blur and vertical offset, and it is what gets
    * returned. When the shadow's elevation maps to no layers, the input bitmap is returned
    * unchanged. density feeds the draw context, while spacing converts spread and offset to
    * pixels.
    */
   public static Bitmap drawShadowedBitmap(float density, Shadow shadow, androidx.compose.ui.graphics.Shape shape, Bitmap bitmap, Density spacing) {
      float width = bitmap.getWidth();
      float height = bitmap.getHeight();
      // Packs the width's float bits into the high 32 bits and the height's bits into the low 32.
      // The mask keeps the height's bits from sign-extending over the width. A 100 by 50 bitmap
      // packs as 0x42C80000_42480000.
      long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      ShadowLayers defaultLayers = ShadowUtils.DEFAULT_LAYERS;
      ShadowLayers layers = ShadowUtils.toShadowLayers(shadow.getElevation());
      Bitmap shadowBitmap;
      if (layers == null) {
         shadowBitmap = null;
      } else {
         ShadowLayer third = layers.third;
         ShadowLayer second = layers.second;
         ShadowLayer first = layers.first;
         // The first layer is read without a null check, while the second and third are optional.
         // The largest offsetY wins, so offsets 1, 3 and 2 give 3.
         float offsetY = first.offsetY;
         if (second != null) {
            offsetY = Math.max(offsetY, second.offsetY);
         }
         float maxOffsetY = third != null ? Math.max(offsetY, third.offsetY) : offsetY;
         // Converts that offset to pixels with spacing's density, e.g. 3 × 2.0 = 6 px. It is later
         // added both above and below the shape.
         float offsetPx = spacing.getDensity() * maxOffsetY;
         DrawContext drawContext = new DrawContext();
         float spread = first.spread;
         if (second != null) {
            spread = Math.max(spread, second.spread);
         }
         // The blur margin is four times the largest layer spread, so a spread of 2 gives 8.
         float blur = (third != null ? Math.max(spread, third.spread) : spread) * 4.0F;
         float sourceWidth = Float.intBitsToFloat((int) (packedSize >> 32));
         // With a 100 by 50 source, blur 8, density 2 and offsetPx 6, the box is 100 + 16 = 116
         // wide and 50 + 16 + 6 + 6 = 78 high, and inset is 8. The shape is drawn at (8, 14),
         // leaving 8 px of blur room at left and right and 14 px above and below.
         float boxWidth = spacing.getDensity() * blur + sourceWidth;
         float sourceHeight = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
         float boxHeight = spacing.getDensity() * blur + sourceHeight + offsetPx + offsetPx;
         float inset = spacing.getDensity() * (blur / 2.0F);
         // The dimensions are rounded to whole pixels here, but the fractional box size is still
         // what goes into params.size.
         BitmapHandle image = ImageBitmaps.create(FloatRounding.roundToInt(boxWidth), FloatRounding.roundToInt(boxHeight), 0, 28);
         AndroidCanvasDrawer canvas = CanvasUtils.wrapBitmap(image);
         canvas.translate(inset, offsetPx + inset);
         SpacingConfig drawDensity = new SpacingConfig(density, 1.0F);
         LayoutDirection direction = LayoutDirection.Ltr;
         long widthBits = Float.floatToRawIntBits(boxWidth);
         // Uses the same packing as packedSize, for the whole padded box.
         long boxSize = Float.floatToRawIntBits(boxHeight) & 0xffffffffL | widthBits << 32;
         DrawParams params = drawContext.params;
         // The draw context's previous density, direction, canvas and size are saved here and
         // written back after drawing, so the context ends as it began.
         Object previousDensity = params.density;
         LayoutDirection previousDirection = params.layoutDirection;
         CanvasHolder previousCanvas = params.canvas;
         long previousSize = params.size;
         params.density = drawDensity;
         params.layoutDirection = direction;
         params.canvas = canvas;
         params.size = boxSize;
         // save and restore bracket drawShadow, so any transform or clip it applies is undone on
         // the canvas before the bitmap is taken from it.
         canvas.save();
         ShadowUtils.drawShadow(drawContext, shape, packedSize, layers, shadow.getColor().asColor_vNxB06k(false));
         canvas.restore();
         params.density = previousDensity;
         params.layoutDirection = previousDirection;
         params.canvas = previousCanvas;
         params.size = previousSize;
         shadowBitmap = BitmapUtils.toBitmap(image);
      }
      // shadowBitmap is null only when the elevation produced no layers.
      if (shadowBitmap == null) {
         return bitmap;
      }
      return shadowBitmap;
   }

   /**
    * Fills the RemoteViews held in state from serviceName. A plain image goes to floatingImage
    * with its shadow, while a text-or-image element takes over by hiding floatingImage and showing
    * its own image, text and background. Bitmaps are looked up in the map by name + "_h" + image
    * height. The map must not be null, because getClass is called on it first. Only a kind-19
    * instance holds the needed GoService, Paint and RemoteViews.
    */
   public void bindFloatingService(FloatingServiceName serviceName, Map bitmaps) {
      bitmaps.getClass();
      RemoteViews views = (RemoteViews) this.state;
      int offset = 0;
      views.setViewVisibility(R.id.floatingServiceName, View.VISIBLE);
      ImageViewModel image = serviceName.getImage();
      if (image != null) {
         // Any shadow goes to floatingShadow. textOrImageWithBackground is hidden here but shown
         // again below when a text-or-image element is also present.
         this.bindImageView(image, views, R.id.floatingImage, R.id.floatingShadow, bitmaps);
         views.setViewVisibility(R.id.textOrImageWithBackground, View.GONE);
      }

      TextOrImageWithBackground textOrImage = serviceName.getTextOrImageWithBackground();
      if (textOrImage != null) {
         // When both are present the text-or-image element wins, because floatingImage is hidden
         // after bindImageView showed it.
         views.setViewVisibility(R.id.textOrImageWithBackground, View.VISIBLE);
         views.setViewVisibility(R.id.floatingImage, View.GONE);
         if (textOrImage.getImage() != null) {
            views.setViewVisibility(R.id.floatingImageWithBackground, View.VISIBLE);
            ImageViewModel backgroundImage = textOrImage.getImage();
            if (backgroundImage == null) {
               new Size(0, 0);
            } else {
               // As an example, name "bus" with height 24 looks up "bus_h24". With no bitmap under
               // that key, neither the image nor its background is drawn.
               Bitmap bitmap = (Bitmap) bitmaps.get(backgroundImage.getName() + "_h" + backgroundImage.getImageHeight());
               if (bitmap == null) {
                  new Size(0, 0);
               } else {
                  this.bindImageView(backgroundImage, views, R.id.floatingImageWithBackground, null, bitmaps);
                  // The background takes the bitmap's pixel size as its content size, with no
                  // horizontal offset.
                  this.drawBackground(textOrImage.getBackground(), 0, views, bitmap.getWidth(), bitmap.getHeight());
               }
            }

            // Text is hidden when an image is set, but the next block shows it again if a label is
            // present too.
            views.setViewVisibility(R.id.text, View.GONE);
         }

         if (textOrImage.getText() != null) {
            views.setViewVisibility(R.id.text, View.VISIBLE);
            Label label = textOrImage.getText();
            if (label == null) {
               new Size(0, 0);
               return;
            }
            TransitTextStyle transitTextStyle = label.getTransitTextStyle();
            TextStyle textStyle = TextStyleDefaults.INSTANCE.styleFor(transitTextStyle);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the style's font size is applied in scaled
            // pixels.
            views.setTextViewTextSize(R.id.text, 2, PackedUnit.valueOf(textStyle.getFontSize()));
            views.setTextColor(R.id.text, label.getTextColor().get((GoService) this.context));
            Background background = textOrImage.getBackground();
            views.setTextViewText(R.id.text, label.getText());
            String labelText = label.getText();
            // The Paint from extra is shared with bindImageView, and it is reset first so no color
            // filter or earlier setting affects the measurement.
            Paint paint = (Paint) this.extra;
            paint.reset();
            paint.setAntiAlias(true);
            Rect bounds = new Rect();
            Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            float lineHeightPx = ColorSpecHelper.toPixels(PackedUnit.valueOf(textStyle.getLineHeight()), ColorSpecHelper.getInstance());
            float textSizePx = ColorSpecHelper.toPixels(PackedUnit.valueOf(textStyle.getFontSize()), ColorSpecHelper.getInstance());
            paint.setTypeface(typeface);
            paint.setTextSize(textSizePx);
            paint.getTextBounds(labelText, 0, labelText.length(), bounds);
            // Width comes from the measured glyph bounds (right minus left), while height is the
            // style's line height rather than the glyphs' own height.
            int textWidth = new Rect(bounds.left, 0, bounds.right, FloatRounding.roundToInt(lineHeightPx)).width();
            int textHeight = FloatRounding.roundToInt(ColorSpecHelper.toPixels(PackedUnit.valueOf(textStyle.getLineHeight()), ColorSpecHelper.getInstance()));
            Padding padding = background.getPadding();
            Shadow shadow = background.getShadow();
            ShadowElevation elevation;
            ShadowLayers layers;
            float spread;
            // Takes the largest spread among the shadow's layers, or 0 when there is no shadow, no
            // elevation or no layers. For example, spreads 1, 4 and 2 give 4.
            if (shadow != null && (elevation = shadow.getElevation()) != null && (layers = ShadowUtils.toShadowLayers(elevation)) != null) {
               spread = layers.first.spread;
               ShadowLayer second = layers.second;
               if (second != null) {
                  spread = Math.max(spread, second.spread);
               }
               ShadowLayer third = layers.third;
               if (third != null) {
                  spread = Math.max(spread, third.spread);
               }
            } else {
               spread = 0.0F;
            }
            // The rounded spread is added to every padding side, so padding 4 with spread 2
            // becomes 6 on each side before conversion to pixels.
            int shadowInset = FloatRounding.roundToInt(spread);
            // grow the padding so the shadow fits around the text
            Padding insetPadding = new Padding(padding.getLeft() + shadowInset, padding.getTop() + shadowInset, padding.getRight() + shadowInset,
                  padding.getBottom() + shadowInset);
            int left = ColorSpecHelper.toIntPixels(insetPadding.getLeft(), ColorSpecHelper.getInstance());
            int right = ColorSpecHelper.toIntPixels(insetPadding.getRight(), ColorSpecHelper.getInstance());
            int top = ColorSpecHelper.toIntPixels(insetPadding.getTop(), ColorSpecHelper.getInstance());
            int bottom = ColorSpecHelper.toIntPixels(insetPadding.getBottom(), ColorSpecHelper.getInstance());
            // The offset is half the gap between total height and total width, and it is added to
            // both sides. With top and bottom 12, line height 40, left and right 12 and glyph
            // width 20, (12 + 40 + 12 − 12 − 12 − 20) / 2 = 10, which gives 64 by 64. A glyph
            // wider than it is tall makes the offset negative.
            if (label.getText().length() == 1) {
               // a single character is widened so its background comes out square
               offset = FloatRounding.roundDoubleToInt((top + textHeight + bottom - left - right - textWidth) / 2.0);
            }
            // Horizontal padding is reduced by one unit converted by toIntPixels and widened by
            // offset. Top padding is that same one unit, and bottom padding is 0.
            views.setViewPadding(R.id.text, left - ColorSpecHelper.toIntPixels(1, ColorSpecHelper.getInstance()) + offset,
                  ColorSpecHelper.toIntPixels(1, ColorSpecHelper.getInstance()),
                  right - ColorSpecHelper.toIntPixels(1, ColorSpecHelper.getInstance()) + offset, 0);
            // The same offset is passed on, so the background bitmap grows by twice the offset to
            // match the widened padding. Its size comes from the background's own padding, without
            // the shadow spread added above.
            this.drawBackground(background, offset, views, textWidth, textHeight);
         }
      }
   }

   /**
    * Rasterizes the background style into an ARGB_8888 bitmap and shows it in floatingBackground.
    * The width is content plus padding plus twice offset, and the height is content plus padding.
    * When the background has a shadow, a shadow bitmap is also shown in floatingShadow. Returns
    * the background's pixel size. It casts context to GoService, so it needs a kind-19 instance.
    */
   public Size drawBackground(Background background, int offset, RemoteViews views, int contentWidth, int contentHeight) {
      GoService service = (GoService) this.context;
      BackgroundEffectDrawable drawable = new BackgroundEffectDrawable(background.getStyle(), service, background.getCornerRadius());
      Padding padding = background.getPadding();
      int left = padding.getLeft();
      // Left and right are summed before conversion, so rounding happens once for the pair, and
      // the vertical pair is handled the same way.
      int horizontalPadding = ColorSpecHelper.toIntPixels(padding.getRight() + left, ColorSpecHelper.getInstance());
      int top = padding.getTop();
      int verticalPadding = ColorSpecHelper.toIntPixels(padding.getBottom() + top, ColorSpecHelper.getInstance());
      // If horizontal and vertical padding both convert to 16 px, content of 20 by 40 with offset
      // 10 gives 10 × 2 + 20 + 16 = 56 wide and 40 + 16 = 56 high.
      int width = offset * 2 + (contentWidth + horizontalPadding);
      int height = contentHeight + verticalPadding;
      Bitmap bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable, width, height, Bitmap.Config.ARGB_8888);
      Shadow shadow = background.getShadow();
      if (shadow != null) {
         // The shadow uses a shape built from the same corner radius as the background drawable,
         // at the background bitmap's size.
         Bitmap shadowBitmap = drawShadowedBitmap(service.getResources().getDisplayMetrics().density, shadow,
               CornerRadiusFactory.create(background.getCornerRadius()), bitmap, ColorSpecHelper.getInstance());
         views.setViewVisibility(R.id.floatingShadow, View.VISIBLE);
         views.setImageViewBitmap(R.id.floatingShadow, shadowBitmap);
      }

      views.setViewVisibility(R.id.floatingBackground, View.VISIBLE);
      views.setImageViewBitmap(R.id.floatingBackground, bitmap);
      return new Size(width, height);
   }

   /**
    * Completion path for a rating submission: the controller in state is first unmarked as
    * submitting. On success, the rating block in context is flagged as rated and the success view
    * is shown; otherwise a long toast asks the user to try again. In both cases progress is hidden
    * and the controller is finished.
    */
   @Override
   public void onResult(RatingResult result) {
      RatingController controller = (RatingController) this.state;
      controller.submitting = false;
      if (RatingController.isSuccess(result)) {
         ((ConversationRating) this.context).setBlockRating(true);
         controller.showRatingSuccess();
      } else {
         Toast.makeText(((LinearLayout) controller.container).getContext(), R.string.intercom_something_went_wrong_try_again, Toast.LENGTH_LONG)
               .show();
      }

      controller.hideProgress();
      controller.finish();
   }

   /**
    * Binds one image view from the bitmap map, keyed by name + "_h" + image height, and does
    * nothing when no bitmap is stored under that key. Mono images with a color are tinted in
    * place, so the stored bitmap itself changes and must be mutable for the Canvas to draw into
    * it. A shadow is drawn only when the model has one and a shadow view id is given.
    */
   public void bindImageView(ImageViewModel model, RemoteViews views, int imageViewId, Integer shadowViewId, Map bitmaps) {
      GoService service = (GoService) this.context;
      Paint paint = (Paint) this.extra;
      Bitmap bitmap = (Bitmap) bitmaps.get(model.getName() + "_h" + model.getImageHeight());
      if (bitmap == null) {
         new Size(0, 0);
         return;
      }
      if (model.getImageColorScheme() == ImageColorScheme.MONO) {
         Colors color = model.getColor();
         if (color != null) {
            paint.reset();
            Canvas canvas = new Canvas(bitmap);
            // SRC_IN keeps the bitmap's alpha and replaces its color with the tint, so an icon
            // keeps its shape but takes on the single color.
            paint.setColorFilter(new PorterDuffColorFilter(color.get(service), PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
            // Resetting again means the shared Paint carries no color filter into the later text
            // measuring in bindFloatingService.
            paint.reset();
         }
      }

      Shadow shadow = model.getShadow();
      if (shadow != null && shadowViewId != null) {
         int shadowId = shadowViewId;
         Bitmap shadowBitmap = drawShadowedBitmap(service.getResources().getDisplayMetrics().density, shadow,
               new BitmapColorSpec(bitmap, (byte) 0), bitmap, ColorSpecHelper.getInstance());
         views.setViewVisibility(shadowId, View.VISIBLE);
         views.setImageViewBitmap(shadowId, shadowBitmap);
      }

      views.setViewVisibility(imageViewId, View.VISIBLE);
      views.setImageViewBitmap(imageViewId, bitmap);
      new Size(bitmap.getWidth(), bitmap.getHeight());
   }

   /**
    * For kind 0, two type variables are equal when their name and generic declaration match. If
    * Guava's native-only flag is set, other must also be one of Guava's proxy type variables with
    * equal bounds. Otherwise any TypeVariable can match and bounds are ignored. Every other kind
    * uses identity.
    */
   @Override
   public boolean equals(Object other) {
      switch (this.kind) {
         case 0: {
            GenericDeclaration declaration = (GenericDeclaration) this.context;
            String name = (String) this.extra;
            // The flag is read through reflection on every call.
            if (nativeTypeVariableOnly()) {
               // The proxies are Guava's artificial type variables (Types' TypeVariableInvocationHandler);
               // the proxy's TypeVariable getters give its name, declaration and bounds.
               if (other == null || !Proxy.isProxyClass(other.getClass())
                     || !"com.google.common.reflect.Types$TypeVariableInvocationHandler".equals(Proxy.getInvocationHandler(other).getClass().getName())) {
                  return false;
               }
               TypeVariable target = (TypeVariable) other;
               // Bounds are compared as ordered lists, so the same bounds in a different order do
               // not match.
               if (!name.equals(target.getName()) || !declaration.equals(target.getGenericDeclaration())
                     || !((ImmutableList) this.state).equals(ImmutableList.copyOf(target.getBounds()))) {
                  return false;
               }
            } else {
               if (!(other instanceof TypeVariable)) {
                  return false;
               }
               TypeVariable variable = (TypeVariable) other;
               if (!name.equals(variable.getName()) || !declaration.equals(variable.getGenericDeclaration())) {
                  return false;
               }
            }
            return true;
         }
         default:
            return super.equals(other);
      }
   }

   /**
    * Builds the transport context from backendName in extra, priority in state and the optional
    * extras bytes in context. Each missing required field adds its name with a leading space, so
    * when both are missing the log reads "Missing required properties: backendName priority". In
    * that case the method returns null instead of an object.
    */
   public TransportContext build() {
      String missing;
      if ((String) this.extra == null) {
         missing = " backendName";
      } else {
         missing = "";
      }

      if ((Priority) this.state == null) {
         missing = missing.concat(" priority");
      }

      if (missing.isEmpty()) {
         return new TransportContext((String) this.extra, (byte[]) this.context, (Priority) this.state);
      }
      IllegalStateLogger.log("Missing required properties:".concat(missing));
      return null;
   }

   /**
    * Finishes the kind-13 VIEW intent for a custom tab and returns it with an activity-options
    * bundle. Extras in state are merged after the defaults and override any keys they share. The
    * Accept-Language header is added only when the first adjusted default locale has a tag and no
    * such header exists yet. On API 34 and above, ActivityOptions are created lazily and cached in
    * extra. Below API 34 the bundle is null unless extra already held options.
    */
   public ContactSolverState buildCustomTabsIntent() {
      Intent intent = (Intent) this.context;
      boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
      Bundle noOptions = null;
      if (!hasSession) {
         Bundle sessionBundle = new Bundle();
         // When the session key is absent it is added with a null binder, so the intent always
         // carries the key.
         sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
         intent.putExtras(sessionBundle);
      }

      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
      intent.putExtras(new Bundle());
      Bundle extras = (Bundle) this.state;
      if (extras != null) {
         intent.putExtras(extras);
      }

      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
      LocaleList locales = LocaleList.getAdjustedDefault();
      String languageTag;
      // An empty locale list yields a null tag, which skips the header step.
      if (locales.size() > 0) {
         languageTag = locales.get(0).toLanguageTag();
      } else {
         languageTag = null;
      }

      if (!TextUtils.isEmpty(languageTag)) {
         Bundle headers;
         // An existing headers bundle is reused so other headers survive. If Accept-Language is
         // already set, it is kept and the intent is left unchanged.
         if (intent.hasExtra("com.android.browser.headers")) {
            headers = intent.getBundleExtra("com.android.browser.headers");
         } else {
            headers = new Bundle();
         }

         if (!headers.containsKey("Accept-Language")) {
            headers.putString("Accept-Language", languageTag);
            intent.putExtra("com.android.browser.headers", headers);
         }
      }

      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 34) {
         ActivityOptions options = (ActivityOptions) this.extra;
         if (options == null) {
            options = ActivityOptions.makeBasic();
            this.extra = options;
         }

         // This runs after creation, so the helper always receives a non-null options object.
         ActivityOptionsHelper.apply(options);
      }

      if (sdk >= 36) {
         if ((ActivityOptions) this.extra == null) {
            this.extra = ActivityOptions.makeBasic();
         }

         // The flag defaults to false, so background interaction is allowed unless the intent
         // disables it.
         boolean allowInteraction = !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
         BackgroundInteractionHelper.apply((ActivityOptions) this.extra, allowInteraction);
      }

      ActivityOptions options = (ActivityOptions) this.extra;
      Bundle optionsBundle = options != null ? options.toBundle() : noOptions;
      return new ContactSolverState(intent, optionsBundle, (byte) 15);
   }

   /**
    * Returns the canvas held in the DrawContext's params, which setCornerRadii writes. Kind-8
    * instances hold that DrawContext in state.
    */
   public CanvasHolder getCornerRadii() {
      return ((DrawContext) this.state).params.canvas;
   }

   /**
    * Kind 0 hashes only name and declaration, which both equals modes require to match, so equal
    * type variables hash alike whether or not bounds were compared.
    */
   @Override
   public int hashCode() {
      switch (this.kind) {
         case 0: {
            int declarationHash = ((GenericDeclaration) this.context).hashCode();
            return ((String) this.extra).hashCode() ^ declarationHash;
         }
         default:
            return super.hashCode();
      }
   }

   /**
    * Converts the platform's default locale list into a compose LocaleList, keeping entries in
    * order, and caches it in extra. The cache is keyed by the identity of the platform list stored
    * in context, so a new object from getDefault, even one with equal contents, rebuilds it. The
    * check and the update run while holding the LockHolder in state, so context and extra are read
    * and replaced together.
    */
   public androidx.compose.ui.text.intl.LocaleList getLocales() {
      LocaleList locales = LocaleList.getDefault();
      androidx.compose.ui.text.intl.LocaleList cached;
      synchronized ((LockHolder) this.state) {
         cached = (androidx.compose.ui.text.intl.LocaleList) this.extra;
         if (cached == null || locales != (LocaleList) this.context) {
            int size = locales.size();
            ArrayList entries = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
               entries.add(locales.get(i));
            }
            androidx.compose.ui.text.intl.LocaleList holder = new androidx.compose.ui.text.intl.LocaleList(entries);
            this.context = locales;
            this.extra = holder;
            return holder;
         }
      }
      return cached;
   }

   /**
    * Returns the position of the input most recently set by prepareExtractor, or -1 before any
    * input has been prepared.
    */
   public long getDataLength() {
      DefaultInputSource input = (DefaultInputSource) this.state;
      if (input != null) {
         return input.position;
      }
      return -1L;
   }

   public Density getSizeSpec() {
      return (Density) ((DrawContext) this.state).params.density;
   }

   public LayoutDirection getLayoutDirection() {
      return ((DrawContext) this.state).params.layoutDirection;
   }

   /**
    * Scans the option pairs in state, each {key, value}, comparing keys by identity, and the first
    * matching pair wins. An absent key, or an empty array, yields key.secondary as the default.
    */
   public Object getCustomOption(PermissionHelper2 key) {
      int i = 0;
      Object[] option;
      while (true) {
         Object[][] options = (Object[][]) this.state;
         if (i >= options.length) {
            return key.secondary;
         }
         option = options[i];
         if (key == option[0]) {
            break;
         }
         i++;
      }
      return option[1];
   }

   /**
    * Returns width and height packed in the high and low 32 bits, the same layout
    * drawShadowedBitmap builds.
    */
   public long getPackedSize() {
      return ((DrawContext) this.state).params.size;
   }

   /**
    * Wraps the reader in a fresh input stored in state on every call, but chooses an extractor
    * only the first time. Later calls keep the one in extra and skip both sniffing and init. A
    * single extractor is taken without sniffing. With several, each sniffs the input in order and
    * the first that accepts wins. If none accepts, including when the list is empty, it throws
    * UnrecognizedInputFormatException naming every candidate with its failure details.
    */
   public void prepareExtractor(DataReader reader, Uri uri, Map headers, long position, long length, androidx.media3.exoplayer.source.b output)
         throws UnrecognizedInputFormatException {
      DefaultInputSource input = new DefaultInputSource(reader, position, length);
      this.state = input;
      if ((ContainerExtractor) this.extra != null) {
         return;
      }
      ContainerExtractor[] extractors = ((ExtractorsFactory) this.context).createExtractors(uri, headers);
      ImmutableList.Builder failureDetails = ImmutableList.builderWithExpectedSize(extractors.length);
      ContainerExtractor selected;
      if (extractors.length != 1) {
         for (ContainerExtractor candidate : extractors) {
            try {
               // A rejecting extractor records its failure details, while one that hits end of
               // input records none.
               if (candidate.sniff(input)) {
                  this.extra = candidate;
                  break;
               }
               failureDetails.add(candidate.failureDetails());
            } catch (EOFException e) {
               // input ended while sniffing; move on to the next extractor
            } finally {
               // After a rejected sniff the read position must still equal the start position, or
               // checkState throws. The peek offset is reset every time so the next extractor
               // sniffs from the start.
               com.google.common.base.Preconditions.checkState((ContainerExtractor) this.extra != null || input.position == position);
               input.peekOffset = 0;
            }
         }
         selected = (ContainerExtractor) this.extra;
         if (selected == null) {
            // uri must be non-null here, because a null uri throws NullPointerException instead of
            // the format error.
            throw new UnrecognizedInputFormatException("None of the available extractors (" + com.google.common.base.Joiner.on(", ")
                  .join(com.google.common.collect.Lists.transform(ImmutableList.copyOf(extractors), new ExtractorDescriber((byte) 0)))
                  + ") could read the stream.", Objects.requireNonNull(uri), failureDetails.build());
         }
      } else {
         selected = extractors[0];
         this.extra = selected;
      }
      // init runs only when an extractor has just been chosen.
      selected.init(output);
   }

   /**
    * On success the chosen option's index is stored in the rating block and submitting is cleared.
    * The controller then hides progress, shows success and finishes.
    */
   @Override
   public void onSuccess() {
      RatingController controller = (RatingController) this.state;
      controller.submitting = false;
      ((ConversationRating) this.context).setRatingIndex(((ConversationRatingOption) this.extra).getIndex());
      controller.hideProgress();
      controller.showRatingSuccess();
      controller.finish();
   }

   /**
    * Returns true once extra holds a value, such as an extractor chosen by prepareExtractor.
    */
   public boolean isBound() {
      return this.extra != null;
   }

   /**
    * Removes the segment's key from the map in context and decrements that key's reference count
    * in the pool, holding the counter's own lock while doing so. An unregistered or already
    * released segment gives a null key, and getClass then throws NullPointerException. A key with
    * no counter in the pool is skipped.
    */
   public void release(Segment segment) {
      ReleaseKey key = (ReleaseKey) ((HashMap) this.context).remove(segment);
      key.getClass();
      ReferenceCounter counter = (ReferenceCounter) ((ResourcePool) this.state).entries.get(key);
      if (counter != null) {
         synchronized (counter) {
            counter.refCount--;
         }
      }
   }

   /**
    * Schedules a JobScheduler job to upload events for transportContext. The job id is an Adler-32
    * checksum of package name, backend name, priority and extras, so the same context always maps
    * to the same id and a new schedule replaces the old job. Unless force is set, it returns early
    * when a pending job with that id already has an attempt number at least as high.
    */
   public void scheduleUpload(TransportContext transportContext, int attempt, boolean force) {
      JobSchedulerConfig config = (JobSchedulerConfig) this.state;
      Context appContext = (Context) this.context;
      ComponentName serviceComponent = new ComponentName(appContext, JobInfoSchedulerService.class);
      JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
      Adler32 checksum = new Adler32();
      // Priority is written as 4 big-endian bytes, and extras are included only when non-null.
      checksum.update(appContext.getPackageName().getBytes(Charset.forName("UTF-8")));
      checksum.update(transportContext.backendName.getBytes(Charset.forName("UTF-8")));
      checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapper.toInt(transportContext.priority)).array());
      byte[] checksumExtras = transportContext.extras;
      if (checksumExtras != null) {
         checksum.update(checksumExtras);
      }

      // The 32-bit checksum is cast to int, so checksum values at or above 2^31, such as
      // 0x9ABC1234, become negative ids.
      int jobId = (int) checksum.getValue();
      if (!force) {
         Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
         while (iterator.hasNext()) {
            JobInfo info = iterator.next();
            // A pending job without this extra reads as attempt 0.
            int attemptNumber = ((BaseBundle) info.getExtras()).getInt("attemptNumber");
            if (info.getId() == jobId) {
               if (attemptNumber >= attempt) {
                  TransportLogging.log(transportContext, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...");
                  return;
               }
               // A matching job with a lower attempt stops the scan and is rescheduled below.
               break;
            }
         }
      }

      SQLiteDatabase database = ((SqliteEventStore) this.extra).getDatabase();
      String[] args = new String[2];
      String backendName = args[0] = transportContext.backendName;
      Priority priority = transportContext.priority;
      args[1] = String.valueOf(PriorityMapper.toInt(priority));
      // The backend's next-request time comes from the transport_contexts row for this backend and
      // priority, and is 0 when there is no row. The cursor is closed in finally even if reading
      // fails.
      Cursor cursor = database.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", args);
      Long nextRequestMs;
      try {
         if (cursor.moveToNext()) {
            nextRequestMs = cursor.getLong(0);
         } else {
            nextRequestMs = 0L;
         }
      } finally {
         cursor.close();
      }

      long backendTime = nextRequestMs;
      JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
      // The config computes the latency from priority, that time and attempt, and it is computed
      // again with the same inputs for the log line.
      builder.setMinimumLatency(config.computeDelay(priority, backendTime, attempt));
      Set flags = ((PriorityConfig) config.configs.get(priority)).flags;
      if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
         // Network type 2 is NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY.
         builder.setRequiredNetworkType(2);
      } else {
         builder.setRequiredNetworkType(1);
      }

      if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
         builder.setRequiresCharging(true);
      }

      if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
         builder.setRequiresDeviceIdle(true);
      }

      // The bundle holds the attempt, the backend name and the priority as an int. When present,
      // the extras are added too, encoded with Base64's default flags.
      PersistableBundle bundle = new PersistableBundle();
      ((BaseBundle) bundle).putInt("attemptNumber", attempt);
      ((BaseBundle) bundle).putString("backendName", backendName);
      ((BaseBundle) bundle).putInt("priority", PriorityMapper.toInt(priority));
      byte[] extras = transportContext.extras;
      if (extras != null) {
         ((BaseBundle) bundle).putString("extras", Base64.encodeToString(extras, 0));
      }

      builder.setExtras(bundle);
      Object[] logArgs = new Object[]{transportContext, jobId, config.computeDelay(priority, backendTime, attempt), nextRequestMs, attempt};
      // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
      // that tag.
      if (Log.isLoggable("TRuntime.JobInfoScheduler", 3)) {
         Log.d("TRuntime.JobInfoScheduler", String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", logArgs));
      }

      jobScheduler.schedule(builder.build());
   }

   /**
    * Registers a cancellation listener on the default executor and stores the completer in the ref
    * of the holder in state. Returns a debug string naming the callable in extra, which
    * CallbackToFutureAdapter uses when describing the future.
    */
   @Override
   public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
      completer.addCancellationListener(new TypedRunnable(this, (byte) 15), TaskExecutors.getDefault());
      ((FutureHolder) this.state).ref.set(completer);
      return "HandlerScheduledFuture-" + ((Callable) this.extra).toString();
   }

   /**
    * A null name is not stored, so the previous value stays and only a warning is logged. build
    * will later report backendName missing if none was ever set.
    */
   public void setBackendName(String backendName) {
      if (backendName != null) {
         this.extra = backendName;
         return;
      }
      LogUtils.warn("Null backendName");
   }

   /**
    * Kind 0 prints just the type variable's name. Kind 25 prints addresses, attributes and options
    * through the helper, using deepToString so nested option pairs show their contents rather than
    * array identities.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return (String) this.extra;
         case 25: {
            SwitchableHolder helper = AppUtils2.getSimpleClassName(this);
            helper.appendEntry((List) this.context, "addrs");
            helper.appendEntry((CredentialsHolder) this.extra, "attrs");
            helper.appendEntry(Arrays.deepToString((Object[][]) this.state), "customOptions");
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * These setters write the same DrawContext params fields that the matching getters read, so
    * they need state to hold a DrawContext, as in kind 8.
    */
   public void setCornerRadii(CanvasHolder canvas) {
      ((DrawContext) this.state).params.canvas = canvas;
   }

   public void setSizeSpec(Density density) {
      ((DrawContext) this.state).params.density = density;
   }

   public void setLayoutDirection(LayoutDirection layoutDirection) {
      ((DrawContext) this.state).params.layoutDirection = layoutDirection;
   }

   public void setPackedSize(long size) {
      ((DrawContext) this.state).params.size = size;
   }

   /**
    * The generic constructors store whatever objects the caller passes, and any slot not given
    * stays null.
    */
   public TaggedPayload(Object context, byte kind) {
      this.kind = kind;
      this.context = context;
   }

   public TaggedPayload(Object context, Object extra, Object state, byte kind) {
      this.kind = kind;
      this.context = context;
      this.extra = extra;
      this.state = state;
   }

   /**
    * Takes state first, unlike the four-argument form; the boolean only tells the overloads apart.
    */
   public TaggedPayload(Object state, Object context, Object extra, boolean unused, byte kind) {
      this.kind = kind;
      this.state = state;
      this.context = context;
      this.extra = extra;
   }

   /**
    * All three slots stay null.
    */
   public TaggedPayload(byte kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Sets up kind 19 for bindFloatingService. Paint flag 1 is ANTI_ALIAS_FLAG, and the RemoteViews
    * use the floating service name layout from the service's own package.
    */
   public TaggedPayload(GoService service) {
      this.kind = 19;
      this.context = service;
      this.extra = new Paint(1);
      this.state = new RemoteViews(service.getPackageName(), R.layout.floating_service_name_remote_view);
      new Size(0, 0);
   }

   public TaggedPayload(BackEvent callbackOwner, View view) {
      this.kind = 28;
      // Material's MaterialBackOrchestrator.createBackCallbackDelegate (private) picks the API 34 or
      // API 33 back callback; below API 33 it gives none and context stays null.
      try {
         final java.lang.reflect.Method member = com.google.android.material.motion.MaterialBackOrchestrator.class.getDeclaredMethod("createBackCallbackDelegate");
         member.setAccessible(true);
         this.context = member.invoke(null);
      } catch (ReflectiveOperationException e) {
         // Any reflection failure aborts construction with a RuntimeException.
         throw new RuntimeException(e);
      }
      this.extra = callbackOwner;
      this.state = view;
   }

   public TaggedPayload(View view) {
      this.kind = 22;
      this.context = view;
      // LazyThreadSafetyMode.NONE adds no locking, so the lazy value must first be used from a
      // single thread.
      this.extra = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchingSupplier(this, (byte) 29));
      this.state = new TaggedHolder(view);
   }

   /**
    * Kind 8 wraps the DrawContext that the params getters and setters read and write.
    */
   public TaggedPayload(DrawContext drawContext) {
      this.kind = 8;
      this.state = drawContext;
      this.context = new NodeHost(this);
   }

   public TaggedPayload(File file) {
      this.kind = 27;
      this.context = file;
      this.extra = new AtomicInteger();
      // The counter in extra starts at 0. Unlike the kind-22 constructor, the lazy in state uses
      // Kotlin's default synchronized mode.
      this.state = kotlin.LazyKt.lazy(new DispatchingInvoker(this, (byte) 10));
   }

   /**
    * Copies a kind-15 instance: each long array is copied into a new ten-element array, so later
    * writes to either instance do not reach the other. source must hold long arrays in all three
    * slots.
    */
   public TaggedPayload(TaggedPayload source) {
      this.kind = 15;
      this.context = Arrays.copyOf((long[]) source.context, 10);
      this.extra = Arrays.copyOf((long[]) source.extra, 10);
      this.state = Arrays.copyOf((long[]) source.state, 10);
   }

   public TaggedPayload(List items, EmptySet keys, EmptyList values, EmptySet other) {
      this.kind = 29;
      // values and other are null-checked through getClass and throw NullPointerException when
      // null; other is not kept.
      values.getClass();
      other.getClass();
      this.context = items;
      this.extra = keys;
      this.state = values;
   }

   public TaggedPayload(String threadName) {
      this.kind = 1;
      // Threads are named with a fixed prefix, so "x" gives "ExoPlayer:Loader:x". The
      // single-thread executor runs tasks one at a time.
      String fullName = "ExoPlayer:Loader:".concat(threadName);
      String deviceInfo = MediaUtil.DEVICE_DEBUG_INFO;
      ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(fullName, false));
      MultiTypeHandler releaser = new MultiTypeHandler((byte) 8);
      this.context = new ExecutorHolder(executor, releaser);
   }

   public TaggedPayload(GenericDeclaration declaration, String name, Type[] bounds) {
      this.kind = 0;
      // Guava's check rejects a primitive bound before anything is stored, and a null declaration
      // or name throws through getClass. The bounds array is copied into an ImmutableList, so
      // later changes to the array do not affect this type variable.
      disallowPrimitiveType(bounds, "bound for type variable");
      declaration.getClass();
      this.context = declaration;
      name.getClass();
      this.extra = name;
      this.state = ImmutableList.copyOf(bounds);
   }

   public TaggedPayload(URL url, LogRequest config, String name) {
      this.kind = 9;
      this.context = url;
      this.state = config;
      this.extra = name;
   }

   public TaggedPayload(List addresses, CredentialsHolder attrs, Object[][] customOptions) {
      this.kind = 25;
      // Each check throws NullPointerException with the given message before the matching slot is
      // set.
      com.google.common.base.Preconditions.checkNotNull(addresses, "addresses are not set");
      this.context = addresses;
      com.google.common.base.Preconditions.checkNotNull(attrs, "attrs");
      this.extra = attrs;
      com.google.common.base.Preconditions.checkNotNull(customOptions, "customOptions");
      this.state = customOptions;
   }

   public TaggedPayload(ResourcePool pool, ReleaseKey key) {
      this.kind = 14;
      this.state = pool;
      // Starts with an empty segment-to-key map, which release reads from and removes entries
      // from.
      this.context = new HashMap<>();
      this.extra = key;
   }

   // Guava's Types.disallowPrimitiveType is private; this calls it by its name (a primitive bound
   // throws IllegalArgumentException).
   private static void disallowPrimitiveType(Type[] types, String usedAs) {
      try {
         final java.lang.reflect.Method member = Class.forName("com.google.common.reflect.Types").getDeclaredMethod("disallowPrimitiveType", Type[].class, String.class);
         member.setAccessible(true);
         member.invoke(null, types, usedAs);
      } catch (java.lang.reflect.InvocationTargetException e) {
         // The target's own exception, such as IllegalArgumentException for a primitive bound, is
         // rethrown unwrapped.
         throw (RuntimeException) e.getCause();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
   }

   // Guava's Types.NativeTypeVariableEquals.NATIVE_TYPE_VARIABLE_ONLY is package-private; it is read
   // by its name.
   private static boolean nativeTypeVariableOnly() {
      try {
         final java.lang.reflect.Field member = Class.forName("com.google.common.reflect.Types$NativeTypeVariableEquals").getDeclaredField("NATIVE_TYPE_VARIABLE_ONLY");
         member.setAccessible(true);
         // The field is static, so it is read with a null receiver.
         return member.getBoolean(null);
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
   }
}

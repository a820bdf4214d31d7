/*
 * Inflates a banner layout into this frame and styles it from the theme's primary colour. It gives
 * the banner frame a tinted rounded ripple background, colours a rays view from that colour and
 * clips it to the frame's rounded outline, and adds a shadow to an image. The setters used after
 * construction change the frame tint, the title text or its visibility, and the colour of the text
 * and dismiss icon. They also attach debounced click listeners to the frame and the dismiss icon.
 * Every lookup goes through findViewById with ids from the inflated layout, so the layout must
 * contain all of them.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.ColorUtility
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.TextViewUtils
import common.ClickDebouncer
import common.ResourceIds

class RoyaleNearbyBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  init {
    // This attaches the layout's views as children of the banner, so every findViewById below
    // depends on it running first.
    View.inflate(context, R.layout.royale_nearby_banner, this)
    val g = ColorUtility.getColorFromAttr(context, R.attr.colorPrimary)
    // Derived once from the primary colour, then resolved against the context only when the rays
    // are coloured below.
    val spinningRaysColor = TransitLib.getSpinningRaysColor(g)
    // The background resource is set before tinting, so the tint applies to this drawable rather
    // than one set by the layout.
    findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame).setBackgroundResource(R.drawable.background_cornered_16_ripple)
    DrawableUtils.tint(findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame).background, g)
    val constraintLayout = findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame)
    // Clip the rays to the banner's rounded outline once the frame has a size
    constraintLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // Global layout can fire before the frame has a size. Passes with a zero size are skipped,
        // and the listener stays registered until a pass reports a non-zero size.
        if (constraintLayout.measuredWidth > 0 && constraintLayout.measuredHeight > 0) {
          // Removing the listener first means the clipping and outline are installed only once.
          constraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
          constraintLayout.findViewById<RaysView>(ResourceIds.raysView).clipToOutline = true
          constraintLayout.findViewById<RaysView>(ResourceIds.raysView).outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
              // The left edge moves out by the rays view's own left offset, so the rounded rect
              // starts at the frame's left edge, and its height is the frame's rather than the
              // rays view's. For example, with the rays at left 40, the rect spans from -40 to the
              // view's width.
              outline.setRoundRect(-view.left, 0, view.width, constraintLayout.findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame).height, constraintLayout.resources.getDimension(R.dimen.corner_8_yellow))
            }
          }
        }
      }
    })
    (findViewById<RaysView>(ResourceIds.raysView)).apply {
      // Colours the rays with the value derived from the primary colour, then starts them.
      setColorBlend(spinningRaysColor.get(context))
      start()
    }
    findViewById<ShadowImageView>(ResourceIds.shadowImage).setShadow(DimensionUtils.dpToPx(2f, context), 0f, DimensionUtils.dpToPx(2f, context), ContextCompat.getColor(context, R.color.black_trans_20))
  }

  /**
   * Replaces the tint set on the frame background in init; the ripple drawable itself is not
   * replaced.
   */
  fun setBackgroundBannerColor(backgroundColor: Int) {
    DrawableUtils.tint(findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame).background, backgroundColor)
  }

  /**
   * An empty string hides the title rather than showing blank text. Otherwise the text is set as a
   * SmartString and made visible again in case an earlier empty call hid it.
   */
  fun setBannerTitle(message: String) {
    if (!TextUtils.isEmpty(message)) {
      TextViewUtils.setSmartString(SmartString(message), findViewById<TextView>(ResourceIds.bannerTitle))
      findViewById<TextView>(ResourceIds.bannerTitle).visibility = VISIBLE
    } else {
      findViewById<TextView>(ResourceIds.bannerTitle).visibility = GONE
    }
  }

  /**
   * The dismiss icon is looked up inside the frame, and the given listener is wrapped so that
   * ClickDebouncer decides when it runs.
   */
  fun setDismissClickListener(onClickListener: View.OnClickListener) {
    val view = findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame).findViewById<AppCompatImageView>(ResourceIds.dismissBanner)
    ClickDebouncer.setDebouncedClickListener(view) { onClickListener.onClick(it) }
  }

  /**
   * The whole frame is the click target, and it is the same view that holds the dismiss icon.
   */
  fun setOnBannerClickListener(onClickListener: View.OnClickListener) {
    val view = findViewById<ConstraintLayout>(ResourceIds.royaleBannerFrame)
    ClickDebouncer.setDebouncedClickListener(view) { onClickListener.onClick(it) }
  }

  /**
   * One colour is applied to both the title text and the dismiss icon, so the two stay matched.
   */
  fun setTextColor(color: Int) {
    findViewById<TextView>(ResourceIds.bannerTitle).setTextColor(color)
    findViewById<AppCompatImageView>(ResourceIds.dismissBanner).setColorFilter(color)
  }
}

/*
 * Manages the caption line under a TextInputLayout, with caption index 1 for the error view, 2 for
 * the helper view and 0 for no caption. Caption views go into a row built on the first add and
 * leave it again, with captionCount hiding the row when it empties. Changing the shown caption
 * goes through setCaptionState, which either plays a fade and slide AnimatorSet or flips
 * visibility at once, then calls back into the input layout. captionState holds the index shown
 * and targetState the one requested.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.calvalio.droid.R;

import java.util.ArrayList;

public final class CaptionController {
   public final Context context;
   public final TextInputLayout inputLayout;
   public final float captionTranslateY;
   public final int showDuration;
   public final int mediumDuration;
   public final int hideDuration;
   public final TimeInterpolator emphasizedInterpolator;
   public final TimeInterpolator emphasizedDecelerateInterpolator;
   public final TimeInterpolator linearInterpolator;
   public AnimatorSet captionAnimator;
   public FrameLayout captionFrame;
   public LinearLayout captionLayout;
   public int captionCount;
   public CharSequence helperText;
   public boolean helperTextEnabled;
   public AppCompatTextView helperTextView;
   public CharSequence pendingCaption;
   public AppCompatTextView errorView;
   public byte targetState;
   public byte captionState;
   public CharSequence errorText;
   public boolean errorEnabled;
   public ColorStateList helperTextColorStates;
   public int errorTextAppearance;
   public int helperTextAppearance;
   public int helperTextDefaultAppearance;
   public ColorStateList errorColorStates;
   public Typeface captionTypeface;

   public CaptionController(TextInputLayout inputLayout) {
      this.context = inputLayout.getContext();
      this.inputLayout = inputLayout;
      this.captionTranslateY = (float)this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
      // Durations come from theme attributes, with the given milliseconds used when an attribute
      // is absent.
      this.showDuration = SharedUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 217);
      this.mediumDuration = SharedUtils.resolveInteger(this.context, R.attr.motionDurationMedium4, 167);
      this.hideDuration = SharedUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 167);
      this.emphasizedInterpolator = MotionHelper.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, EasingCurves.FAST_OUT_SLOW_IN_INTERPOLATOR);
      LinearInterpolator linear = EasingCurves.LINEAR_INTERPOLATOR;
      this.emphasizedDecelerateInterpolator = MotionHelper.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linear);
      this.linearInterpolator = MotionHelper.resolveInterpolator(this.context, R.attr.motionEasingLinearInterpolator, linear);
   }

   public final void cancelAnimation() {
      Animator animator = this.captionAnimator;
      if (animator != null) {
         animator.cancel();
      }

   }

   /**
    * On first use builds a horizontal LinearLayout at full width and wrap-content height inside
    * the input layout, holding a FrameLayout with zero width and weight 1 so it takes the leftover
    * space. Indexes 0 and 1 go into that frame, where they overlap; any other index is appended to
    * the row at wrap-content size.
    */
   public final void addCaptionView(AppCompatTextView view, int index) {
      if (this.captionLayout == null && this.captionFrame == null) {
         this.captionLayout = new LinearLayout(this.context);
         this.captionLayout.setOrientation(0);
         this.inputLayout.addView(this.captionLayout, -1, -2);
         this.captionFrame = new FrameLayout(this.context);
         LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
         this.captionLayout.addView(this.captionFrame, frameParams);
         // Padding copies the edit text's, so it is applied here only once an edit text exists.
         if (this.inputLayout.getEditText() != null) {
            this.updateCaptionPadding();
         }
      }

      switch(index) {
      case 0:
      case 1:
         this.captionFrame.setVisibility(0);
         this.captionFrame.addView(view);
         break;
      default:
         LinearLayout.LayoutParams captionParams = new LinearLayout.LayoutParams(-2, -2);
         this.captionLayout.addView(view, captionParams);
      }

      this.captionLayout.setVisibility(0);
      ++this.captionCount;
   }

   /**
    * Start and end padding follow the edit text's own and top uses the default helper padding,
    * except at large font scales where all three come from dedicated dimensions; bottom is 0. Does
    * nothing until both the row and an edit text exist.
    */
   public final void updateCaptionPadding() {
      if (this.captionLayout != null) {
         if (this.inputLayout.getEditText() != null) {
            View editText = this.inputLayout.getEditText();
            // larger font scales use dedicated caption paddings
            boolean largeFont = ModifierNodeUtils.isLargeFontScale(this.context);
            View layout = this.captionLayout;
            int paddingStart = editText.getPaddingStart();
            int start = largeFont ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingStart;
            int defaultTop = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int top = largeFont ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top) : defaultTop;
            int paddingEnd = editText.getPaddingEnd();
            layout.setPaddingRelative(start, top, largeFont ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingEnd, 0);
         }
      }

   }

   /**
    * Adds animators only for a present, enabled view that is the caption leaving (indexExisting)
    * or arriving (indexToDisplay). Arriving fades to alpha 1 over mediumDuration on the
    * decelerating curve, leaving fades to 0 over hideDuration linearly. When another caption was
    * shown, the arriving one waits hideDuration and slides down from -captionTranslateY to 0, so
    * the old one is gone first; e.g. with the fallback durations, error to helper fades error over
    * 0 to 167 ms and helper over 167 to 334 ms.
    */
   public final void addAnimators(ArrayList animatorSet, boolean captionEnabled, AppCompatTextView captionToDisplay, int captionViewIndex, int indexExisting, int indexToDisplay) {
      if (captionToDisplay != null && captionEnabled && (captionViewIndex == indexToDisplay || captionViewIndex == indexExisting)) {
         boolean showing = indexToDisplay == captionViewIndex;
         float alpha = showing ? 1.0F : 0.0F;
         ObjectAnimator animator = ObjectAnimator.ofFloat(captionToDisplay, View.ALPHA, new float[]{alpha});
         animator.setDuration(showing ? (long)this.mediumDuration : this.hideDuration);
         animator.setInterpolator(showing ? this.emphasizedDecelerateInterpolator : this.linearInterpolator);
         if (captionViewIndex == indexToDisplay && indexExisting != 0) {
            animator.setStartDelay(this.hideDuration);
         }

         animatorSet.add(animator);
         if (indexToDisplay == captionViewIndex && indexExisting != 0) {
            ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(captionToDisplay, View.TRANSLATION_Y, new float[]{-this.captionTranslateY, 0.0F});
            slideAnimator.setDuration(this.showDuration);
            slideAnimator.setInterpolator(this.emphasizedInterpolator);
            slideAnimator.setStartDelay(this.hideDuration);
            animatorSet.add(slideAnimator);
         }
      }
   }

   /**
    * Index 0, or any other unknown value, yields null.
    */
   public final TextView getCaptionView(int index) {
      switch(index) {
      case 1:
         return this.errorView;
      case 2:
         return this.helperTextView;
      default:
         return null;
      }
   }

   /**
    * If the error is the caption shown, the target becomes the helper when enabled and non-empty,
    * else none; otherwise targetState is kept. Comparing the error view against an empty string
    * allows animation whenever the state changes or the error view still holds text.
    */
   public final void refreshCaptions() {
      this.pendingCaption = null;
      this.cancelAnimation();
      if (this.captionState == 1) {
         if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.targetState = 2;
         } else {
            this.targetState = 0;
         }
      }

      this.setCaptionState(this.captionState, this.targetState, this.shouldAnimateCaption(this.errorView, ""));
   }

   /**
    * Removes from the frame for indexes 0 and 1, else from the row, which is also used when the
    * frame is missing. Without a row nothing happens and the count stays; at count 0 the row
    * becomes GONE.
    */
   public final void removeCaptionView(AppCompatTextView view, int index) {
      ViewGroup layout = this.captionLayout;
      if (layout != null) {
         ViewGroup frame;
         if ((index == 0 || index == 1) && (frame = this.captionFrame) != null) {
            frame.removeView(view);
         } else {
            layout.removeView(view);
         }

         int remaining = --this.captionCount;
         View captions = this.captionLayout;
         if (remaining == 0) {
            captions.setVisibility(8);
         }
      }

   }

   /**
    * True only when the input layout is laid out and enabled, and something would change: target
    * differs from shown state, no view is displayed, or its text differs from text.
    */
   public final boolean shouldAnimateCaption(AppCompatTextView captionDisplayed, CharSequence text) {
      View layout = this.inputLayout;
      return layout.isLaidOut() && layout.isEnabled() && (this.targetState != this.captionState || captionDisplayed == null || !TextUtils.equals(captionDisplayed.getText(), text));
   }

   public final void setCaptionState(int indexExisting, int indexToDisplay, boolean shouldAnimate) {
      // An unchanged state returns before the input layout is called.
      if (indexExisting == indexToDisplay) {
         return;
      }

      if (shouldAnimate) {
         AnimatorSet set = new AnimatorSet();
         this.captionAnimator = set;
         ArrayList<Animator> animators = new ArrayList<>();
         this.addAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, indexExisting, indexToDisplay);
         this.addAnimators(animators, this.errorEnabled, this.errorView, 1, indexExisting, indexToDisplay);
         int size = animators.size();
         // Longest child delay plus duration, e.g. 167 ms delay + 167 ms fade = 334 ms, which the
         // spacer takes as its length.
         long totalDuration = 0L;
         for (int position = 0; position < size; position++) {
            Animator animator = animators.get(position);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
         }

         // placeholder animator so the set lasts as long as its longest child
         Animator spacer = ValueAnimator.ofInt(0, 0);
         spacer.setDuration(totalDuration);
         animators.add(0, spacer);
         set.playTogether(animators);
         TextView captionViewExisting = this.getCaptionView(indexExisting);
         TextView captionViewToDisplay = this.getCaptionView(indexToDisplay);
         // The listener gets both indexes and views; captionState is not assigned on this path.
         set.addListener(new CaptionAnimatorListener(this, indexToDisplay, captionViewExisting, indexExisting, captionViewToDisplay));
         set.start();
      } else if (indexExisting != indexToDisplay) {
         // Instant path: the new caption turns visible and opaque, the old one INVISIBLE so it
         // keeps its space, and an outgoing error loses its text.
         if (indexToDisplay != 0) {
            View captionView = this.getCaptionView(indexToDisplay);
            if (captionView != null) {
               captionView.setVisibility(0);
               captionView.setAlpha(1.0F);
            }
         }

         if (indexExisting != 0) {
            TextView captionView = this.getCaptionView(indexExisting);
            if (captionView != null) {
               captionView.setVisibility(4);
               if (indexExisting == 1) {
                  captionView.setText(null);
               }
            }
         }

         this.captionState = (byte)indexToDisplay;
      }

      this.inputLayout.t();
      this.inputLayout.w(shouldAnimate, false);
      this.inputLayout.z();
   }
}

/*
 * Shows either a placeholder icon or an avatar inside a setting button inflated through a view
 * binding. bindAvatar switches visibility between these two states. For an avatar, it turns off
 * its editable and crown flags, binds and refreshes it, and gives it an oval outline after layout.
 * setOnClickListener makes the avatar view interactive only while a listener is set.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import databinding.SettingButtonBinding

class SettingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val binding = SettingButtonBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Lets children such as the avatar draw outside this frame's bounds and padding.
    clipChildren = false
    clipToPadding = false
  }

  fun bindAvatar(avatar: Avatar?) {
    if (avatar == null) {
      binding.avatarView.visibility = View.GONE
      binding.placeholderIcon.visibility = View.VISIBLE
      binding.avatarFrame.visibility = View.GONE
    } else {
      binding.avatarView.visibility = View.VISIBLE
      binding.placeholderIcon.visibility = View.GONE
      binding.avatarFrame.visibility = View.VISIBLE
      // This changes the caller's avatar object itself, so both flags remain false on it after the
      // call.
      avatar.apply {
        isEditable = false
        hasRoyaleCrown = false
      }
      binding.avatarView.bind(avatar)
      binding.avatarView.refresh()
      // Give the avatar a circular outline once the button has been laid out
      viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          if (measuredWidth > 0 && measuredHeight > 0) {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            binding.avatarView.outlineProvider = object : ViewOutlineProvider() {
              override fun getOutline(view: View, outline: Outline) {
                // The oval is recomputed from the avatar view's current size each time the outline
                // is queried.
                outline.setOval(0, 0, binding.avatarView.width, binding.avatarView.height)
              }
            }
          }
        }
      })
    }
  }

  override fun setOnClickListener(listener: OnClickListener?) {
    super.setOnClickListener(listener)
    // Passing null turns off the avatar's interactive state along with the click.
    binding.avatarView.setInteractive(listener != null)
  }
}

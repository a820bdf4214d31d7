/*
 * Builds one icon tab of the preferences page slider for a given settings type. The constructor
 * stores the type, then setup inflates the layout, binds the icon and highlight views, and picks
 * an icon and content description for that type. Every indicator starts in the inactive look, a
 * translucent tinted icon. setActive then switches between a white icon with a white highlight and
 * a translucent icon with a transparent highlight. The type has to be assigned before setup runs,
 * because setup reads it to choose the icon.
 */
package com.calvalio.droid.profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.IndicatorItem;

public class SettingsSliderIndicator extends IndicatorItem {
  @BindView(R.id.image_indicator)
  protected ImageView indicator;
  @BindView(R.id.active_indicator)
  protected View activeIndicator;
  /**
   * The PROFILE default is overwritten by the constructor before setup reads it.
   */
  private UserPreferencesScreen.SettingsType settingsType = UserPreferencesScreen.SettingsType.PROFILE;

  public SettingsSliderIndicator(Context context, UserPreferencesScreen.SettingsType settingsType) {
    super(context);
    this.settingsType = settingsType;
    // attrs is passed as null here, and setup never reads it.
    setup(context, null);
  }

  @Override
  public void setActive(boolean isActive) {
    // active is the state field inherited from IndicatorItem.
    this.active = isActive;
    if (this.active) {
      @ColorInt int color = ContextCompat.getColor(getContext(), R.color.white);
      activeIndicator.setBackgroundColor(color);
      indicator.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    } else {
      @ColorInt int color = ContextCompat.getColor(getContext(), R.color.white_trans_80);
      // When inactive, the highlight bar is made transparent rather than hidden, so it still takes
      // up its space.
      activeIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
      indicator.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
  }

  protected void setup(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.settings_page_indicator, this);
    // Binding must follow inflation, or the indicator fields are still null when the switch uses
    // them.
    ButterKnife.bind(this);
    switch (settingsType) {
      case PROFILE:
        this.indicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_segmented_control_profile));
        indicator.setContentDescription(getContext().getString(R.string.profile));
        break;
      case SETTINGS:
        this.indicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.slider_icon));
        indicator.setContentDescription(getContext().getString(R.string.settings));
        break;
      case TRANSIT:
        this.indicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_segmented_control_options));
        // TRANSIT and DEBUG both fall back to the app name as their content description.
        indicator.setContentDescription(getContext().getString(R.string.app_name));
        break;
      case DEBUG:
        this.indicator.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_debug));
        indicator.setContentDescription(getContext().getString(R.string.app_name));
        break;
      // Any other type keeps whatever drawable the layout supplies, but it still gets the dim tint
      // below.
      default:
        break;
    }
    // This applies the same tint as setActive(false), so a new indicator looks inactive until
    // setActive(true) is called.
    indicator.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_trans_80), PorterDuff.Mode.SRC_IN);
  }
}

package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout theme_policy_setting_view, the settings list's app theme row: its title and
 * the current theme under it.
 */
public final class ThemePolicySettingViewBinding implements ViewBinding {
    private final View rootView;
    public final TextView settingSubtitle;
    public final TextView settingTitle;

    public ThemePolicySettingViewBinding(View rootView, TextView settingSubtitle, TextView settingTitle) {
        this.rootView = rootView;
        this.settingSubtitle = settingSubtitle;
        this.settingTitle = settingTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

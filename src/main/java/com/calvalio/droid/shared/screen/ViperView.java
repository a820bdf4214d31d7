package com.calvalio.droid.shared.screen;

import unnamed.BaseViperView;

/**
 * A viper screen the router presents; "viper_animated" of its arguments sets whether it animates.
 */
public interface ViperView extends BaseViperView {
    void setAnimated(boolean animated);
}

package com.calvalio.droid.shared.screen;

import androidx.fragment.app.DialogFragment;

/**
 * A viper screen the router presents as a dialog; cancelling it tells its view model.
 */
public abstract class ViperScreenDialogFragment extends DialogFragment implements ViperView {
}

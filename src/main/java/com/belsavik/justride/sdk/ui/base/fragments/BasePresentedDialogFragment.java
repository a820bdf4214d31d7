package com.belsavik.justride.sdk.ui.base.fragments;

import androidx.fragment.app.DialogFragment;

import com.belsavik.justride.sdk.ui.base.presenter.BaseDialogFragmentPresenter;

/**
 * Base of the SDK's dialog Fragments that have a presenter: names the factory class the
 * presenter is looked up by.
 */
public abstract class BasePresentedDialogFragment<F extends BasePresentedDialogFragment<F, P>, P extends BaseDialogFragmentPresenter<F>>
        extends DialogFragment {

    private final Class<? extends BaseDialogFragmentPresenter.Factory<F, P>> presenterFactoryClass;
    protected P presenter;

    protected BasePresentedDialogFragment(final Class<? extends BaseDialogFragmentPresenter.Factory<F, P>> presenterFactoryClass) {
        this.presenterFactoryClass = presenterFactoryClass;
    }

    public Class<? extends BaseDialogFragmentPresenter.Factory<F, P>> getPresenterFactoryClass() {
        return presenterFactoryClass;
    }
}

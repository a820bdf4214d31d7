package com.belsavik.justride.sdk.ui.base.presenter;

import com.belsavik.justride.sdk.ui.base.PresenterFactory;

/**
 * Base of the presenters behind the SDK's dialog Fragments: holds the dialog Fragment
 * it presents to.
 */
public abstract class BaseDialogFragmentPresenter<F> {

    protected final F fragment;

    protected BaseDialogFragmentPresenter(final F fragment) {
        this.fragment = fragment;
    }

    /**
     * Creates the presenter of a dialog Fragment; registered in the service locator under its
     * own class, which the dialog Fragment names.
     */
    public abstract static class Factory<F, P extends BaseDialogFragmentPresenter<F>> implements PresenterFactory {

        public abstract P create(F fragment);
    }
}

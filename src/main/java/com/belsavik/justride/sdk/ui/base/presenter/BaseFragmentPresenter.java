package com.belsavik.justride.sdk.ui.base.presenter;

import com.belsavik.justride.sdk.ui.base.PresenterFactory;

/**
 * Base of the presenters behind the SDK's Fragments: holds the Fragment
 * it presents to.
 */
public abstract class BaseFragmentPresenter<F> {

    protected final F fragment;

    protected BaseFragmentPresenter(final F fragment) {
        this.fragment = fragment;
    }

    /**
     * Creates the presenter of a Fragment; registered in the service locator under its
     * own class, which the Fragment names.
     */
    public abstract static class Factory<F, P extends BaseFragmentPresenter<F>> implements PresenterFactory {

        public abstract P create(F fragment);
    }
}

package com.belsavik.justride.sdk.ui.base.presenter;

import android.os.Bundle;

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
     * The fragment's lifecycle steps, passed on to its presenter. The base keeps no state of its
     * own, so each is empty here; the presenters override them and call these first.
     */
    public void onCreate(final Bundle savedInstanceState) {
    }

    public void onActivityCreated(final Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(final Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Creates the presenter of a Fragment; registered in the service locator under its
     * own class, which the Fragment names.
     */
    public abstract static class Factory<F, P extends BaseFragmentPresenter<F>> implements PresenterFactory {

        public abstract P create(F fragment);
    }
}

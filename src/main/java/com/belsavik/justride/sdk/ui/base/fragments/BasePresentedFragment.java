package com.belsavik.justride.sdk.ui.base.fragments;

import android.os.Bundle;
import android.view.View;

import com.belsavik.justride.sdk.ui.base.presenter.BaseFragmentPresenter;

/**
 * Base of the SDK's Fragments that have a presenter: names the factory class the
 * presenter is looked up by. As a BaseFragment it finds the SDK named in its arguments.
 */
public abstract class BasePresentedFragment<F extends BasePresentedFragment<F, P>, P extends BaseFragmentPresenter<F>>
        extends BaseFragment {

    private final Class<? extends BaseFragmentPresenter.Factory<F, P>> presenterFactoryClass;
    protected P presenter;

    protected BasePresentedFragment(final Class<? extends BaseFragmentPresenter.Factory<F, P>> presenterFactoryClass) {
        this.presenterFactoryClass = presenterFactoryClass;
    }

    public Class<? extends BaseFragmentPresenter.Factory<F, P>> getPresenterFactoryClass() {
        return presenterFactoryClass;
    }

    /**
     * Once the SDK is found, the presenter is made by the factory its service locator holds under the named class;
     * it is told each lifecycle step after the fragment.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getJustrideSDK().getServiceLocator().get(presenterFactoryClass).create((F) this);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    /**
     * A view of this fragment's layout by id; only once the view has been created.
     */
    protected <T extends View> T getViewById(final int id) {
        return requireView().findViewById(id);
    }

    /**
     * Shown as the host activity's title, which its action bar takes up.
     */
    protected void setTitle(final String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }
}

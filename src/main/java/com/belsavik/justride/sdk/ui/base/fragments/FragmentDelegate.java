/*
 * Gives a BaseFragment its default behaviour: it inflates the fragment's layout, leaves every
 * lifecycle callback empty, and routes title reads and writes to the hosting Activity when that
 * Activity is a BaseContainerActivity.
 */
package com.belsavik.justride.sdk.ui.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.belsavik.justride.sdk.ui.base.activities.BaseContainerActivity;

public class FragmentDelegate implements
    FragmentLifecycleMethods,
    FragmentMethods {

    private final BaseFragment fragment;

    /**
     * Package-private, so only classes in this package can create a delegate for a fragment.
     */
    FragmentDelegate(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment machinery adds the returned view itself.
        return inflater.inflate(fragment.getLayoutId(), container, false);
    }

    /**
     * Each lifecycle hook below is a no-op, so a fragment can forward to it without any checks.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {}

    @Override
    public void onResume() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {}

    @Override
    public void onPause() {}

    @Override
    public void onLowMemory() {}

    @Override
    public void onDestroy() {}

    @Override
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    public int getLayoutId() {
        return fragment.getLayoutId();
    }

    @Override
    public void setTitle(String title) {
        FragmentActivity activity = fragment.getActivity();
        // The title is ignored while the fragment is detached or hosted by any other Activity
        // type.
        if (activity != null && activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setTitle(title);
        }
    }

    @Override
    public String getTitle() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && activity instanceof BaseContainerActivity) {
            return ((BaseContainerActivity) activity).getActionBarTitle();
        }
        // Null here means there is no attached BaseContainerActivity, not that the title is empty.
        return null;
    }

}

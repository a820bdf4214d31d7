/*
 * Lists the Fragment lifecycle callbacks, with their platform signatures, that a delegate such as
 * FragmentDelegate implements so that a fragment can forward each call to it.
 */
package com.belsavik.justride.sdk.ui.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycleMethods {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onActivityCreated(Bundle savedInstanceState);

    public void onResume();

    public void onCreate(Bundle savedInstanceState);

    public void onPause();

    public void onLowMemory();

    public void onDestroy();

    public void onSaveInstanceState(Bundle outState);

}

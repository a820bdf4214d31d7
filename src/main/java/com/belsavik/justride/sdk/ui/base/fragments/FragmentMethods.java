/*
 * Layout and title operations that a fragment hands to its delegate.
 */
package com.belsavik.justride.sdk.ui.base.fragments;

public interface FragmentMethods {

    public int getLayoutId();

    public void setTitle(String title);

    public String getTitle();

}

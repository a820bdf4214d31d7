/*
 * Declares fragment navigation operations for an activity: add, replace and remove, plus access to
 * the root container id and the support FragmentManager. The add and replace overloads form a
 * ladder from a bare fragment up to an explicit container id, back-stack flag and four animation
 * ints. Shorter forms leave out some of these values, so implementers decide what each omitted
 * value becomes. removeFragment takes only the fragment.
 */
package com.belsavik.justride.sdk.ui.base.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface ActivityMethods {

    int getRootContainerId();

    /**
     * Gives callers direct access to the FragmentManager for work that these helpers do not cover.
     */
    FragmentManager getSupportFragmentManager();

    void addFragment(Fragment fragment);

    void addFragment(Fragment fragment, boolean addToBackStack);

    void addFragment(int containerId, Fragment fragment);

    void addFragment(
            int containerId,
            Fragment fragment,
            boolean addToBackStack,
            int anim1,
            int anim2,
            int anim3,
            int anim4);

    void addFragment(int containerId, Fragment fragment, boolean addToBackStack);

    void replaceFragment(Fragment fragment);

    void replaceFragment(Fragment fragment, boolean addToBackStack);

    void replaceFragment(Fragment fragment, boolean addToBackStack, int anim1, int anim2, int anim3, int anim4);

    void replaceFragment(int containerId, Fragment fragment);

    void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack);

    void replaceFragment(
            int containerId,
            Fragment fragment,
            boolean addToBackStack,
            int anim1,
            int anim2,
            int anim3,
            int anim4);

    void removeFragment(Fragment fragment);
}

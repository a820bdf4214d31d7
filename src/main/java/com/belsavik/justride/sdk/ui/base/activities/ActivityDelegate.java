/*
 * Runs fragment add, replace and remove transactions against the support FragmentManager of the
 * BaseActivity it was built with. Each add and replace overload fills in defaults (no back stack,
 * zero animations) and funnels into one private method, which builds and commits a single
 * transaction. Removal builds and commits its own one-step transaction.
 */
package com.belsavik.justride.sdk.ui.base.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Handles fragment transactions on behalf of a BaseActivity, shared by composition.
 */
class ActivityDelegate {

    private final BaseActivity activity;

    ActivityDelegate(final BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared body for add and replace. It builds one transaction, optionally adds animations and a
     * back-stack entry, and ends with a commit.
     */
    private void addOrReplace(
            final int layoutId,
            final Fragment fragment,
            final boolean addToBackstack,
            final int enterAnim,
            final int exitAnim,
            final int popEnterAnim,
            final int popExitAnim,
            final boolean add) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Zero in every slot means no animation, so setCustomAnimations is skipped entirely; with,
        // say, only enterAnim non-zero, all four values are still passed and the other three stay
        // 0.
        if (enterAnim != 0 || exitAnim != 0 || popEnterAnim != 0 || popExitAnim != 0) {
            fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        if (add) {
            // The fragment's class name is used as its tag, so two fragments of the same class
            // added under one activity share a tag.
            fragmentTransaction.add(layoutId, fragment, fragment.getClass().getName());
        } else {
            fragmentTransaction.replace(layoutId, fragment, fragment.getClass().getName());
        }
        if (addToBackstack) {
            // The back-stack entry name is the same class name as the tag, so both lookups use the
            // fragment's class name.
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        }
        // commit schedules the transaction to run on the main thread later rather than executing
        // it immediately.
        fragmentTransaction.commit();
    }

    void addFragment(final int layoutId, final Fragment fragment) {
        addFragment(layoutId, fragment, false);
    }

    void addFragment(
            final int layoutId,
            final Fragment fragment,
            final boolean addToBackstack) {
        // Defaults all four animations to 0, which addOrReplace treats as no custom animation.
        addFragment(layoutId, fragment, addToBackstack, 0, 0, 0, 0);
    }

    void addFragment(
            final int layoutId,
            final Fragment fragment,
            final boolean addToBackstack,
            final int enterAnim,
            final int exitAnim,
            final int popEnterAnim,
            final int popExitAnim) {
        addOrReplace(layoutId, fragment, addToBackstack, enterAnim, exitAnim, popEnterAnim, popExitAnim, true);
    }

    FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    void removeFragment(final Fragment fragment) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    void replaceFragment(final int layoutId, final Fragment fragment) {
        replaceFragment(layoutId, fragment, false);
    }

    void replaceFragment(final int layoutId, final Fragment fragment, final boolean addToBackstack) {
        replaceFragment(layoutId, fragment, addToBackstack, 0, 0, 0, 0);
    }

    void replaceFragment(
            final int layoutId,
            final Fragment fragment,
            final boolean addToBackstack,
            final int enterAnim,
            final int exitAnim,
            final int popEnterAnim,
            final int popExitAnim) {
        addOrReplace(layoutId, fragment, addToBackstack, enterAnim, exitAnim, popEnterAnim, popExitAnim, false);
    }
}

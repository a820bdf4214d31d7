/*
 * Base for the SDK's Activities. It resolves the SDK instance from the identifier in the intent
 * extras and routes every fragment add, replace and remove to an ActivityDelegate. The overloads
 * that take no container id use getRootContainerId, so a subclass that overrides it moves all of
 * them. The SDK is looked up once and then kept in a field.
 */
package com.belsavik.justride.sdk.ui.base.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.exception.MissingSDKException;

/**
 * Base of the SDK's Activities. The SDK instance they work for travels in the intent extras as its
 * identifier (the fragment bundle they are started with); fragment work goes through
 * ActivityDelegate.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityMethods {

    /**
     * The same key string BaseFragment.createBundle writes, so a bundle made there can serve as
     * these extras.
     */
    private static final String KEY_SDK_IDENTIFIER = "KEY_SDK_IDENTIFIER";

    /**
     * Built with the activity itself, and every fragment method below hands its work to it.
     */
    private final ActivityDelegate activityDelegate = new ActivityDelegate(this);

    private AndroidJustRideSdk justrideSDK;

    /**
     * Looks the SDK up before the screen is built, so a missing SDK fails here with
     * MissingSDKException.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before the superclass's onCreate, so a missing SDK throws before any of that work
        // is done.
        getJustrideSDK();
        super.onCreate(savedInstanceState);
    }

    public AndroidJustRideSdk getJustrideSDK() {
        // Resolved lazily. The first call reads the extras, and later calls return the cached
        // instance even if the intent has been replaced since.
        if (justrideSDK == null) {
            final Bundle extras = getIntent().getExtras();
            // Missing extras and a missing key both leave the identifier null and lead to the same
            // exception.
            final String identifier = extras == null ? null : extras.getString(KEY_SDK_IDENTIFIER);
            if (identifier == null) {
                throw new MissingSDKException("No SDK identifier in the intent extras of " + getClass().getName());
            }
            justrideSDK = AndroidJustRideSdk.getInstance(identifier);
        }
        return justrideSDK;
    }

    /**
     * The action bar's title as text, or null when there is no action bar or no title.
     */
    public String getActionBarTitle() {
        final ActionBar actionBar = getSupportActionBar();
        // Covers a theme that gives no action bar as well as an action bar with no title set.
        if (actionBar == null || actionBar.getTitle() == null) {
            return null;
        }
        // The title may be a styled CharSequence, and toString keeps only its text.
        return actionBar.getTitle().toString();
    }

    /**
     * Fragments added without a container id go into the activity's content view.
     */
    @Override
    public int getRootContainerId() {
        // android.R.id.content is the frame that holds the activity's content view.
        return android.R.id.content;
    }

    @Override
    public void addFragment(final Fragment fragment) {
        activityDelegate.addFragment(getRootContainerId(), fragment);
    }

    @Override
    public void addFragment(final Fragment fragment, final boolean addToBackStack) {
        // The back-stack choice applies to the root container.
        activityDelegate.addFragment(getRootContainerId(), fragment, addToBackStack);
    }

    @Override
    public void addFragment(final int containerId, final Fragment fragment) {
        activityDelegate.addFragment(containerId, fragment);
    }

    @Override
    public void addFragment(
            final int containerId,
            final Fragment fragment,
            final boolean addToBackStack,
            final int anim1,
            final int anim2,
            final int anim3,
            final int anim4) {
        // The four animation ids reach the delegate unchanged and in the same order.
        activityDelegate.addFragment(containerId, fragment, addToBackStack, anim1, anim2, anim3, anim4);
    }

    @Override
    public void addFragment(final int containerId, final Fragment fragment, final boolean addToBackStack) {
        activityDelegate.addFragment(containerId, fragment, addToBackStack);
    }

    @Override
    public void replaceFragment(final Fragment fragment) {
        activityDelegate.replaceFragment(getRootContainerId(), fragment);
    }

    @Override
    public void replaceFragment(final Fragment fragment, final boolean addToBackStack) {
        activityDelegate.replaceFragment(getRootContainerId(), fragment, addToBackStack);
    }

    @Override
    public void replaceFragment(
            final Fragment fragment,
            final boolean addToBackStack,
            final int anim1,
            final int anim2,
            final int anim3,
            final int anim4) {
        // The root-container form of the full replace, with its animations passed through as
        // given.
        activityDelegate.replaceFragment(getRootContainerId(), fragment, addToBackStack, anim1, anim2, anim3, anim4);
    }

    @Override
    public void replaceFragment(final int containerId, final Fragment fragment) {
        activityDelegate.replaceFragment(containerId, fragment);
    }

    @Override
    public void replaceFragment(final int containerId, final Fragment fragment, final boolean addToBackStack) {
        activityDelegate.replaceFragment(containerId, fragment, addToBackStack);
    }

    @Override
    public void replaceFragment(
            final int containerId,
            final Fragment fragment,
            final boolean addToBackStack,
            final int anim1,
            final int anim2,
            final int anim3,
            final int anim4) {
        activityDelegate.replaceFragment(containerId, fragment, addToBackStack, anim1, anim2, anim3, anim4);
    }

    @Override
    public void removeFragment(final Fragment fragment) {
        // Takes no container id, unlike the add and replace methods.
        activityDelegate.removeFragment(fragment);
    }
}

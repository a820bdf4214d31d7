/*
 * Hosts a single fragment inside a container layout under a toolbar whose colours come from hex
 * strings that subclasses supply. onCreate sets the layout, installs and colours the toolbar, then
 * either restores the fragment saved under "CURRENT_FRAGMENT" or asks the subclass for a new one
 * and puts it into the container. onSaveInstanceState stores the current fragment through the
 * fragment manager so that a recreated activity can find it again. The back button and title
 * helpers act on the support action bar only when one is set.
 */
package com.belsavik.justride.sdk.ui.base.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.configuration.DrawableHelper;

import unnamed.HashCombiner;

public abstract class BaseContainerActivity extends BaseActivity {

    private Fragment fragment;

    private int getActionBarBackgroundColour() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // subclass value fails in onCreate.
        return Color.parseColor(getActionBarBackgroundColourHex());
    }

    private int getActionBarTintColour() {
        return Color.parseColor(getActionBarTintColourHex());
    }

    protected abstract String getActionBarBackgroundColourHex();

    protected abstract String getActionBarTintColourHex();

    /**
     * Receives the intent extras on first creation and the saved state bundle when the activity is
     * recreated.
     */
    protected abstract Fragment getFragment(final Bundle savedInstanceState);

    public void hideActionBarBackButton() {
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain the toolbar and fragmentContainerView ids used below.
        setContentView(R.layout.activity_container);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setActionBarColour(toolbar);
        // The field is set only by setFragment or setNewFragment, so this call happens whenever no
        // fragment is held yet.
        if (fragment == null) {
            setFragment(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            // putFragment writes a string entry under this key, which setFragment reads back with
            // getString to know a fragment was saved.
            getSupportFragmentManager().putFragment(outState, "CURRENT_FRAGMENT", fragment);
        }
    }

    public void setTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void showActionBarBackButton() {
        final androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // The back icon is tinted with the same colour as the toolbar title text.
        final Drawable backButtonDrawable = getResources().getDrawable(R.drawable.com_belsavik_justride_sdk_icon_back_white, null);
        if (supportActionBar != null && backButtonDrawable != null) {
            new DrawableHelper().setDrawableTintColor(backButtonDrawable, getActionBarTintColour());
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(backButtonDrawable);
        }
    }

    private void setActionBarColour(final Toolbar toolbar) {
        toolbar.setTitleTextColor(getActionBarTintColour());
        toolbar.setBackgroundColor(getActionBarBackgroundColour());
    }

    private void setFragment(final Bundle savedInstanceState) {
        Fragment fragment = null;
        if (savedInstanceState != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // No saved entry means the activity had no fragment when it was saved, so a new one is
            // created below.
            String uniqueId = savedInstanceState.getString("CURRENT_FRAGMENT");
            if (uniqueId != null) {
                fragment = supportFragmentManager.getFragment(savedInstanceState, "CURRENT_FRAGMENT");
                if (fragment == null) {
                    supportFragmentManager.getFragment(savedInstanceState, "CURRENT_FRAGMENT");
                    throw null;
                }
            }
        }
        if (fragment != null) {
            this.fragment = fragment;
        } else {
            setNewFragment(savedInstanceState);
        }
    }

    private void setNewFragment(final Bundle savedInstanceState) {
        // On first launch the subclass gets the intent extras, for example the values the caller
        // put in the launching intent; after recreation it gets the saved bundle.
        fragment = getFragment(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is tagged with its class name and replaces whatever is in the container.
        transaction.replace(R.id.fragmentContainerView,  fragment, fragment.getClass().getName());
        transaction.commit();
    }
}

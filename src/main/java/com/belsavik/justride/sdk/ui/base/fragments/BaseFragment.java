package com.belsavik.justride.sdk.ui.base.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.exception.MissingSDKException;

/**
 * Base of the SDK's Fragments. The SDK instance they work for travels in their arguments as its
 * identifier, so a recreated fragment finds the same instance again.
 */
public abstract class BaseFragment extends Fragment {

    private static final String KEY_SDK_IDENTIFIER = "KEY_SDK_IDENTIFIER";

    private AndroidJustRideSdk justrideSDK;

    public static Bundle createBundle(final AndroidJustRideSdk justrideSDK) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_SDK_IDENTIFIER, justrideSDK.getIdentifier());
        return bundle;
    }

    /**
     * Looks the SDK up once created. Throws MissingSDKException when the arguments name no SDK or
     * one that is not registered; the fragment then has none.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        final String identifier = arguments == null ? null : arguments.getString(KEY_SDK_IDENTIFIER);
        if (identifier == null) {
            throw new MissingSDKException("No SDK identifier in the arguments of " + getClass().getName());
        }
        justrideSDK = AndroidJustRideSdk.getInstance(identifier);
    }

    /**
     * The SDK this fragment works for: null before onCreate, and when onCreate found none.
     */
    public AndroidJustRideSdk getJustrideSDK() {
        return justrideSDK;
    }
}

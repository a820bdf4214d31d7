/*
 * Opens the wallet screen as a container activity that hosts a WalletFragment. getIntent puts the
 * fragment's starting bundle, built from the SDK, into the intent extras, and startActivity
 * launches that intent from the caller's context. The action bar background and tint colours are
 * read from the SDK's wallet screen configuration each time the base class asks for them.
 */
package com.belsavik.justride.sdk.ui.features.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.base.activities.BaseContainerActivity;

@Deprecated
public class WalletActivity extends BaseContainerActivity {

	public WalletActivity() {
	}

	public static Intent getIntent(AndroidJustRideSdk justrideSDK, Context callingContext) {
		// Both wallet flags in this bundle start as false.
		Bundle bundle = WalletFragment.createBundle(justrideSDK);
		Intent intent = new Intent(callingContext, WalletActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	public static void startActivity(AndroidJustRideSdk justrideSDK, Context callingContext) {
		Intent intent = getIntent(justrideSDK, callingContext);
		callingContext.startActivity(intent);
	}

	@Override
	protected String getActionBarBackgroundColourHex() {
		return getJustrideSDK().getUiConfiguration().getWalletScreenConfiguration().getNavigationBarBackgroundColour();
	}

	@Override
	protected String getActionBarTintColourHex() {
		return getJustrideSDK().getUiConfiguration().getWalletScreenConfiguration().getNavigationBarTintColour();
	}

	@Override
	protected Fragment getFragment(Bundle arguments) {
		return WalletFragment.create(arguments);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the base setup in super.onCreate.
		showActionBarBackButton();
	}
}

/*
 * Launch screen that applies the theme, initialises TransitLib and the onboarding setup, then
 * opens either the onboarding screen or, after a 300 ms delay, the main transit screen. If the
 * native library fails to load, the error is logged to Crashlytics and a non-cancellable dialog
 * sends the user to the system application settings instead.
 */
package com.calvalio.droid.shared.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.conts.AppPreferences;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.util.OnboardingSetup;
import com.calvalio.droid.shared.util.ThemeUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * finish() keeps the splash out of the back stack, and the zero transition values disable the
     * switch animation. An IllegalArgumentException while starting is swallowed, leaving the
     * splash open.
     */
    private void openTransitActivity() {
        try {
            startActivity(new Intent(this, TransitActivity.class));
            SplashActivity.this.overridePendingTransition(0, 0);
            finish();
        } catch (IllegalArgumentException ex) { }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.applyTheme(this);
        setContentView(R.layout.activity_splashscreen);

        SharedPreferences prefs = AppPreferences.getPreferences(this);

        TransitLib transitLib;
        try {
            transitLib = TransitLib.getInstance(this);
            transitLib.onResume(1);
            OnboardingSetup.initialize(this, prefs);
        } catch (UnsatisfiedLinkError e) {
            Crashlytics.getInstance().core.logException(e);
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, R.style.DialogStyle).
                    setTitle(R.string.error).setMessage(R.string.error_with_update).setCancelable(false).
                    setPositiveButton(R.string.ok, (dialog, which) -> startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS)));
            builder.show();
            return;
        }

        if (shouldShowOnboarding(prefs, transitLib)) {
            // Persists the flag that shouldShowOnboarding reads on later launches. On this path
            // the splash is not finished.
            prefs.edit().putBoolean("start_onboarding", true).apply();
            startActivity(new Intent(this, TransitOnboardingActivity.class));
            SplashActivity.this.overridePendingTransition(0, 0);
        } else {
            new Handler().postDelayed(this::openTransitActivity, 300);
        }
    }

    /**
     * A blocked user never gets onboarding. Otherwise it is shown when the stored flag is set or
     * onboarding is incomplete: flag false, onboarding incomplete and not blocked gives true.
     */
    protected boolean shouldShowOnboarding(SharedPreferences prefs, TransitLib transitLib) {
        boolean showOnboarding = prefs.getBoolean("start_onboarding", false);
        boolean userIsBlocked = transitLib.isUserBlocked();
        return (showOnboarding || !transitLib.hasCompletedOnboarding()) && !userIsBlocked;
    }
}

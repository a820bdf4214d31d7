/*
 * Hosts the privacy prompt fragment in one container and keeps it in step with night mode. On a
 * configuration change it works out whether the UI should be dark; if that differs from the
 * current state, it applies the new mode and rebuilds the views of visible fragments. Permission
 * results go on to visible fragments, and back finishes this activity along with those below it
 * that share its affinity.
 */
package com.calvalio.droid.shared.activity

import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.calvalio.droid.R
import com.calvalio.droid.privacy_prompt.PrivacyPromptScreen
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.ThemePolicy
import com.calvalio.droid.shared.util.ThemeUtility

class PrivacyPromptActivity : AppCompatActivity(R.layout.privacy_prompt_activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentManager.enableDebugLogging(false)
        val privacyPromptFragment = PrivacyPromptScreen.Companion.newInstance()
        // On recreation the fragment manager restores the prompt fragment itself, so it is added
        // only on first creation to avoid a second copy.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.add(R.id.fragment_container_view, privacyPromptFragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Detaching and re-attaching a fragment destroys and recreates its view, so visible fragments
     * inflate again with the newly applied theme; the detach transaction is committed first, then
     * the attach.
     */
    fun clearVisibleFragments() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val secondTransaction = supportFragmentManager.beginTransaction()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible) {
                fragmentTransaction.detach(fragment)
                secondTransaction.attach(fragment)
            }
        }
        fragmentTransaction.commitNow()
        secondTransaction.commitNow()
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only visible fragments receive the result, and they get it before the activity's own
        // handling runs.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val previousNightModeState = ThemeUtility.getNightModeState()
        // A forced theme policy overrides the system; otherwise night comes from the uiMode bits,
        // so a uiMode carrying UI_MODE_NIGHT_YES gives true.
        val isNight = when (TransitLib.getThemePolicy()) {
            ThemePolicy.FORCE_DARK -> true
            ThemePolicy.FORCE_LIGHT -> false
            else -> newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        if (!ThemeUtility.matchesNightMode(isNight, previousNightModeState)) {
            ThemeUtility.applyNightMode(isNight)
            clearVisibleFragments()
        }
    }
}

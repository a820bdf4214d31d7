package com.calvalio.droid.privacy_prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * The privacy prompt screen that PrivacyPromptActivity hosts and the router names for the
 * PrivacyPrompt module. Its content sits in a LockableNestedScrollView; the prompt's texts come
 * from the engine's PrivacyPrompt module, whose service is not in the tree, so it shows none yet.
 */
class PrivacyPromptScreen : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LockableNestedScrollView(inflater.context, null)

    companion object {
        fun newInstance(): PrivacyPromptScreen = PrivacyPromptScreen()
    }
}

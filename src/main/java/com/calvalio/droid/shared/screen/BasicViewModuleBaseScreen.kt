package com.calvalio.droid.shared.screen

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A screen with its own view model: createProtocolViewModel loads the view model once it is
 * created, and viewModelIsReadyForSubscribe subscribes to its streams each time the screen starts
 * (the subscriptions go to disposables, which BaseFragment clears on stop). statsId is the
 * screen's analytics name.
 */
abstract class BasicViewModuleBaseScreen<VM : ViewModel>(
    layoutId: Int,
    val statsId: Int,
    private val viewModelClass: Class<VM>,
) : BaseFragment(layoutId, 0) {

    lateinit var viewModel: VM

    abstract fun createProtocolViewModel()

    abstract fun viewModelIsReadyForSubscribe()

    /**
     * Back is left to the router unless a screen takes it.
     */
    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[viewModelClass]
        createProtocolViewModel()
    }

    override fun onStart() {
        super.onStart()
        viewModelIsReadyForSubscribe()
    }
}

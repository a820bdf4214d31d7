package com.belsavik.justride.sdk.ui

import com.belsavik.justride.sdk.helpers.LuhnAlgorithm
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage
import com.belsavik.justride.sdk.service_locator.ServiceLocator
import com.belsavik.justride.sdk.ui.base.ScreenCapturePreventer
import com.belsavik.justride.sdk.ui.base.fragments.BasePresentedDialogFragment
import com.belsavik.justride.sdk.ui.base.fragments.BasePresentedFragment
import com.belsavik.justride.sdk.ui.base.presenter.BaseDialogFragmentPresenter
import com.belsavik.justride.sdk.ui.base.presenter.BaseFragmentPresenter
import com.belsavik.justride.sdk.ui.features.purchase.SecureEditText


/**
 * The UIElements class contains shortcuts for performing common tasks in fragments and presenters.
 *
 * Fragments and presenters should use functions on UIElements for:
 *  - Creating presenters - make use of [getPresenter] to get presenters attached to fragments and fragment specific presenters
 *  - Looking up services - make use of [getPresenterFactory] to get presenter factories
 */
internal class UiElements(internal val serviceLocator: ServiceLocator) {
    /**
     * Resolved once per UiElements, so every SecureEditText set up through it shares these
     * instances.
     */
    private val encryptedMemoryStorage: PlatformEncryptedMemoryStorage =
        serviceLocator.get(PlatformEncryptedMemoryStorage::class.java)
    private val luhnAlgorithm: LuhnAlgorithm =
        serviceLocator.get(LuhnAlgorithm::class.java)

    /**
     * Get a presenter for a fragment, created by the fragment's presenter factory.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Fragment: BasePresentedFragment<Fragment, Presenter>, Presenter: BaseFragmentPresenter<Fragment>> getPresenter(
        presentedFragment: BasePresentedFragment<Fragment, Presenter>
    ): Presenter {
        // Only the raw Factory type is checked at runtime. The generic argument and the cast to
        // Presenter are erased, so a mismatched factory fails later, where the result is used.
        @Suppress("UNCHECKED_CAST")
        return (serviceLocator.get(presentedFragment.presenterFactoryClass) as BaseFragmentPresenter.Factory<Fragment, Presenter>).create(presentedFragment as Fragment) as Presenter
    }

    /**
     * Resolved from the service locator on each call, with no caching here.
     */
    fun <PresenterFactory: com.belsavik.justride.sdk.ui.base.PresenterFactory> getPresenterFactory(
        presenterFactoryClass: Class<PresenterFactory>
    ): PresenterFactory = serviceLocator.get(presenterFactoryClass)

    fun getScreenCapturePreventer(): ScreenCapturePreventer =
        serviceLocator.get(ScreenCapturePreventer::class.java)

    /**
     * Sets up a [SecureEditText] field with a [PlatformEncryptedMemoryStorage] and [LuhnAlgorithm]
     */
    internal fun setUpSecureEditText(secureEditText: SecureEditText) {
        // Both fields are assigned together, so a field set up here never has only one of the two.
        secureEditText.encryptedMemoryStorage = encryptedMemoryStorage
        secureEditText.luhnAlgorithm = luhnAlgorithm
    }

    /**
     * Gets a presenter for a dialog fragment, created by the fragment's presenter factory.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Fragment: BasePresentedDialogFragment<Fragment, Presenter>, Presenter: BaseDialogFragmentPresenter<Fragment>> getPresenter(
        presentedDialogFragment: BasePresentedDialogFragment<Fragment, Presenter>
    ): Presenter =
        @Suppress("UNCHECKED_CAST")
        (serviceLocator.get(presentedDialogFragment.presenterFactoryClass) as BaseDialogFragmentPresenter.Factory<Fragment, Presenter>)
            .create(presentedDialogFragment as Fragment) as Presenter
}

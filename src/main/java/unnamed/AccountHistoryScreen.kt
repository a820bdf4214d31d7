/*
 * Shows an account's history in a bottom sheet: a balance label, an optional logo and a slider of
 * pages with matching title headers. onViewCreated looks up the three child views, stores them in
 * binding, installs a window-insets listener on the root view and fetches the activity-scoped
 * FloatingSpaceViewModel. render takes an AccountHistory, applies its colours and click action,
 * and rebinds, creates or trims the page views and headers before passing both lists to the
 * slider. Visibility changes are collected in one constraint set that is applied to the root when
 * render ends. render reads both lateinit fields, so it needs onViewCreated to have found every
 * view first.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistory
import com.calvalio.droid.shared.screen.ScreenUtils
import com.calvalio.droid.shared.screen.ViperSheetFragment
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.ui.TransitImageView
import java.util.ArrayList

class AccountHistoryScreen : ViperSheetFragment(R.layout.account_history_screen, 0, AccountHistoryViewModel::class.java)
{
    /**
     * Filled from the views found in onViewCreated: first and second both hold the root
     * ConstraintLayout, third the balance TextView, fourth the logo and fifth the page slider.
     */
    lateinit var binding: FactoryRegistry
    /**
     * Comes from the activity's ViewModelStore, so it is shared with other fragments of the same
     * activity; render passes its bottom inset to every page.
     */
    lateinit var floatingSpaceViewModel: FloatingSpaceViewModel
    /**
     * pageViews and pageHeaders are parallel lists, with the header at index i titling the page at
     * index i. They persist across render calls so existing views are rebound instead of rebuilt.
     */
    val pageViews = ArrayList<Any>()
    val pageHeaders = ArrayList<Any>()

    override fun render(input: Any?) {
        val params = input as AccountHistory
        val textColor = params.tintColor
        val constraintSet = ConstraintSetBuilder()
        // Visibility edits are recorded in this copy of the root's constraints and take effect
        // only through applyTo at the end of render.
        constraintSet.copyFrom(binding.second as ConstraintLayout)

        val logoUrl = params.logo
        if (logoUrl != null) {
            TransitImageView.loadImage(binding.fourth as TransitImageView, logoUrl, null, 12)
            // 0 is View.VISIBLE and 8 is View.GONE, so a missing logo takes up no space in the
            // layout.
            constraintSet.setVisibility((binding.fourth as TransitImageView).id, 0)
        } else {
            constraintSet.setVisibility((binding.fourth as TransitImageView).id, 8)
        }

        // Colours need a Context to resolve. When the fragment is detached, the colour, click and
        // page steps are skipped, but the balance text and visibility below still apply.
        val content = getContext()
        if (content != null) {
            val backgroundColor = params.backgroundColor.get(content)
            (binding.second as ConstraintLayout).setBackgroundColor(backgroundColor)
            ScreenUtils.updateStatusBarForColor(this, backgroundColor)

            val textColorInt = textColor.get(content)
            (binding.third as TextView).setTextColor(textColorInt)
            (binding.third as TextView).getBackground()?.setTint(textColorInt)
            (binding.third as TextView).getBackground()?.setAlpha(39)

            val detailsAction = params.balanceAction
            // With no action, the listener is removed and the view is made non-clickable so taps
            // on the balance do nothing.
            if (detailsAction != null) {
                (binding.third as TextView).setOnClickListener(ActionClickListener(this, detailsAction, 1))
            } else {
                (binding.third as TextView).setOnClickListener(null as View.OnClickListener?)
                (binding.third as TextView).setClickable(false)
            }

            // Read once per render; every page receives the inset current at this moment.
            val bottomInset = floatingSpaceViewModel.state.bottomInset
            var index = 0
            for (page in params.pages) {
                // Example: with 3 pages kept from before and 2 in params, indices 0 and 1 are
                // rebound, index ends at 2, and subList(2, 3).clear() drops the third view and its
                // header.
                if (index < pageViews.size) {
                    (pageViews[index] as AccountHistoryPageView).bind(page, params.pageSettings, textColor, bottomInset, PageCallback(this, 0))
                    (pageHeaders[index] as PageTitleView).bind(page.title, textColor)
                } else {
                    val pageView = AccountHistoryPageView(content)
                    pageView.bind(page, params.pageSettings, textColor, bottomInset, PageCallback(this, 1))
                    pageViews.add(pageView)
                    val pageHeader = PageTitleView(content)
                    pageHeader.bind(page.title, textColor)
                    pageHeaders.add(pageHeader)
                }
                index++
            }
            // Clearing a subList view removes those elements from the backing list, which trims
            // both lists to the new page count.
            pageViews.subList(index, pageViews.size).clear()
            pageHeaders.subList(index, pageHeaders.size).clear()

            (binding.fifth as Slider).setPages(pageViews, pageHeaders)
        }

        val title = params.balance
        // The balance text is set even without a Context; only its visibility goes through the
        // constraint set.
        if (title != null) {
            (binding.third as TextView).setText(title)
            constraintSet.setVisibility((binding.third as TextView).id, 0)
        } else {
            constraintSet.setVisibility((binding.third as TextView).id, 8)
        }

        constraintSet.applyTo(binding.second as ConstraintLayout)
    }

    /**
     * Looks up balance, logo and pageSlider in that order. id always holds the last id looked up,
     * so the error at the end names the first view that is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layout = view as ConstraintLayout
        var id = R.id.balance
        val balance = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (balance != null) {
            id = R.id.logo
            val logo = ViewBindings.findChildViewById<View>(view, id) as TransitImageView?
            if (logo != null) {
                id = R.id.pageSlider
                val pageSlider = ViewBindings.findChildViewById<View>(view, id) as Slider?
                if (pageSlider != null) {
                    binding = FactoryRegistry(layout, layout, balance, logo, pageSlider, 1)
                    super.onViewCreated(view, savedInstanceState)
                    val root = (binding.first as ConstraintLayout).getRootView()
                    // The listener is installed on the root of the view hierarchy, not on this
                    // fragment's layout.
                    val listener = InsetsListener(view, 0)
                    ViewCompat.setOnApplyWindowInsetsListener(root, listener)
                    val activity = this.requireActivity()
                    val storeProducer = activity.viewModelStore
                    val factory = ViewModelDefaults.defaultFactory(activity)
                    val extras = ViewModelDefaults.defaultExtras(activity)
                    val delegate = ViewModelResolver(storeProducer, factory, extras)
                    val viewModelClass = FloatingSpaceViewModel::class
                    val key = viewModelClass.qualifiedName
                    if (key != null) {
                        // Builds the same key that ViewModelProvider uses by default, so this
                        // returns the instance that any default lookup of FloatingSpaceViewModel
                        // on this activity gets.
                        val getViewModelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$key"
                        floatingSpaceViewModel = delegate.get(viewModelClass, getViewModelKey) as FloatingSpaceViewModel
                        (binding.fifth as Slider).setOverScrollMode(2)
                        return
                    }
                    // qualifiedName is null only for local or anonymous classes, which cannot act
                    // as view model keys.
                    Requirements.fail("Local and anonymous classes can not be ViewModels")
                    return
                }
            }
        }
        Logger4.reportError("Missing required view with ID: ${view.getResources().getResourceName(id)}")
    }
}

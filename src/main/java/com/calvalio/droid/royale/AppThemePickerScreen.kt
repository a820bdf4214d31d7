package com.calvalio.droid.royale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calvalio.droid.royale.view_model.AppThemePickerViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.AppThemePicker
import com.calvalio.droid.shared.ui.ActionButton
import com.calvalio.droid.shared.ui.Slider
import com.calvalio.droid.shared.ui.view.TransitTextView
import dimens.Dimens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import sydeto.java.src.AppThemePickerType
import unnamed.AppThemePageView
import unnamed.AppThemePickerBinding
import unnamed.ComposableFunction
import unnamed.MultiRoleHolder2
import unnamed.MultiplexedCallback

/**
 * The app theme picker (AppThemePicker): two pages, the app icons and the app colours, each a grid
 * of the module's sections (AppThemePageView); the labels of the two types above them open their
 * page and show which one is shown. A tapped item's action, and the cancel and done buttons', go
 * to the module.
 */
class AppThemePickerScreen : ViperFragment(AppThemePickerViewModel::class.java) {
    /** Where the picker was opened from; the ordinal is reported. */
    enum class AnalyticSource { SETTINGS }

    /** The bottom system inset, kept for the picker's last row. */
    @JvmField
    var bottomInset = 0

    /** The picker's views that its page listener reads (the two type labels); set once its view is made. */
    @JvmField
    var binding: AppThemePickerBinding? = null

    /** The theme pages, in pager order. */
    @JvmField
    val pages = ArrayList<AppThemePageView>()

    /** The alpha of the shadow under the picker's header, following the scroll of the page shown. */
    @JvmField
    var shadowAlpha = 0f

    private var slider: Slider? = null

    /** The pager's listener for the picker shown (its page listener reads no kind). */
    private var pagerListener: MultiRoleHolder2? = null

    private val userPerformedAction = object : ComposableFunction {
        override fun invoke(action: Any?): Any {
            getViewModel().userPerformedAction(action as UserAction)
            return Unit
        }
    }

    fun updateShadowAlpha(alpha: Float) {
        shadowAlpha = alpha
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttons = super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        val root = ConstraintLayout(context)
        val binding = AppThemePickerBinding(root, TransitTextView(context), TransitTextView(context))
        this.binding = binding
        pages.clear()
        pages.add(AppThemePageView(context))
        pages.add(AppThemePageView(context))
        val slider = Slider(context)
        this.slider = slider
        // The type labels are the pager's tabs: a tap opens the label's page.
        slider.setPages(pages, listOf(binding.firstTypeLabel, binding.secondTypeLabel))
        slider.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (positionOffset > 0f && position + 1 < pages.size) {
                    pagerListener?.onPageScrolled(position, position + 1, positionOffset)
                }
            }

            override fun onPageSelected(position: Int) {
                pagerListener?.onItemMoved(position, position)
            }
        })
        root.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(slider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        }, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ViewCompat.setOnApplyWindowInsetsListener(root, MultiplexedCallback(this, root, 2.toByte()))
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated((((view as ViewGroup).getChildAt(0)) as ViewGroup).getChildAt(1), bundle)
        val viewModel = getViewModel()
        viewModel.startModelFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.getModelFlow() as Flow<AppThemePicker?>).collect { picker -> picker?.let { show(it) } }
        }
    }

    /** The picker's pages, its type labels, and the page of its selected type. */
    private fun show(picker: AppThemePicker) {
        val binding = binding ?: return
        (binding.firstTypeLabel as TransitTextView).text = picker.appIconSectionName
        (binding.secondTypeLabel as TransitTextView).text = picker.appColorSectionName
        binding.root.setBackgroundColor(picker.backgroundColor[binding.root.context])
        pages[0].bindSections(picker.appIconSections, bottomInset, userPerformedAction)
        pages[1].bindSections(picker.appColorSections, bottomInset, userPerformedAction)
        val listener = MultiRoleHolder2(this, picker, 10.toByte())
        pagerListener = listener
        val page = if (picker.pickerType == AppThemePickerType.AppIcon) 0 else 1
        slider?.setCurrentPage(page)
        listener.onItemMoved(page, page)
    }

    @Composable
    override fun Content(viewModel: Any?) {
        val picker = viewModel as AppThemePicker? ?: return
        val onClick: (UserAction?) -> Unit = { action -> action?.let { getViewModel().userPerformedAction(it) } }
        Row {
            ActionButton(picker.cancelButton, MaterialTheme.typography.g, onClick, RoundedCornerShape(Dimens.cornerRadius), null)
            ActionButton(picker.doneButton, MaterialTheme.typography.g, onClick, RoundedCornerShape(Dimens.cornerRadius), null)
        }
    }
}

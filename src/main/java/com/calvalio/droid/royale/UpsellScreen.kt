package com.calvalio.droid.royale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.royale.view_model.UpsellViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.royale.TextVisualItem
import com.calvalio.droid.shared.model.cpp.royale.Upsell

/** The Royale upsell (Upsell): its visual items, in a list the module can scroll to an anchor. */
class UpsellScreen : ViperFragment(UpsellViewModel::class.java) {
    /** Where the upsell was opened from; the ordinal is reported. */
    enum class AnalyticSource { URL_SCHEME, PROFILE_BIG_AD, PROFILE_SMALL_AD, SETTINGS }

    /** The screen's root (the floating elements are found in it) and its list. */
    class Binding(@JvmField val root: ConstraintLayout, @JvmField val list: RecyclerView)

    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        val context = requireContext()
        binding = Binding(ConstraintLayout(context), RecyclerView(context))
        binding.root.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(binding.list)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0), bundle)
    }

    @Composable
    override fun Content(viewModel: Any?) {
        val upsell = viewModel as Upsell? ?: return
        for (item in upsell.visualItem) {
            if (item is TextVisualItem) Text(item.text)
        }
    }

    /** The bottom system inset plus 8 dp, in pixels: the list's bottom padding and the floating elements'. */
    @JvmField
    var bottomInset: Int = 0
}

package com.calvalio.droid.royale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.royale.view_model.UpsellViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Upsell
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.RoyaleActionListener
import unnamed.RoyaleAdapter

/**
 * The Royale upsell (Upsell): its visual items, in a list the module can scroll to an anchor, each
 * drawn by RoyaleAdapter (mode 2); a tapped item's action goes to the module.
 */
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
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = RoyaleAdapter(object : RoyaleActionListener {
            override fun invoke(action: Any?): Any {
                getViewModel().userPerformedAction(action as UserAction)
                return Unit
            }
        })
        binding.root.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(binding.list)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0), bundle)
        val viewModel = getViewModel()
        viewModel.startModelFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.getModelFlow() as Flow<Upsell?>).collect { upsell ->
                upsell?.let { (binding.list.adapter as RoyaleAdapter).submitList(it.visualItem.toList()) }
            }
        }
    }

    @Composable
    override fun Content(viewModel: Any?) {
    }

    /** The bottom system inset plus 8 dp, in pixels: the list's bottom padding and the floating elements'. */
    @JvmField
    var bottomInset: Int = 0
}

package com.calvalio.droid.agency_selector

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.agency_selector.view_model.AgencySelectorViewModel
import com.calvalio.droid.shared.model.cpp.NavigationEvent
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelector
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelectorCell
import com.calvalio.droid.shared.screen.ViperModuleBottomSheet
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AgencySelectorListener
import unnamed.EventDispatcher
import unnamed.RoyaleAdapter

/**
 * The agency selector sheet: the module's agencies as a list of cells. A tapped cell's action goes
 * to the module; the layer action the module answers with is run on the picked agency's layer
 * (EventDispatcher kind 1), and its handle kept until the sheet is destroyed.
 */
class AgencySelectorBottomSheet :
    ViperModuleBottomSheet<AgencySelector, AgencySelectorViewModel>(
        R.layout.agency_selector_bottom_sheet,
        true,
        AgencySelectorViewModel::class.java,
    ) {
    /** The running layer action's results, as EventDispatcher kind 1 starts them. */
    @JvmField
    var layerActionHandle: Disposable? = null

    private val adapter = RoyaleAdapter(object : AgencySelectorListener {
        // A tapped cell (ClickHandler kind 2) comes with the whole cell: its action goes to the module.
        override fun invoke(cell: Any?): Any {
            viewModel.onUserAction((cell as AgencySelectorCell).action)
            return Unit
        }
    })

    override fun createProtocolReadyJob(): Job {
        val args = arguments
        // Only newInstance stores this key; any other creation path throws instead of opening empty.
        if (args == null || !args.containsKey("com.calvalio.droid.agency_selector.AgencySelectorBottomSheet.viper_context")) {
            throw RuntimeException("Unknown initialization of AgencySelectorBottomSheet")
        }
        return viewModel.init(args.getLong("com.calvalio.droid.agency_selector.AgencySelectorBottomSheet.viper_context"))
    }

    override fun handleNavigationEvent(event: NavigationEvent) {
        when (event.type) {
            "Dismiss" -> dismiss()
            else -> throw RuntimeException("Unknown navigation event ${event.type}")
        }
    }

    override fun updateView(model: AgencySelector) {
        adapter.submitList(model.cells)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.agencyList)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.layerAction.collect(EventDispatcher(this@AgencySelectorBottomSheet, 1.toByte()))
        }
    }

    override fun onDestroy() {
        layerActionHandle?.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(viperContext: Long): AgencySelectorBottomSheet {
            val bundle = Bundle()
            // The same key is read in createProtocolReadyJob.
            bundle.putLong("com.calvalio.droid.agency_selector.AgencySelectorBottomSheet.viper_context", viperContext)
            val instance = AgencySelectorBottomSheet()
            instance.arguments = bundle
            return instance
        }
    }
}

/*
 * Hosts a route dashboard layout whose RecyclerView shows the dashboard's adaptables. The
 * constructor inflates the layout and bundles its gradient view, RecyclerView and spinner into
 * binding. updateDashboard then sets up the adapter on first use, submits the items of each new
 * dashboard and returns the visibility that dashboard calls for.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.w_2
import com.calvalio.droid.R
import com.calvalio.droid.routedetails.adapter.RouteDetailsAdapter
import com.calvalio.droid.shared.model.cpp.RouteDashboard

class RouteDashboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var adapter: RouteDetailsAdapter
    var routeDashboard: RouteDashboard? = null
    val binding: w_2

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.route_dashboard, this, false)
        addView(view)

        binding = view.run {
            w_2(
                findRequiredViewById<View>(R.id.main_gradient),
                20,
                findRequiredViewById<RecyclerView>(R.id.recyclerView),
                findRequiredViewById<View>(R.id.spinner)
            )
        }
    }

    fun updateDashboard(dashboard: RouteDashboard?, callback: ((Any?) -> Unit)?): Int {
        // A dashboard equal to the stored one returns VISIBLE without resubmitting. When both are
        // null, the call falls through to GONE.
        if (routeDashboard == dashboard) {
            if (dashboard != null) {
                return VISIBLE
            }
        } else {
            routeDashboard = dashboard
            val recyclerView = binding.c as RecyclerView
            // The adapter, item animator and data observer are set up only while the RecyclerView
            // has no adapter, so the callback passed on later calls is not used.
            if (recyclerView.adapter == null) {
                adapter = RouteDetailsAdapter(callback)
                recyclerView.adapter = adapter
                recyclerView.itemAnimator = I8.o_2().apply {
                    g_2 = false
                    d = 250L
                    c = 250L
                }
                adapter.registerAdapterDataObserver(RouteDashboardDataObserver(binding, 0))
            }
            recyclerView.tag = null
            if (dashboard != null) {
                // Submits a copy, so later edits to dashboard.adaptables don't change the list
                // handed to the adapter.
                adapter.submitList(ArrayList(dashboard.adaptables))
                return VISIBLE
            }
        }
        return GONE
    }

    private fun <T : View> View.findRequiredViewById(@IdRes id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    companion object {
        const val visible: Int = View.VISIBLE
    }
}

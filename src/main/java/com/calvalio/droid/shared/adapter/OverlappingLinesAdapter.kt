/*
 * Shows each alternate route as a list row and, when a row is tapped, confirms that route on the
 * ride held by RidingModeService. onCreateViewHolder inflates an OverlappingLineBinding row,
 * onBindViewHolder fills it through bindRoute and sets the click handler, and a click binds to the
 * service with a fresh RideConfirmConnection. That connection confirms the route once the service
 * connects and then unbinds itself, so the bind lasts only for one confirmation.
 */
package com.calvalio.droid.shared.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.OverlappingLineBinding
import com.calvalio.droid.go.adapter.cells.SimpleRouteCellHolder as OverlappingLineViewHolder
import com.calvalio.droid.shared.model.cpp.AlternateRoute
import com.calvalio.droid.shared.service.RidingModeService
import debounce.setDebouncedClick
import com.calvalio.droid.shared.service.RidingModeBinder

class OverlappingLinesAdapter(private val alternates: Array<AlternateRoute>) :
    RecyclerView.Adapter<OverlappingLineViewHolder>() {

    override fun onBindViewHolder(holder: OverlappingLineViewHolder, position: Int) {
        val alternate = alternates[position]
        holder.bindRoute(alternate)
        // The handler captures this position's alternate and the clicked view's context; that same
        // context is later used to unbind.
        holder.itemView.setDebouncedClick {
            bindRidingService(alternate, it.context)
        }
    }

    private fun bindRidingService(alternate: AlternateRoute, context: Context) {
        val intent = Intent(context, RidingModeService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not already running, and every accepted
        // click makes a new connection, so repeated clicks bind more than once.
        context.bindService(
            intent,
            RideConfirmConnection(alternate, context),
            Context.BIND_AUTO_CREATE
        )
    }

    // Confirms the chosen route on the running ride, then unbinds right away.
    private class RideConfirmConnection(
        private val route: AlternateRoute,
        private val context: Context
    ) : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {}

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as RidingModeBinder
            // With no ride view model or ride, the confirmation is skipped, but the connection
            // still unbinds.
            RidingModeService.goViewModel?.ride?.confirmRidingRoute(route.route)
            context.unbindService(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverlappingLineViewHolder {
        val binding =
            OverlappingLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverlappingLineViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return alternates.size
    }

}

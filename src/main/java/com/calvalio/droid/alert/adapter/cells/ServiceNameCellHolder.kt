package com.calvalio.droid.alert.adapter.cells

import androidx.compose.runtime.o1_2
import androidx.recyclerview.widget.RecyclerView

/** A cell of the service alerts page's service name list: one service name view in a frame. */
class ServiceNameCellHolder(val binding: o1_2) : RecyclerView.ViewHolder(binding.root)

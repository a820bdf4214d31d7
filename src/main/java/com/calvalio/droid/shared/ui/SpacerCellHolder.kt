package com.calvalio.droid.shared.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list cell that only takes up space. */
class SpacerCellHolder(view: View) : RecyclerView.ViewHolder(view)

/*
 * Displays alternative trip plans as rows of a vertical RecyclerView whose rows are drawn by a
 * TimebarAdapter. Each constructor inflates the same layout, turns off overscroll, paints a white
 * background and wires the RecyclerView with a non-scrolling layout manager, an item decoration
 * and the shared adapter. When trip plans arrive, a TripPlanTimebarLayout built from them and the
 * view's measured width yields one time scale and one start time. These are pushed both to the
 * RecyclerView's background drawable and to the adapter, so the background and the rows share one
 * time axis. The minimize height is stored here and forwarded to the adapter only when it changes.
 */
package com.calvalio.droid.alternative_trip_plan

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resources.view.ids.StopPathViewIds
import com.calvalio.droid.R
import com.calvalio.droid.alternative_trip_plan.adapter.TimebarAdapter
import com.calvalio.droid.shared.model.cpp.riding.TripPlan
import com.calvalio.droid.shared.ui.BaseTimebarView
import com.calvalio.droid.shared.ui.TimebarItemDecoration
import com.calvalio.droid.shared.ui.TripPlanTimebarLayout
import com.calvalio.droid.shared.ui.drawable.TimebarBackgroundDrawable

/**
 * Shows the timebars of alternative trip plans in a list.
 */
class AlternativeTimebarsView : BaseTimebarView {
    /**
     * Created once per view and attached to the RecyclerView in every constructor, so changes made
     * through this reference reach the displayed list.
     */
    val adapter: TimebarAdapter = TimebarAdapter()
    private var heightMinimizeGo = 0

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timebar_schedule, this)
        overScrollMode = View.OVER_SCROLL_NEVER
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(getContext()) {
                // Returning false means the RecyclerView never scrolls vertically by itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(StopPathViewIds.recyclerView)
            .setLayoutManager(linearLayoutManager)
        findViewById<RecyclerView>(StopPathViewIds.recyclerView)
            .addItemDecoration(TimebarItemDecoration(getContext()))
        findViewById<RecyclerView>(StopPathViewIds.recyclerView).setAdapter(adapter)
    }

    /**
     * Performs the same setup as the single-argument constructor; this form is the one used when
     * the view is inflated from XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timebar_schedule, this)
        overScrollMode = View.OVER_SCROLL_NEVER
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(getContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(StopPathViewIds.recyclerView)
            .setLayoutManager(linearLayoutManager)
        findViewById<RecyclerView>(StopPathViewIds.recyclerView)
            .addItemDecoration(TimebarItemDecoration(getContext()))
        findViewById<RecyclerView>(StopPathViewIds.recyclerView).setAdapter(adapter)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_timebar_schedule, this)
        overScrollMode = View.OVER_SCROLL_NEVER
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(getContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        findViewById<RecyclerView>(StopPathViewIds.recyclerView)
            .setLayoutManager(linearLayoutManager)
        findViewById<RecyclerView>(StopPathViewIds.recyclerView)
            .addItemDecoration(TimebarItemDecoration(getContext()))
        findViewById<RecyclerView>(StopPathViewIds.recyclerView).setAdapter(adapter)
    }

    fun getHeightMinimizeGo(): Int {
        return heightMinimizeGo
    }

    fun setHeightMinimizeGo(i: Int) {
        // Skips the adapter call when the value is unchanged, so repeated sets with the same
        // height do no extra work.
        if (heightMinimizeGo != i) {
            heightMinimizeGo = i
            adapter.setHeightMinimizeGo(heightMinimizeGo)
        }
    }

    /**
     * Reuses the RecyclerView's background if it is already a TimebarBackgroundDrawable, otherwise
     * creates and installs one, so after the first call only its time scale f and start time j are
     * updated.
     */
    private fun updateBackground(f: Float, j: Long) {
        val drawable: Drawable? = findViewById<RecyclerView>(StopPathViewIds.recyclerView).getBackground()
        val timebarBackgroundDrawable: TimebarBackgroundDrawable
        if (drawable is TimebarBackgroundDrawable) {
            timebarBackgroundDrawable = drawable
        } else {
            timebarBackgroundDrawable = TimebarBackgroundDrawable(getContext())
            ViewCompat.setBackground(findViewById<RecyclerView>(StopPathViewIds.recyclerView), timebarBackgroundDrawable)
        }
        timebarBackgroundDrawable.setTimeScale(f)
        timebarBackgroundDrawable.setStartTime(j)
    }

    /**
     * The layout is computed from getMeasuredWidth(), which is 0 until this view has gone through
     * a measure pass, so the resulting scale depends on when this is called.
     */
    fun setTripPlans(arrayList: Array<TripPlan>) {
        val tripPlanTimebarLayout: TripPlanTimebarLayout =
            TripPlanTimebarLayout(arrayList, getMeasuredWidth(), getContext())
        // The background receives the same scale and start time as the adapter below, keeping
        // background and rows aligned.
        updateBackground(tripPlanTimebarLayout.timeScale, tripPlanTimebarLayout.startTime)
        adapter.setStartTime(tripPlanTimebarLayout.startTime)
        adapter.setTimeScale(tripPlanTimebarLayout.timeScale)
        adapter.setTripPlans(arrayList)
        // A full data-set change is signalled because the new scale and start time affect every
        // row, not only rows whose plan changed.
        adapter.notifyDataSetChanged()
    }
}

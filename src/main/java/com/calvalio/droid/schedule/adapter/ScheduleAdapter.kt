/*
 * Turns an array of schedule sections into a flat list of rows and shows them in a RecyclerView.
 * Each row is drawn by a section-title, schedule-cell, footer or paywall holder, picked by view
 * type. setSections builds the rows and passes them to ListAdapter's diffing. getItemViewType
 * reads each row's title and items, and onCreateViewHolder inflates the matching holder. The
 * paywall data lives in a field set by setSections and read by getItemViewType and
 * onBindViewHolder, so setSections must run before those rows are laid out. Binding schedule cells
 * also records in preferences how far into the schedule the user has scrolled.
 */
package com.calvalio.droid.schedule.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.o1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvalio.droid.R
import com.calvalio.droid.schedule.adapter.cells.ScheduleCellHolder
import com.calvalio.droid.schedule.adapter.cells.RaysOutlineProvider
import com.calvalio.droid.schedule.adapter.cells.ScheduleDividerHolder
import com.calvalio.droid.schedule.adapter.cells.ScheduleRoyalePaywallHolder
import com.calvalio.droid.schedule.adapter.cells.ScheduleSectionHolder
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.ScheduleRow
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ScheduleRoyalePaywall
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem
import com.calvalio.droid.shared.ui.RaysView
import com.calvalio.droid.shared.ui.ShadowImageView
import com.calvalio.droid.shared.conts.AppPreferences
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.TextViewUtils

import databinding.ScheduleDividerBinding
import databinding.ScheduleRoyalePaywallBinding
import databinding.SectionMessageBinding

import holders.SectionMessageHolder

import io.reactivex.subjects.PublishSubject

import unnamed.ViewFinder

/**
 * colors tints section titles and the footer icon. onPaywallShown runs each time a paywall row is
 * bound. onUserAction is handed to every schedule section holder and to the paywall holder, and
 * the paywall button calls it.
 */
class ScheduleAdapter(
    private val colors: Colors,
    private val onPaywallShown: () -> Unit,
    private val onUserAction: (action: UserAction) -> Unit
) : ListAdapter<ScheduleRow<List<ScheduleViewItem>>, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ScheduleRow<List<ScheduleViewItem>>>() {
        /**
         * A row with null items and a null or empty title, such as the footer row, never matches
         * an old row, so DiffUtil treats it as removed and reinserted. Every other row is matched
         * through ScheduleRow's equality.
         */
        override fun areItemsTheSame(
            oldItem: ScheduleRow<List<ScheduleViewItem>>,
            newItem: ScheduleRow<List<ScheduleViewItem>>
        ): Boolean {
            return if (newItem.items != null || !TextUtils.isEmpty(newItem.title)) oldItem == newItem else false
        }

        override fun areContentsTheSame(
            oldItem: ScheduleRow<List<ScheduleViewItem>>,
            newItem: ScheduleRow<List<ScheduleViewItem>>
        ): Boolean {
            // Only hash codes are compared, so two rows with equal hashes count as unchanged
            // content.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
) {
    // One subject is shared by every section holder this adapter creates.
    private val cellSubject = PublishSubject.create<Any>()
    // Emits true each time the footer row is bound.
    val footerSubject = PublishSubject.create<Boolean>()

    init {
        // Stable ids come from getItemId, which is based on row hash codes.
        setHasStableIds(true)
    }

    // For each section this adds an optional title row, then an items row, then a "Paywall" marker
    // row if the section has a paywall; that paywall is also stored in royalePaywall, and the last
    // one seen wins. Example: a titled section with a paywall followed by an untitled section
    // without one gives [title, items, "Paywall", items, ""]. An empty array submits an empty
    // list.
    fun setSections(scheduleItemSections: Array<ScheduleItemSection>) {
        val rows = mutableListOf<ScheduleRow<List<ScheduleViewItem>>>()

        if (scheduleItemSections.isNotEmpty()) {
            scheduleItemSections.forEach { scheduleSection ->
                with(scheduleSection) {
                    if (!TextUtils.isEmpty(title)) {
                        rows.add(ScheduleRow(title, details))
                    }
                    // The items array is copied into a list, and this row is added even when the
                    // array is empty.
                    rows.add(ScheduleRow(items = listOf(*items)))
                    paywall?.let {
                        royalePaywall = it
                        rows.add(ScheduleRow("Paywall"))
                    }
                }
            }
            // If the final section ends in a paywall, the trailing paywall row takes the footer's
            // place; otherwise an empty-titled footer row is appended.
            val last = scheduleItemSections.last().paywall
            if (last == null) {
                rows.add(ScheduleRow(""))
            }
        }
        submitList(rows)
    }

    override fun getItemId(position: Int): Long {
        // Position 0 always gets id 0. Every other position gets its row's hash code widened to
        // Long.
        return if (position == 0) 0L else getItem(position).hashCode().toLong()
    }

    // 0: section title, 2: footer, 3: paywall, 100 + n: section with n schedule cells
    override fun getItemViewType(position: Int): Int {
        val s = getItem(position).title
        // True only when the final row is the paywall marker and a paywall is stored. In any other
        // case the final row is shown as the footer, whatever it holds.
        val lastPaywall = position == itemCount - 1 && getItem(position).title == "Paywall" && royalePaywall != null
        return when {
            position == itemCount - 1 && !lastPaywall -> 2
            s != null && s == "Paywall" && royalePaywall != null -> 3
            // Item rows get 100 plus their item count, so rows of different sizes get separate
            // holders. Example: 5 items gives 105, and onCreateViewHolder turns that back into 5
            // cells.
            getItem(position).items != null -> 100 + (getItem(position).items?.size ?: 0)
            else -> 0
        }
    }

    // Holds the paywall from the most recent section that had one.
    private var royalePaywall: ScheduleRoyalePaywall? = null

    // Highest section-row position bound so far. Stats are updated only when binding goes past it,
    // so scrolling back never repeats the work.
    private var maxBoundPosition = 0
    // Earliest first departure time recorded so far; 0 means nothing has been recorded yet.
    private var minScheduleTime = 0L

    // Picks how to bind from both the holder's type and the row's content. A holder whose row
    // lacks the needed data is left unbound.
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val row = getItem(position)
        val items = row.items
        val paywall = royalePaywall
        when {
            vh is ScheduleSectionHolder && items != null -> {
                if (items.isNotEmpty()) {
                    for (i in items.indices) {
                        // The holder was created with as many cells as this row's view type
                        // encodes, so item i maps to cell i.
                        val tile = vh.cells[i] as ScheduleCellHolder
                        tile.bind(items[i])
                    }
                    (vh.cells[items.size - 1] as ScheduleCellHolder).binding.separator.visibility = View.GONE
                }

                // Records the furthest schedule index and the widest time span the user has scrolled to
                if (position > maxBoundPosition) {
                    maxBoundPosition = position

                    val firstRide = when {
                        vh.cells.isNotEmpty() -> (vh.cells[0] as ScheduleCellHolder).getDepartureTime()
                        else -> 0L
                    }
                    // The first value is stored as is, even 0. After that, only a nonzero, earlier
                    // time replaces it.
                    if (minScheduleTime == 0L || (firstRide != 0L && firstRide < minScheduleTime)) {
                        minScheduleTime = firstRide
                    }
                    val lastRide = when {
                        vh.cells.isNotEmpty() -> (vh.cells[vh.cells.size - 1] as ScheduleCellHolder).getDepartureTime()
                        else -> 0L
                    }

                    // Counts the schedule items in rows 0 through position. Example: rows holding
                    // 0 (title), 4 and 3 items, at position 2, give 7.
                    val index = (0..position).sumOf { getItem(it).items?.size ?: 0 }

                    // Both stored values only grow, because each is written only when the new
                    // value exceeds the saved one.
                    val prefs = AppPreferences.getPreferences(vh.itemView.context)
                    val maxIndex: Int = prefs.getInt("max_schedule_index", 0)
                    val maxDelta = prefs.getLong("max_schedule_delta", 0L)

                    if (index > maxIndex) {
                        prefs.edit().putInt("max_schedule_index", index).apply()
                    }
                    // The span runs from the earliest first departure to this row's last
                    // departure. Example: min 1000 and last 4600 give 3600, which is saved if
                    // larger than the stored delta.
                    if (lastRide - minScheduleTime > maxDelta) {
                        prefs.edit().putLong("max_schedule_delta", (lastRide - minScheduleTime)).apply()
                    }
                }
            }

            // Also tells the holder whether this title is the list's first row.
            vh is SectionMessageHolder && row.title != null ->
                vh.bind(row.title, position == 0, colors, row.details)

            vh is ScheduleDividerHolder -> {
                // The colour is resolved against the holder's context before tinting the icon.
                val textColor = colors.get(vh.itemView.context)
                val binding = vh.binding
                binding.container.setBackgroundColor(Color.TRANSPARENT)
                binding.icon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                footerSubject.onNext(true)
            }

            // Binds only while a paywall is stored.
            vh is ScheduleRoyalePaywallHolder && paywall != null -> {
                // Reads the button action at click time from the captured paywall; a null action
                // does nothing.
                fun onClick() {
                    val action = paywall.button.action
                    action?.let { onUserAction(it) }
                }
                val binding = vh.binding
                with(binding) {
                    val context = root.context
                    val height = vh.itemView.resources.getDimensionPixelSize(R.dimen.cell_one_line_height_large)
                    with(raysView as RaysView) {
                        // Scale is reset on every bind, so a recycled view starts at full size.
                        scaleX = 1.0f
                        scaleY = 1.0f
                        outlineProvider = RaysOutlineProvider(vh, height)
                        colorBlend = paywall.raysColor[context]
                        // The rays rotation starts only when app animations are enabled.
                        if (!TransitApp.areAnimationsDisabled()) {
                            (this.binding.rays as ImageView).startAnimation(rotation)
                        }
                    }

                    // The card background is tinted transparent and shifted up 6 dp. Its own click
                    // handling is cleared, so only the button responds.
                    val bg = root.background
                    DrawableUtils.setTint(bg, ContextCompat.getColor(context, R.color.transparent))
                    root.translationY = DensityUtils.dpToPx(-6f, context)
                    root.setOnClickListener(null)
                    root.isClickable = false

                    with(paywall.button) {
                        val tint = backgroundColor
                        val button = paywallButton
                        // If the button has a background colour, it gets the ripple background
                        // tinted with that colour; otherwise its background is removed.
                        val buttonBg = if (tint != null) {
                            button.setBackgroundResource(R.drawable.background_cornered_300_ripple)
                            val buttonBg = button.background
                            DrawableUtils.setTint(buttonBg, tint[context])
                            buttonBg
                        } else {
                            null
                        }
                        if (buttonBg == null) {
                            button.background = null
                        }
                        button.text = text
                        button.setTextColor(textColor[context])
                    }

                    // Sets the title text and colour.
                    with(title) {
                        TextViewUtils.setText(this, paywall.title)
                        setTextColor(paywall.titleColor[context])
                    }
                    root.contentDescription = paywall.accessibilityLabel
                    // Shows the title only when its text is non-empty and hides it for null or
                    // empty text.
                    with(title) {
                        val headerText = paywall.title
                        when {
                            !headerText.isNullOrEmpty() -> {
                                TextViewUtils.setText(this, headerText)
                                setTextColor(paywall.titleColor[context])
                                visibility = View.VISIBLE
                            }
                            else -> visibility = View.GONE
                        }
                    }

                    // Adds 80 dp of bottom padding only when the paywall asks for it.
                    val bottomPadding = if (paywall.hasBottomPadding) {
                        DensityUtils.dpToPx(80, vh.itemView.context)
                    } else 0
                    root.setPadding(0, 0, 0, bottomPadding)

                    paywallButton.setOnClickListener { onClick() }
                    // Runs on every bind, including rebinds after scrolling.
                    onPaywallShown()
                }
            }
        }
    }

    // View types match getItemViewType: 0 title, 2 footer, 3 paywall, and anything else a section
    // with viewType minus 100 cells.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            0 -> {
                val binding = SectionMessageBinding.inflate(layoutInflater, viewGroup)
                SectionMessageHolder(binding)
            }
            2 -> {
                val binding = ScheduleDividerBinding.inflate(layoutInflater, viewGroup)
                ScheduleDividerHolder(binding)
            }
            3 -> {
                // Each required child is looked up in turn. missingId always holds the view
                // currently sought, so a failure names the first one absent.
                val view = layoutInflater.inflate(R.layout.schedule_royale_paywall, viewGroup, false)
                // Id of the view being looked up, reported if it is missing
                var missingId = R.id.dismiss
                val dismiss = ViewFinder.findChildViewById<View>(view, R.id.dismiss) as ImageView?
                if (dismiss != null) {
                    missingId = R.id.paywallButton
                    val paywallButton = ViewFinder.findChildViewById<View>(view, R.id.paywallButton) as TextView?
                    if (paywallButton != null) {
                        missingId = R.id.paywallCrown
                        val paywallCrown = ViewFinder.findChildViewById<View>(view, R.id.paywallCrown) as ShadowImageView?
                        if (paywallCrown != null) {
                            missingId = R.id.raysContainer
                            val raysContainer = ViewFinder.findChildViewById<View>(view, R.id.raysContainer) as FrameLayout?
                            if (raysContainer != null) {
                                missingId = R.id.raysView
                                val raysView = ViewFinder.findChildViewById<View>(view, R.id.raysView) as RaysView?
                                if (raysView != null) {
                                    missingId = R.id.title
                                    val title = ViewFinder.findChildViewById<View>(view, R.id.title) as TextView?
                                    if (title != null) {
                                        val binding = ScheduleRoyalePaywallBinding(
                                            view as ConstraintLayout, dismiss, paywallButton, paywallCrown,
                                            raysContainer, raysView, title
                                        )
                                        return ScheduleRoyalePaywallHolder(binding, onUserAction)
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                // Reached only when one of the six required child views is not found.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else ->
                ScheduleSectionHolder(o1_2.o(layoutInflater, viewGroup), onUserAction, cellSubject, viewType - 100)
        }
    }
}

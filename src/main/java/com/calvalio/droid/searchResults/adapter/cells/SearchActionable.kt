/*
 * A RecyclerView row holder that fills a search-results row from a SearchResultsActionableCell and
 * sends taps, long presses, a right-hand icon tap and a swipe-button tap to the
 * userPerformedAction callback. On every call, bind either shows and fills each optional view or
 * hides it, so a reused holder keeps nothing from an earlier cell. It then stores the cell in
 * boundCell. The Observer passed to selectedItem.e in init reads boundCell and closes this row's
 * open swipe layout when it receives a value other than that cell. Before the first bind, it does
 * nothing.
 */
package com.calvalio.droid.searchResults.adapter.cells

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.y
import androidx.recyclerview.widget.RecyclerView
import coil.memory.g_2
import com.google.android.gms.internal.mlkit_vision_common.c7_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell
import com.calvalio.droid.shared.ui.SwipeRevealLayout
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.applyText
import ja.setOnClick

class SearchActionable(
    val binding: c7_2,
    val selectedItem: y<Any>,
    val owner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.a as FrameLayout) {
    /**
     * Null until bind first completes, and the init observer ignores every value while it is null.
     */
    private var boundCell: SearchResultsActionableCell? = null

    init {
        // A new SelectionObserver is built for each value, so it compares against whichever cell
        // is bound at that moment, not a cell captured when the holder was created.
        selectedItem.e(owner, Observer<Any> { o ->
            boundCell?.let { SelectionObserver(it, binding).onChanged(o) }
        })
    }

    /**
     * Every optional part below sets both its shown and its cleared state, because holders are
     * reused across cells. Dropping an else branch would leave the previous cell's text, listener,
     * background or lock in place.
     */
    fun bind(searchActionableCell: SearchResultsActionableCell, userPerformedAction: (UserAction) -> Unit) {
        (binding.a as FrameLayout).visibility = View.VISIBLE

        (binding.g as ConstraintLayout).setOnTouchListener(CellTouchListener(this, searchActionableCell, 0))
        (binding.g as ConstraintLayout).setOnClick { userPerformedAction(searchActionableCell.action) }
        // A cell without longPressAction still gets EmptyLongClickListener rather than no
        // listener, which replaces any listener a previous cell left on the row.
        if (searchActionableCell.longPressAction != null) {
            (binding.g as ConstraintLayout).setOnLongClickListener(
                LongPressActionListener(searchActionableCell, userPerformedAction)
            )
        } else {
            (binding.g as ConstraintLayout).setOnLongClickListener(EmptyLongClickListener(0))
        }

        (binding.g as ConstraintLayout).contentDescription = searchActionableCell.accessibilityLabel

        // Image, title and subtitle follow one rule: when non-null they are made VISIBLE and
        // filled, and when null they are set GONE so they take no layout space.
        searchActionableCell.image?.let {
            (binding.e as TransitImageView).visibility = View.VISIBLE
            (binding.e as TransitImageView).setImage(it)
        } ?: run {
            (binding.e as TransitImageView).visibility = View.GONE
        }

        searchActionableCell.title?.let {
            (binding.k as TextView).visibility = View.VISIBLE
            (binding.k as TextView).applyText(it)
        } ?: run {
            (binding.k as TextView).visibility = View.GONE
        }

        searchActionableCell.subtitle?.let {
            (binding.i as TextView).visibility = View.VISIBLE
            (binding.i as TextView).applyText(it)
        } ?: run {
            (binding.i as TextView).visibility = View.GONE
        }

        // The tag's background and text colours are resolved against the row's context on each
        // bind, not stored as fixed values.
        searchActionableCell.tag?.let {
            (binding.f as TextView).visibility = View.VISIBLE
            (binding.f as TextView).setText(it.text)
            (binding.f as TextView).setBackgroundTintList(ColorStateList.valueOf(it.backgroundColor.get((binding.a as FrameLayout).context)))
            (binding.f as TextView).setTextColor(it.textColor.get((binding.a as FrameLayout).context))
        } ?: run {
            (binding.f as TextView).visibility = View.GONE
        }

        // rightAction decides whether the icon container is shown, and its own action then decides
        // whether the container is interactive. With an image but no action, the container stays
        // visible but is made non-clickable and non-focusable, loses its background and label, and
        // is hidden from accessibility.
        searchActionableCell.rightAction?.let { subIcon ->
            ((binding.h as g_2).d as FrameLayout).visibility = View.VISIBLE
            ((binding.h as g_2).e as TransitImageView).setImage(subIcon.image)
            subIcon.action?.let { action ->
                ((binding.h as g_2).d as FrameLayout).isClickable = true
                ((binding.h as g_2).d as FrameLayout).isFocusable = true
                ((binding.h as g_2).d as FrameLayout).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                ((binding.h as g_2).d as FrameLayout).contentDescription = subIcon.accessibilityLabel
                // Resolves R.attr.selectableItemBackgroundBorderless against the row's theme, with
                // references followed, and uses the resulting resourceId as the clickable
                // container's background.
                val outValue = TypedValue()
                (binding.a as FrameLayout).context.theme.resolveAttribute(
                    R.attr.selectableItemBackgroundBorderless,
                    outValue,
                    true
                )
                ((binding.h as g_2).d as FrameLayout).setBackgroundResource(outValue.resourceId)
                ((binding.h as g_2).d as FrameLayout).setOnClick {
                    // The action is read again from the cell at tap time instead of using the
                    // captured action value.
                    searchActionableCell.rightAction!!.action?.let { userPerformedAction(it) }
                }
            }
            ?: run {
                ((binding.h as g_2).d as FrameLayout).isClickable = false
                ((binding.h as g_2).d as FrameLayout).isFocusable = false
                ((binding.h as g_2).d as FrameLayout).background = null
                ((binding.h as g_2).d as FrameLayout).importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ((binding.h as g_2).d as FrameLayout).contentDescription = null
                ((binding.h as g_2).d as FrameLayout).setOnClickListener(null)
            }

        } ?: run {
            ((binding.h as g_2).d as FrameLayout).visibility = View.GONE
        }

        // With a swipeAction, the swipe layout is unlocked and binding.b triggers that action.
        // Without one, the layout is locked and binding.b loses its listener, clickability and
        // label, so no earlier action can still be revealed or fired.
        searchActionableCell.swipeAction?.let {
            (binding.j as SwipeRevealLayout).setLocked(false)
            (binding.b as FrameLayout).setOnClick {
                searchActionableCell.swipeAction?.let { userPerformedAction(it) }
            }
            (binding.b as FrameLayout).contentDescription = searchActionableCell.swipeActionAccessibilityLabel
        } ?: run {
            (binding.b as FrameLayout).setOnClickListener(null)
            (binding.b as FrameLayout).setClickable(false)
            (binding.b as FrameLayout).contentDescription = null
            (binding.j as SwipeRevealLayout).setLocked(true)
        }
        // Stored after all views are set up; from here on, the init observer compares incoming
        // values against this cell.
        boundCell = searchActionableCell
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Closes this row's swipe layout once another item becomes selected.
    class SelectionObserver(
        val cell: SearchResultsActionableCell,
        val binding: c7_2
    ) : Observer<Any> {
        /**
         * Kotlin's != uses equals, so any other cell, and also null, closes the layout if it is
         * open; the same cell leaves it unchanged.
         */
        override fun onChanged(o: Any?) {
            if (o != cell
                && (binding.j as SwipeRevealLayout).isOpen
            ) {
                (binding.j as SwipeRevealLayout).close()
            }
        }
    }
}

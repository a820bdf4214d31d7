/*
 * Binds one actionable search result card into a reusable list row and sends the user's taps back
 * through the callback passed to bind. Taps, long presses, the trailing right-action icon and the
 * action view each map to a different UserAction on the cell. Optional parts of the cell show or
 * hide their views, so a recycled row never keeps stale content. All cards share one selectedItem
 * LiveData: touching a card passes its cell to that LiveData, and each card's observer closes its
 * own toggle when the value is some other cell.
 */
package com.calvalio.droid.searchResults.adapter.cells

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import databinding.SearchActionableCardBinding

import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.search.ActionableImage
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCardCell
import com.calvalio.droid.shared.util.bindTo

import extensions.setOnDebouncedClickListener

/**
 * selectedItem is shared with the other rows and observed under owner's lifecycle, so it is the
 * only link between cards.
 */
class SearchActionableCard(private val binding: SearchActionableCardBinding, private val selectedItem: MutableLiveData<Any>, private val owner: LifecycleOwner) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the observer from the latest bind so a rebind can unregister it before adding a new
     * one.
     */
    private var selectionObserver: Observer<Any>? = null

    fun bind(searchActionableCardCell: SearchResultsActionableCardCell, userPerformedAction: (UserAction?) -> Unit) {
        // The listener returns false, so the touch is not consumed and the debounced click and
        // long click below still fire.
        binding.mainView.setOnTouchListener { view, _ -> handleTouch(searchActionableCardCell, view) }
        binding.mainView.setOnDebouncedClickListener { userPerformedAction(searchActionableCardCell.mainAction) }

        // Every bind sets a long-click listener, so a recycled row never keeps an earlier cell's
        // duplicate handler; without a duplicate action the long press is still consumed, which
        // keeps a click from following it.
        if (searchActionableCardCell.duplicateAction != null) {
            binding.mainView.setOnLongClickListener { handleLongClick(userPerformedAction, searchActionableCardCell) }
        } else {
            binding.mainView.setOnLongClickListener { consumeLongClick(it) }
        }

        binding.mainView.contentDescription = searchActionableCardCell.accessibilityLabel
        // SRC_ATOP paints the cell's color only where the background drawable is already drawn, so
        // its shape and transparency stay.
        binding.mainView.background.setColorFilter(
            PorterDuffColorFilter(
                searchActionableCardCell.backgroundColor.get(binding.root.context),
                PorterDuff.Mode.SRC_ATOP
            )
        )

        // Each optional field below resets its visibility in both cases, because the view holder
        // may still show content from an earlier cell.
        searchActionableCardCell.image?.let {
            binding.image.visibility = View.VISIBLE
            binding.image.bind(it)
        } ?: run { binding.image.visibility = View.GONE }

        searchActionableCardCell.secondaryImage?.let {
            binding.secondaryImage.visibility = View.VISIBLE
            binding.secondaryImage.bind(it)
        } ?: run { binding.secondaryImage.visibility = View.GONE }

        searchActionableCardCell.title?.let {
            binding.title.visibility = View.VISIBLE
            it.bindTo(binding.title)
        } ?: run { binding.title.visibility = View.GONE }

        searchActionableCardCell.subtitle?.let {
            binding.subtitle.visibility = View.VISIBLE
            it.bindTo(binding.subtitle)
        } ?: run { binding.subtitle.visibility = View.GONE }

        searchActionableCardCell.tertiaryImage?.let {
            binding.tertiaryImage.visibility = View.VISIBLE
            binding.tertiaryImage.bind(it)
        } ?: run { binding.tertiaryImage.visibility = View.GONE }

        // The tag's fill and text colors are resolved against the current context, as the card
        // background is.
        searchActionableCardCell.tag?.let { tag ->
            binding.tag.visibility = View.VISIBLE
            binding.tag.text = tag.text
            binding.tag.backgroundTintList =
                ColorStateList.valueOf(tag.backgroundColor.get(binding.root.context))
            binding.tag.setTextColor(tag.textColor.get(binding.root.context))
        } ?: binding.tag.apply {
            visibility = View.GONE
        }

        // The icon is always bound, but handleRightAction decides whether the container accepts
        // clicks.
        searchActionableCardCell.rightAction?.let {
            binding.rightAction.container.visibility = View.VISIBLE
            binding.rightAction.icon.bind(it.image)
            handleRightAction(it, userPerformedAction)
        } ?: run { binding.rightAction.container.visibility = View.GONE }

        // Without a secondary action the action view loses its listener and description and the
        // toggle is locked.
        searchActionableCardCell.secondaryAction?.let {
            binding.toggle.setLocked(false)
            binding.actionView.setOnDebouncedClickListener {
                userPerformedAction(searchActionableCardCell.secondaryAction)
            }
            binding.actionView.contentDescription = searchActionableCardCell.actionAccessibilityLabel
        } ?: binding.actionView.apply {
            setOnClickListener(null)
            isClickable = false
            binding.toggle.setLocked(true)
            contentDescription = null
        }

        // Close this card when another item becomes the selected one
        selectionObserver?.let { selectedItem.removeObserver(it) }
        // LiveData delivers its current value on registration while the owner is active, so a
        // freshly bound card closes at once if another cell is already selected.
        selectionObserver = Observer<Any> {
            onSelectionChanged(searchActionableCardCell, it)
        }.also { selectedItem.observe(owner, it) }
    }

    private fun handleTouch(cell: SearchResultsActionableCardCell, view: View): Boolean {
        selectedItem.r(cell)
        return false
    }

    /**
     * Returning true consumes the long press even though nothing else happens.
     */
    private fun consumeLongClick(it: View): Boolean = true

    private fun onSelectionChanged(
        cell: SearchResultsActionableCardCell,
        it: Any?
    ) {
        // Compared with equals, so an equal but separate cell object counts as this card and
        // leaves the toggle open.
        if (it != cell) {
            if (binding.toggle.isOpen()) {
                binding.toggle.close(true)
            }
        }
    }

    /**
     * Returns true to consume the long press, so no click fires after it.
     */
    private fun handleLongClick(
        callback: (UserAction?) -> Unit,
        cell: SearchResultsActionableCardCell
    ): Boolean {
        callback(cell.duplicateAction)
        return true
    }

    /**
     * Both branches reset clickability, focus, background and accessibility, keeping a recycled
     * container from acting on an old action.
     */
    private fun handleRightAction(image: ActionableImage, callback: (UserAction?) -> Unit) {
        if (image.action != null) {
            binding.rightAction.container.apply {
                isClickable = true
                isFocusable = true
                contentDescription = image.accessibilityLabel
                importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES

                // Resolves the theme's borderless ripple and uses it as the container background,
                // so the tappable icon shows touch feedback.
                val outValue = TypedValue()
                binding.root.context.theme.resolveAttribute(
                    R.attr.selectableItemBackgroundBorderless,
                    outValue,
                    true
                )
                setBackgroundResource(outValue.resourceId)
            }.setOnDebouncedClickListener {
                callback(image.action)
            }
        } else {
            binding.rightAction.container.apply {
                isClickable = false
                isFocusable = false
                background = null
                contentDescription = null
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                setOnClickListener(null)
            }
        }
    }
}

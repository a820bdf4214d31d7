/*
 * Bottom sheet that shows an ItemDetailsSheet. onViewCreated looks up the required child views,
 * wraps them in binding and only then calls the superclass, and bind later copies a state object
 * into those views. bind sets the header texts and icon, switches optional parts on or off, and
 * fills two containers, one for rows and one for action buttons. A container is rebuilt only when
 * its child count differs from the new list; otherwise its existing children are rebound in place.
 * bindRow serves both row paths, so a row looks the same whether it was just inflated or reused.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.account_history.ItemDetailsSheet
import com.calvalio.droid.shared.model.cpp.account_history.ItemDetailsSheetRow
import com.calvalio.droid.shared.screen.ViperDialogFragment
import com.calvalio.droid.shared.ui.BottomSheetActionButton
import com.calvalio.droid.shared.ui.SectionTitle
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.TextViewUtils

class ItemDetailsBottomSheet : ViperDialogFragment(ItemDetailsPresenter::class.java, R.layout.item_details_bottom_sheet) {
    /**
     * Set in onViewCreated only when every required view is found. bind reads it, so a bind before
     * that point, or after a failed lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertCellBinding

    companion object {
        /**
         * Fills one row view: the title as plain text, and the value and optional detail through
         * setSmartText. The detail view is set to GONE or VISIBLE on every call, because a reused
         * row view keeps whatever visibility it had before.
         */
        @JvmStatic
        fun bindRow(rowBinding: FactoryRegistry, row: ItemDetailsSheetRow) {
            (rowBinding.title as TextView).text = row.title
            TextViewUtils.setSmartText(row.value, rowBinding.value as TextView)
            val detail = row.detail
            val detailView = rowBinding.detail as TextView
            if (detail != null) {
                TextViewUtils.setSmartText(detail, detailView)
                detailView.visibility = View.VISIBLE
            } else {
                detailView.visibility = View.GONE
            }
        }
    }

    /**
     * Casts the untyped state to ItemDetailsSheet, so any other type throws ClassCastException.
     * bind can run again on the same views, so each optional view is set to VISIBLE or GONE
     * explicitly rather than left as it was.
     */
    override fun bind(s: Any) {
        val state = s as ItemDetailsSheet
        val buttons = state.buttons
        val rows = state.rows
        val b = binding
        val title = b.title as TextView
        val destination = b.destination as TextView
        val origin = b.origin as TextView
        val sectionTitle = b.sectionTitle as SectionTitle
        val headerButton = b.headerButton as BottomSheetActionButton
        val subtitle = b.subtitle as TextView
        val headerIcon = b.headerIcon as TransitImageView
        val buttonsContainer = b.buttons as LinearLayout
        val rowsContainer = b.rows as LinearLayout
        title.text = state.title

        // When there is an image, it is loaded into the header icon. When there is none, a ticket
        // drawable tinted with the text color is shown instead, so the icon is visible in both
        // cases.
        state.image?.let { image ->
            TransitImageView.loadImage(headerIcon, image, null, 12)
            headerIcon.visibility = View.VISIBLE
        } ?: run {
            headerIcon.setImageResource(R.drawable.ticket)
            headerIcon.imageTintList = ColorStateList.valueOf(headerIcon.context.getColor(R.color.text))
            headerIcon.visibility = View.VISIBLE
        }

        // The header action button is shown only when the state carries a button.
        state.button?.let { button ->
            headerButton.bind(button, ItemDetailsButtonListener(this, 0))
            headerButton.visibility = View.VISIBLE
        } ?: run {
            headerButton.visibility = View.GONE
        }

        // state.origin goes into the subtitle view and is hidden when it is null or empty. Below,
        // state.subtitle goes into the origin view.
        state.origin.let { originText ->
            if (originText != null && originText.length > 0) {
                TextViewUtils.setSmartText(SmartString(originText), subtitle)
                subtitle.visibility = View.VISIBLE
            } else {
                subtitle.visibility = View.GONE
            }
        }

        sectionTitle.setTitle(state.sectionTitle)
        sectionTitle.setTitlePaddingBottom(sectionTitle.resources.getDimensionPixelSize(R.dimen.spacing_2))
        state.subtitle?.let { subtitleText ->
            origin.text = subtitleText
            origin.visibility = View.VISIBLE
        } ?: run {
            origin.visibility = View.GONE
        }
        state.destination?.let { destinationText ->
            destination.text = destinationText
            destination.visibility = View.VISIBLE
        } ?: run {
            destination.visibility = View.GONE
        }

        val context = (b.root as ConstraintLayout).context
        val inflater = LayoutInflater.from(context)

        // Example: four row views on screen and four rows in the new state are rebound in place,
        // while three rows clear the container and inflate three new views. Because only the
        // counts are compared, existing children are taken to be row layouts whenever the counts
        // agree.
        if (rowsContainer.childCount != rows.size) {
            rowsContainer.removeAllViews()
            rows.forEach { row ->
                val rowView = inflater.inflate(R.layout.cell_account_history_details_sheet_row, rowsContainer, false)
                // Inflating with rowsContainer as parent and attachToRoot false gives the view the
                // container's layout params without adding it twice.
                rowsContainer.addView(rowView)
                // Each new row gets a minimum height of 68dp, converted to pixels with the system
                // display metrics.
                val rowBinding = FactoryRegistry.bind(rowView)
                (rowBinding.rowLayout as ConstraintLayout).setMinHeight(DisplayUtils.dpToPx(68, DisplayUtils.systemDisplayMetrics()))
                bindRow(rowBinding, row)
            }
            // The last row shows no divider
            if (rows.isNotEmpty()) (FactoryRegistry.bind(rowsContainer.getChildAt(rows.size - 1)).divider as View).visibility = View.GONE
        } else {
            // Same count: each child is rebound by index. Dividers are not touched here, so they
            // keep the visibility set when the views were built.
            rows.forEachIndexed { index, row ->
                bindRow(FactoryRegistry.bind(rowsContainer.getChildAt(index)), row)
            }
        }

        // Buttons follow the same rule: rebuild when the count differs, otherwise rebind each
        // existing BottomSheetActionButton with its new model. The listener's second argument
        // differs between the two paths.
        if (buttonsContainer.childCount != buttons.size) {
            buttonsContainer.removeAllViews()
            buttons.forEach { button ->
                val buttonView = BottomSheetActionButton(context, null)
                buttonView.bind(button, ItemDetailsButtonListener(this, 1))
                buttonsContainer.addView(buttonView)
            }
        } else {
            buttons.forEachIndexed { index, _ ->
                val buttonView = buttonsContainer.getChildAt(index)
                (buttonView as BottomSheetActionButton).bind(buttons[index], ItemDetailsButtonListener(this, 2))
            }
        }

        // Whichever path ran above, the container is hidden entirely when there are no buttons.
        if (buttons.isEmpty()) {
            buttonsContainer.visibility = View.GONE
        } else {
            buttonsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the required views in a fixed order, and the first one missing ends the chain. Its
     * resource ID goes into missingId for the failure message.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var missingId: Int
        val bottomSectionBackground = ViewFinder.findChildViewById(view, R.id.bottomSectionBackground)
        if (bottomSectionBackground != null) {
            val buttons = ViewFinder.findChildViewById(view, R.id.buttons) as LinearLayout?
            if (buttons != null) {
                val destination = ViewFinder.findChildViewById(view, R.id.destination) as TextView?
                if (destination != null) {
                    val headerButton = ViewFinder.findChildViewById(view, R.id.headerButton) as BottomSheetActionButton?
                    if (headerButton != null) {
                        val headerIcon = ViewFinder.findChildViewById(view, R.id.headerIcon) as TransitImageView?
                        if (headerIcon != null) {
                            val headerRight = ViewFinder.findChildViewById(view, R.id.headerRight) as FrameLayout?
                            if (headerRight != null) {
                                val navbarSpacer = ViewFinder.findChildViewById(view, R.id.navbarSpacer)
                                if (navbarSpacer != null) {
                                    val origin = ViewFinder.findChildViewById(view, R.id.origin) as TextView?
                                    if (origin != null) {
                                        val rows = ViewFinder.findChildViewById(view, R.id.rows) as LinearLayout?
                                        if (rows != null) {
                                            val sectionTitle = ViewFinder.findChildViewById(view, R.id.sectionTitle) as SectionTitle?
                                            if (sectionTitle != null) {
                                                val subtitle = ViewFinder.findChildViewById(view, R.id.subtitle) as TextView?
                                                if (subtitle != null) {
                                                    val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                                                    if (title != null) {
                                                        // binding is assigned before the super call, so it
                                                        // is already set while that call runs.
                                                        binding = AlertCellBinding(
                                                            view as ConstraintLayout,
                                                            bottomSectionBackground, buttons, destination,
                                                            headerButton, headerIcon, navbarSpacer, origin, rows,
                                                            sectionTitle, subtitle, title
                                                        )
                                                        super.onViewCreated(view, savedInstanceState)
                                                        return
                                                    }
                                                    missingId = R.id.title
                                                } else {
                                                    missingId = R.id.subtitle
                                                }
                                            } else {
                                                missingId = R.id.sectionTitle
                                            }
                                        } else {
                                            missingId = R.id.rows
                                        }
                                    } else {
                                        missingId = R.id.origin
                                    }
                                } else {
                                    missingId = R.id.navbarSpacer
                                }
                            } else {
                                missingId = R.id.headerRight
                            }
                        } else {
                            missingId = R.id.headerIcon
                        }
                    } else {
                        missingId = R.id.headerButton
                    }
                } else {
                    missingId = R.id.destination
                }
            } else {
                missingId = R.id.buttons
            }
        } else {
            missingId = R.id.bottomSectionBackground
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded ID into its
        // full name for the message, and here neither binding nor the super call happens.
        Logger4.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

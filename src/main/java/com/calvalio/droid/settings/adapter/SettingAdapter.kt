/*
 * Feeds a RecyclerView from one flat list, objects, that mixes section headers and setting items,
 * where an expanded item's visible children sit right after it. Each entry maps to a view type,
 * onCreateViewHolder inflates the matching layout and checks that its required child views exist,
 * and onBindViewHolder fills the holder for the entry at that position. Holders report taps
 * through the adapter's PublishSubjects. expandClicks is also consumed here: throttled positions
 * drive a splice of a row's children into or out of objects, followed by the matching range
 * notification. insertIndex and removedCount are scratch state shared by that handler and the
 * recursive insertItems and removeItems, so they must be reset before each splice.
 */
package com.calvalio.droid.settings.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.memory.g_2
import com.google.android.gms.internal.firebase_auth_api.bc_2
import com.google.android.gms.internal.mlkit_vision_common.n5_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.LocationSettingItem
import com.calvalio.droid.shared.model.cpp.NotificationSettingItem
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SettingItem
import com.calvalio.droid.shared.model.cpp.SettingSection
import com.calvalio.droid.shared.ui.SectionTitle
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.util.ColorUtility
import com.calvalio.droid.shared.util.TextFormatting
import com.calvalio.droid.shared.util.TextViewUtils
import databinding.ThemePolicySettingViewBinding
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.ViewFinder

/** An item's children; the engine never gives a null one. */
@Suppress("UNCHECKED_CAST")
private val SettingItem.subitems: ArrayList<SettingItem>
    get() = childSettingItems as ArrayList<SettingItem>

/**
 * context is read only when building section headers, for their margin dimension; the other
 * branches take resources from the parent or the inflated view.
 */
class SettingAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Cursor for the next slot that insertItems or removeItems touches; the expand handler sets it
    // to the row below the clicked one, and after insertItems it points just past the last
    // inserted row.
    var insertIndex = 0
    // Count of rows taken out by the current collapse; it is reset to 0 before each splice so
    // notifyItemRangeRemoved gets only this collapse's total.
    var removedCount = 0
    // Entries must be SettingSection, LocationSettingItem, NotificationSettingItem or SettingItem,
    // because getItemViewType and onBindViewHolder cast by type and send anything else to a
    // SettingItem cast.
    var objects = ArrayList<Any>()
    // Carries adapter positions, and the init block indexes objects with them, so a position must
    // still match objects when it is handled; each SettingItemHolder gets this subject.
    val expandClicks = PublishSubject.create<Int>()
    // Only the expand handler emits here, once per accepted expand or collapse, before objects
    // changes.
    val itemClicks = PublishSubject.create<SettingItem>()
    // This subject and those below are handed to the holders built in onCreateViewHolder; nothing
    // in this adapter emits on them.
    val detailClicks = PublishSubject.create<SettingItem>()
    val locationClicks = PublishSubject.create<Placemark>()
    val themePolicyClicks = PublishSubject.create<SettingItem>()
    val accentClicks = PublishSubject.create<SettingItem>()
    // Pairs the item with the action, so one stream serves every network preview row.
    val networkPreviewActions = PublishSubject.create<Pair<SettingItem, UserAction>>()

    // throttleFirst passes only the first position in each 300 ms window, so a quick double tap
    // toggles a row once, and observeOn puts the splice and notify calls on the main thread, where
    // the adapter's list must change.
    init {
        // Toggles the children of the clicked row, expanding or collapsing them
        expandClicks.throttleFirst(300, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { rowPosition ->
            (objects[rowPosition] as SettingItem).also {
                // Subjects deliver synchronously, so listeners see the item with isExpanded still
                // in its old state.
                itemClicks.onNext(it)
                // Children always start right below the clicked row: a click at position 4 splices
                // at 5.
                val start = rowPosition + 1
                insertIndex = start
                removedCount = 0
                val expanded = it.isExpanded
                val subitems = it.subitems
                // Collapsing removes every visible descendant, because removeItems descends into
                // expanded children; their own isExpanded stays true, so expanding this row again
                // brings them back too.
                if (expanded) {
                    it.isExpanded = false
                    removeItems(subitems)
                    // Example: a row at 4 with two children, the second expanded with three of its
                    // own, removes rows 5 to 9, so removedCount is 5.
                    notifyItemRangeRemoved(start, removedCount)
                } else {
                    it.isExpanded = true
                    // Children get the parent's level plus one, which sets both their view type
                    // and their indent.
                    insertItems(subitems, it.level + 1)
                    // insertIndex - start is the number of rows added; expanding the same example
                    // adds 5 rows and leaves insertIndex at 10.
                    notifyItemRangeInserted(start, insertIndex - start)
                }
            }
        }
    }

    // Inserts the items at insertIndex, together with the children of those already expanded
    fun insertItems(list: ArrayList<SettingItem>, level: Int) {
        for (setting in list) {
            // Level is rewritten on every insert, so indent and view type follow the item's
            // current depth.
            setting.level = level
            objects.add(insertIndex, setting)
            insertIndex += 1
            if (setting.isExpanded) {
                // The recursive call advances insertIndex too, so grandchildren land right under
                // their parent and later siblings follow after them.
                insertItems(setting.subitems, level + 1)
            }
        }
    }

    // Removes the items at insertIndex, together with the children of those expanded, counting them in removedCount
    fun removeItems(list: ArrayList<SettingItem>) {
        for (setting in list) {
            // Removing at the same index works because each removal shifts the next row into that
            // slot; insertIndex is never advanced here.
            objects.removeAt(insertIndex)
            removedCount += 1
            // Descends only into expanded children, matching the rows insertItems placed; the size
            // check skips an empty recursion.
            if (setting.isExpanded && setting.subitems.size > 0) {
                removeItems(setting.subitems)
            }
        }
    }

    override fun getItemCount() = objects.size

    // Items use their identifier and sections the hash of their name, so two sections with the
    // same name get the same id; these ids are used by RecyclerView only when stable ids are
    // turned on.
    override fun getItemId(position: Int): Long {
        val obj = objects[position]
        return if (obj is SettingItem) obj.identifier.toLong() else {
            if (obj is SettingSection) obj.name.hashCode().toLong() else obj.hashCode().toLong()
        }
    }

    // Order matters: sections, location and notification items are tested before the SettingItem
    // branch, and among plain items a non-null networkPreview takes precedence over the
    // ThemeOption or AccentPicker type.
    override fun getItemViewType(position: Int): Int {
        val obj = objects[position]
        return when {
            obj is SettingSection -> 0
            obj is LocationSettingItem -> 1
            obj is NotificationSettingItem -> 2
            else -> {
                val item = obj as SettingItem
                when {
                    // Plain rows get 6 plus their level, so level 0 is 6 and level 2 is 8; holders
                    // are pooled per depth, and a recycled holder only binds rows of one level.
                    item.networkPreview != null -> 3
                    item.itemType == SettingItem.ItemType.ThemeOption -> 4
                    item.itemType == SettingItem.ItemType.AccentPicker -> 5
                    else -> 6 + item.level
                }
            }
        }
    }

    // Branches on holder.itemViewType, which came from getItemViewType for an entry at this
    // position, so each cast below relies on the two staying in step.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = objects[position]
        when (holder.itemViewType) {
            0 -> with((holder as SectionTitleHolder).binding) {
                val item = obj as SettingSection
                setTitle(item.name)
            }
            1 -> {
                val item = obj as LocationSettingItem
                val settingHolder = holder as LocationSettingHolder
                // Set on every bind so a recycled holder reports the placemark it now shows.
                settingHolder.clickListener.item = item.placemark
                settingHolder.binding.apply {
                    val placemark = item.placemark
                    val context = a().context
                    val settingTitle = r as TextView
                    val settingButton = g as TextView
                    val settingAddress = f as TextView

                    // The normal color is set first because only the last branch below changes it,
                    // and a recycled row must not keep the secondary color.
                    val colorSelectedText = ContextCompat.getColor(context, R.color.text)
                    settingTitle.setTextColor(colorSelectedText)

                    // Three cases: a placemark with a missing favorite type is a tappable
                    // placeholder with a primary-colored icon; a known location type shows the
                    // Edit button and the row itself is not clickable; anything else is a tappable
                    // pin in faded colors.
                    if (placemark.missingFavoriteType != Placemark.FavoriteType.NONE) {
                        settingButton.visibility = View.GONE
                        val colorEditText = ColorUtility.getColorFromAttr(a().context, R.attr.colorPrimary)
                        val iconId = placemark.missingFavoriteType.iconId
                        settingHolder.itemView.setOnClickListener(settingHolder.clickListener)
                        settingHolder.itemView.isClickable = true
                        settingHolder.setIcon(iconId, colorEditText)
                    } else if (placemark.locationType != Placemark.LocationType.UNKNOWN) {
                        settingButton.visibility = View.VISIBLE
                        val colorEditText = ColorUtility.getColorFromAttr(a().context, R.attr.colorPrimary)
                        val iconId = placemark.favoriteType.iconId
                        settingButton.setText(R.string.edit)
                        settingHolder.itemView.setOnClickListener(null)
                        settingHolder.itemView.isClickable = false
                        settingHolder.setIcon(iconId, colorEditText)
                    } else {
                        val colorFadedText = ContextCompat.getColor(a().context, R.color.faded_text)
                        settingButton.visibility = View.GONE
                        settingHolder.itemView.setOnClickListener(settingHolder.clickListener)
                        settingHolder.itemView.isClickable = true
                        settingTitle.setTextColor(ContextCompat.getColor(a().context, R.color.secondary_text))
                        settingHolder.setIcon(R.drawable.pin_20, colorFadedText)
                    }

                    settingTitle.text = item.title
                    // The address line shows only for non-empty text, otherwise it is GONE so the
                    // row shrinks.
                    if (!TextUtils.isEmpty(placemark.address)) {
                        settingAddress.visibility = View.VISIBLE
                        settingAddress.text = placemark.address
                    } else {
                        settingAddress.visibility = View.GONE
                    }
                }
            }
            2 -> {
            }
            3 -> (holder as NetworkPreviewSettingViewHolder).bind(obj as SettingItem)
            4 -> with((holder as ThemePolicySettingHolder).binding) {
                val item = obj as SettingItem
                settingTitle.text = item.title
                settingSubtitle.text = item.subtitle
                // Refreshed per bind so taps report the item now shown.
                holder.clickListener.item = item
            }
            5 -> with((holder as AccentSettingHolder).binding) {
                val item = obj as SettingItem
                (e as TextView).text = item.title
                holder.clickListener.item = item
            }
            else -> with((holder as SettingItemHolder).binding) {
                val item = obj as SettingItem
                val root = a()
                val title = g as TextView
                val titleDesc = p as TextView
                val subtitle = f as TextView
                // A null title, details or subtitle becomes an empty SmartString, which clears
                // text left by a recycled row.
                TextViewUtils.setSmartString(SmartString(item.title ?: ""), title)
                TextViewUtils.setSmartString(SmartString(item.titleDetails ?: ""), titleDesc)
                TextViewUtils.setSmartString(SmartString(item.subtitle ?: ""), subtitle)
                root.tag = item.identifier

                // Hidden when the raw subtitle is null or empty, even though empty text was
                // already set above.
                subtitle.visibility = if (TextUtils.isEmpty(item.subtitle)) View.GONE else View.VISIBLE
                // The left margin is the holder's indent times the level, so level 2 gets twice
                // the indent; level 0 rows keep their layout margins untouched, which holds
                // because each level has its own view type.
                if (item.level > 0) {
                    val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    lp.setMargins(
                        holder.indent * item.level, lp.topMargin, lp.rightMargin, lp.bottomMargin
                    )
                    root.layoutParams = lp
                }
                val check = d as ImageView
                holder.binding.apply {
                    // Checked and SemiChecked share the normal text color and differ only in icon;
                    // any other mode gets the disabled icon and the secondary color, applied to
                    // all three texts.
                    val (colorSelectedText, checkedId) = when (item.checkMode) {
                        SettingItem.CheckMode.Checked -> ContextCompat.getColor(
                            root.context,
                            R.color.text
                        ) to R.drawable.checkbox_check
                        SettingItem.CheckMode.SemiChecked -> ContextCompat.getColor(
                            root.context,
                            R.color.text
                        ) to R.drawable.checkbox_partial
                        else -> ContextCompat.getColor(
                            holder.itemView.context, R.color.secondary_text
                        ) to R.drawable.checkbox_disabled
                    }
                    check.setImageResource(checkedId)
                    title.setTextColor(colorSelectedText)
                    titleDesc.setTextColor(colorSelectedText)
                    subtitle.setTextColor(colorSelectedText)
                }
                // Both listeners get this item on every bind so recycled holders report the
                // current item.
                holder.expandClickListener.item = item
                holder.detailClickListener.item = item
                holder.itemView.contentDescription = TextFormatting.format(
                    item.accessibilityLabel,
                    true,
                    true,
                    holder.itemView.context
                )
                // Only rows with children show the arrow, up while expanded, and only then is the
                // check image exposed to accessibility with its own label; otherwise screen
                // readers skip it.
                if (item.subitems.size > 0) {
                    val expand = e as TransitImageView
                    expand.visibility = View.VISIBLE
                    expand.setImageResource(if (item.isExpanded) R.drawable.arrow_up else R.drawable.arrow_down)
                    check.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    check.contentDescription = TextFormatting.format(
                        item.accessibilityLabelForCheckBox, true, true, holder.itemView.context
                    )
                } else {
                    (e as TransitImageView).visibility = View.GONE
                    check.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
        }
    }

    // Each inflated layout's required children are looked up in turn, and missingId tracks the one
    // being checked so the exception names the first absent view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Section headers are built in code rather than inflated; spacing_4x is used on left
            // and right and doubled on top, so 16 px would give 32 px above.
            0 -> {
                val params = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val defaultMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_4x)
                params.setMargins(defaultMargin, defaultMargin * 2, defaultMargin, 0)
                SectionTitleHolder(SectionTitle(parent.context).apply {
                    layoutParams = params
                })
            }
            1 -> {
                val view = ViewFinder.inflate(parent, R.layout.location_setting_view, parent, false)
                var missingId = R.id.layout
                val layout = ViewFinder.findChildViewById<View>(view, R.id.layout) as LinearLayout?
                if (layout != null) {
                    missingId = R.id.separator
                    val separator = ViewFinder.findChildViewById<View>(view, R.id.separator)
                    if (separator != null) {
                        missingId = R.id.settingAddress
                        val settingAddress = ViewFinder.findChildViewById<View>(view, R.id.settingAddress) as TextView?
                        if (settingAddress != null) {
                            missingId = R.id.settingButton
                            val settingButton = ViewFinder.findChildViewById<View>(view, R.id.settingButton) as TextView?
                            if (settingButton != null) {
                                missingId = R.id.settingImage
                                val settingImage = ViewFinder.findChildViewById<View>(view, R.id.settingImage) as ImageView?
                                if (settingImage != null) {
                                    missingId = R.id.settingTitle
                                    val settingTitle = ViewFinder.findChildViewById<View>(view, R.id.settingTitle) as TextView?
                                    if (settingTitle != null) {
                                        // The holder gets locationClicks, through which taps on
                                        // placeholder or pin rows surface the placemark set in
                                        // bind.
                                        return LocationSettingHolder(
                                            n5_2(
                                                view as ConstraintLayout, layout, separator, settingAddress,
                                                settingButton, settingImage, settingTitle, 3
                                            ),
                                            locationClicks
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into
                // the full resource name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val view = ViewFinder.inflate(parent, R.layout.notification_setting_view, parent, false)
                var missingId = R.id.notificationText
                val notificationText = ViewFinder.findChildViewById<View>(view, R.id.notificationText) as TextView?
                if (notificationText != null) {
                    missingId = R.id.testNotification
                    val testNotification = ViewFinder.findChildViewById<View>(view, R.id.testNotification) as LinearLayout?
                    if (testNotification != null) {
                        return NotificationSettingHolder(
                            g_2(view as LinearLayout, 10, notificationText, testNotification)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // The row's content is a ComposeView made in code; the holder gets
            // networkPreviewActions for its actions.
            3 -> NetworkPreviewSettingViewHolder(ComposeView(parent.context), networkPreviewActions)
            4 -> {
                val view = ViewFinder.inflate(parent, R.layout.theme_policy_setting_view, parent, false)
                var missingId = R.id.setting_title
                // Here missingId starts at setting_title and is overwritten only when the icon or
                // subtitle is missing; the icon must exist but is not passed to the binding.
                if (ViewFinder.findChildViewById<View>(view, R.id.settingIcon) as ImageView? != null) {
                    val settingSubtitle = ViewFinder.findChildViewById<View>(view, R.id.setting_subtitle) as TextView?
                    if (settingSubtitle != null) {
                        val settingTitle = ViewFinder.findChildViewById<View>(view, R.id.setting_title) as TextView?
                        if (settingTitle != null) {
                            return ThemePolicySettingHolder(
                                ThemePolicySettingViewBinding(view as ConstraintLayout, settingSubtitle, settingTitle),
                                themePolicyClicks
                            )
                        }
                    } else {
                        missingId = R.id.setting_subtitle
                    }
                } else {
                    missingId = R.id.settingIcon
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            5 -> {
                val view = ViewFinder.inflate(parent, R.layout.accent_setting_view, parent, false)
                // missingId stays setting_title unless the icon lookup fails first.
                var missingId = R.id.setting_title
                val settingIcon = ViewFinder.findChildViewById<View>(view, R.id.settingIcon) as ImageView?
                if (settingIcon != null) {
                    val settingTitle = ViewFinder.findChildViewById<View>(view, R.id.setting_title) as TextView?
                    if (settingTitle != null) {
                        return AccentSettingHolder(
                            g_2(view as ConstraintLayout, 7, settingIcon, settingTitle),
                            accentClicks
                        )
                    }
                } else {
                    missingId = R.id.settingIcon
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Serves every view type from 6 upward; the per-level indent is applied later in
                // bind.
                val view = ViewFinder.inflate(parent, R.layout.setting_item, parent, false)
                var missingId = R.id.image
                val image = ViewFinder.findChildViewById<View>(view, R.id.image) as ImageView?
                if (image != null) {
                    missingId = R.id.more
                    val more = ViewFinder.findChildViewById<View>(view, R.id.more) as TransitImageView?
                    if (more != null) {
                        missingId = R.id.subtitle
                        val subtitle = ViewFinder.findChildViewById<View>(view, R.id.subtitle) as TextView?
                        if (subtitle != null) {
                            missingId = R.id.title
                            val title = ViewFinder.findChildViewById<View>(view, R.id.title) as TextView?
                            if (title != null) {
                                missingId = R.id.title_desc
                                val titleDesc = ViewFinder.findChildViewById<View>(view, R.id.title_desc) as TextView?
                                if (titleDesc != null) {
                                    return SettingItemHolder(
                                        bc_2(view as ConstraintLayout, image, more, subtitle, title, titleDesc, 3),
                                        expandClicks,
                                        detailClicks
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}

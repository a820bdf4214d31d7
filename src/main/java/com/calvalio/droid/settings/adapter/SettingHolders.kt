package com.calvalio.droid.settings.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.memory.g_2
import com.calvalio.droid.notifications.loader.NotificationLoader
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SettingItem
import com.calvalio.droid.shared.ui.SectionTitle
import com.calvalio.droid.shared.util.PromptUtils
import com.google.android.gms.internal.firebase_auth_api.bc_2
import com.google.android.gms.internal.mlkit_vision_common.n5_2
import databinding.ThemePolicySettingViewBinding
import io.reactivex.subjects.PublishSubject

/** A click listener that reports the item the row is bound to now; the adapter sets it on each bind. */
class ItemClickListener<T>(private val onClick: (T) -> Unit) : View.OnClickListener {
    var item: T? = null

    override fun onClick(view: View) {
        item?.let(onClick)
    }
}

/** A section's title row; the binding is the title view itself. */
class SectionTitleHolder(val binding: SectionTitle) : RecyclerView.ViewHolder(binding)

/** A saved place's row: a tap reports its placemark. */
class LocationSettingHolder(val binding: n5_2, placemarks: PublishSubject<Placemark>) : RecyclerView.ViewHolder(binding.a()) {
    val clickListener = ItemClickListener<Placemark> { placemarks.onNext(it) }

    init {
        (binding.g as View).setOnClickListener(clickListener)
    }

    /** Shows the icon, tinted with color. */
    fun setIcon(iconId: Int, color: Int) {
        val image = binding.settingImage as ImageView
        image.setImageDrawable(ContextCompat.getDrawable(image.context, iconId))
        image.imageTintList = ColorStateList.valueOf(color)
    }
}

/**
 * The notifications row; nothing of it changes with the position. Its test row (binding.e) prompts, then
 * has the engine test the app's notifications with the answer.
 */
class NotificationSettingHolder(val binding: g_2) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.e.setOnClickListener { view ->
            PromptUtils.prompt(view.context) { NotificationLoader.testNotifications(view.context.packageName, it) }
        }
    }
}

/** The app theme row: a tap reports its item. */
class ThemePolicySettingHolder(val binding: ThemePolicySettingViewBinding, clicks: PublishSubject<SettingItem>) : RecyclerView.ViewHolder(binding.root) {
    val clickListener = ItemClickListener<SettingItem> { clicks.onNext(it) }

    init {
        itemView.setOnClickListener(clickListener)
    }
}

/** The accent colour row: a tap reports its item. */
class AccentSettingHolder(val binding: g_2, clicks: PublishSubject<SettingItem>) : RecyclerView.ViewHolder(binding.root) {
    val clickListener = ItemClickListener<SettingItem> { clicks.onNext(it) }

    init {
        itemView.setOnClickListener(clickListener)
    }
}

/**
 * A setting with a tri-state check. A tap on the check reports the item; a tap on the row expands or
 * collapses a row with sub-items (its position goes to expandClicks) and reports any other row's item.
 */
class SettingItemHolder(
    val binding: bc_2,
    expandClicks: PublishSubject<Int>,
    detailClicks: PublishSubject<SettingItem>
) : RecyclerView.ViewHolder(binding.a()) {
    /** 20 dp per level of depth. */
    val indent = (20 * itemView.resources.displayMetrics.density).toInt()
    val expandClickListener = ItemClickListener<SettingItem> { item ->
        if (item.childSettingItems.isNullOrEmpty()) detailClicks.onNext(item) else expandClicks.onNext(bindingAdapterPosition)
    }
    val detailClickListener = ItemClickListener<SettingItem> { detailClicks.onNext(it) }

    init {
        itemView.setOnClickListener(expandClickListener)
        (binding.d as View).setOnClickListener(detailClickListener)
    }
}

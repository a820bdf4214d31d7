/*
 * Shows a pager of rideshare product categories with linked tabs, or an error banner when the
 * picker has no categories but has an error. The caller assigns productPicker and categorySubject,
 * then calls updateContent whenever the picker changes. The first call builds the pager adapter
 * and a page listener. Later calls give the existing adapter the new picker and restore the
 * selected page. Each page the user selects sends that page's category to categorySubject, and a
 * tap on the image passes the trip product's view model to callback.
 */
package com.calvalio.droid.service_picker

import callback.ServicePickerCallback

import com.calvalio.droid.service_picker.adapter.ServicePickerViewPagerAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.calvalio.droid.R
import com.calvalio.droid.databinding.ServicePickerBinding
import com.calvalio.droid.shared.model.cpp.RideshareCategory
import com.calvalio.droid.shared.model.cpp.RideshareProduct
import com.calvalio.droid.shared.model.cpp.ServiceErrorBannerViewModel
import com.calvalio.droid.shared.model.cpp.ServicePickerProductViewModel
import com.calvalio.droid.shared.model.cpp.riding.ProductPicker
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.shared.util.applySmartString
import com.calvalio.droid.shared.util.tintDrawable

import io.reactivex.subjects.c_2

class ServicePickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The layout is inflated without attaching and then added explicitly, so its root becomes the
     * only child of this view.
     */
    val binding = ServicePickerBinding.bind(LayoutInflater.from(context).inflate(R.layout.service_picker, this, false).also { addView(it) })
    /**
     * These lateinit fields must be assigned before updateContent runs, or the first access
     * throws.
     */
    lateinit var productPicker: ProductPicker
    lateinit var categorySubject: c_2<RideshareCategory?>
    lateinit var productSubject: c_2<RideshareProduct?>
    /**
     * Holds the current page index; updateContent recomputes it from the trip's product, and the
     * page listener overwrites it on every swipe.
     */
    var selectedPosition = 0
    var pagerAdapter: ServicePickerViewPagerAdapter? = null
    var callback: ServicePickerCallback? = null

    init {
        // Clipping is turned off so that children and pager pages can draw outside this view's
        // bounds.
        clipChildren = false
        clipToPadding = false
        isFocusable = true
        isClickable = true
    }

    private fun showProductInfo(productViewModel: ServicePickerProductViewModel) {
        callback?.showProductInfo(productViewModel)
    }

    /**
     * Returns the index of the first category holding a product whose productId matches the trip's
     * product, or 0 if none does; for categories [A(p1, p2), B(p3)] and a trip on p3 it gives 1.
     */
    private val categoryPosition: Int
        get() {
            val unwrapped = productPicker
            val selected = unwrapped.trip?.product

            for ((i, category) in (unwrapped.categories).withIndex()) {
                for (product in category.products) {
                    if (product.productId == selected?.productId) {
                        return i
                    }
                }
            }

            return 0
        }

    fun updateContent() {
        if (productPicker.categories.isNotEmpty()) {
            binding.container.visibility = VISIBLE
            binding.errorBanner.visibility = GONE
            binding.pager.visibility = VISIBLE
            binding.tableLayout.setupWithPager(productPicker.categories, binding.pager)
            // The click listener is set only when the trip's product has a view model; otherwise
            // any earlier listener stays in place.
            productPicker.trip?.product?.servicePickerProductViewModel?.let {
                binding.imageView.setOnClickListener { _ -> showProductInfo(it) }
            }
            val categories = productPicker.categories
            binding.tableLayout.setupWithPager(categories, binding.pager)
            selectedPosition = categoryPosition

            // A pager with no adapter marks the first call, which creates the adapter, selects the
            // starting page and registers the listener once.
            if (binding.pager.adapter == null) {
                pagerAdapter = ServicePickerViewPagerAdapter(context, productPicker, this)
                binding.pager.adapter = pagerAdapter
                binding.pager.setCurrentItem(selectedPosition)
                binding.pager.addOnPageChangeListener(
                    object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            selectedPosition = position

                            // The listener reads productPicker when a page is selected, and the
                            // picker may have been replaced since, so the index is checked against
                            // the current category count.
                            if (position < productPicker.categories.size) {
                                categorySubject.onNext(productPicker.categories[position])
                            }
                        }
                    },
                )
            } else {
                // On later calls the adapter already on the pager is reused: it gets the new
                // picker and is notified of the change before the page is restored.
                pagerAdapter = binding.pager.adapter as ServicePickerViewPagerAdapter
                pagerAdapter?.updateProductPicker(productPicker)
                (binding.pager.adapter as ServicePickerViewPagerAdapter).notifyDataSetChanged()

                if (categories.isNotEmpty()) {
                    binding.pager.setCurrentItem(selectedPosition)
                }
            }

            // Posting the call puts the height expansion on the view's message queue, so it runs
            // after the adapter changes queued above rather than right away.
            binding.pager.post { binding.pager.expandHeight() }
            return
        }

        // This branch runs only when there are no categories; if there is also no error, every
        // visibility is left as it was.
        if (productPicker.error != null) {
            binding.container.visibility = GONE
            binding.errorBanner.visibility = VISIBLE

            val errorModel: ServiceErrorBannerViewModel? = productPicker.error
            if (errorModel != null) {
                val view = binding.errorBanner.binding

                (view.c as TransitImageView).setImage(errorModel.image)
                val title = view.b as TextView
                title.text = errorModel.title

                val subtitle = view.d as TextView
                // An empty subtitle hides the subtitle view instead of showing blank text.
                if (errorModel.subtitle.isNotEmpty()) {
                    applySmartString(errorModel.subtitle, subtitle)
                    subtitle.visibility = VISIBLE
                } else {
                    subtitle.visibility = GONE
                }

                // The colour is resolved against the banner's context, and title and subtitle
                // share it.
                val textColor = errorModel.textColor.get(binding.errorBanner.context)
                title.setTextColor(textColor)
                subtitle.setTextColor(textColor)

                tintDrawable((view.a as FrameLayout).background, errorModel.backgroundColor.get(binding.errorBanner.context))
            }

            binding.pager.visibility = GONE
        }
    }
}

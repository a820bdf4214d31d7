/*
 * A compound view that draws a route line with a stop marker on it, inflated from a layout holding
 * a path ImageView and a stop TransitImageView. bindStopPath hands the stop path to a shared path
 * drawable and loads the stop image; a load callback then swaps in a StopImageDrawable.
 * alignToView moves the marker to a given view's top and tells the path drawable where the stop's
 * centre lies. setImageSize only stores a size that later bind and align calls use.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.StopPath
import com.calvalio.droid.shared.ui.drawable.StopImageDrawable
import com.calvalio.droid.shared.ui.drawable.StopPathDrawable
import com.calvalio.droid.shared.util.DensityUtils

class StopPathImage : ConstraintLayout {

    /**
     * A single drawable serves both bindStopPath and alignToView, so the stop path and the stop Y
     * position end up in the same path state.
     */
    private val pathDrawable = StopPathDrawable(context)
    /**
     * Marker size in pixels, 20 dp by default; it sets the placeholder size before the image loads
     * and the centre line in alignToView.
     */
    private var imageSize = DensityUtils.dpToPx(20, context)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        // Turning off clipping lets the marker and the path draw beyond this view's padding and
        // bounds.
        clipToPadding = false
        clipChildren = false

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.stop_path_image, this)
    }

    fun bindStopPath(stopPath: StopPath, index: Int) {
        pathDrawable.setStopPath(stopPath)
        findViewById<ImageView>(R.id.pathImage).setImageDrawable(pathDrawable)

        val stopImageDrawable = StopImageDrawable(context)
        // Placeholder size until the image loads; the callback below resizes the marker to the
        // drawable's own size, which can differ.
        findViewById<TransitImageView>(R.id.stopImage).layoutParams.height = imageSize
        findViewById<TransitImageView>(R.id.stopImage).layoutParams.width = imageSize
        findViewById<TransitImageView>(R.id.stopImage).loadImage(stopPath.getImage(), object : TransitImageView.ImageLoadListener {

            override fun onImageLoaded(imageName: String, imageView: ImageView) {
                // Falls back to the elevated item background colour when the stop image carries no
                // colours.
                val bgColor = stopPath.getImage().getColors()?.getColor(context) ?: ContextCompat.getColor(context, R.color.elevated_item_background)

                stopImageDrawable.bind(imageName, bgColor, index)

                findViewById<TransitImageView>(R.id.stopImage).layoutParams.height = stopImageDrawable.getSize()
                findViewById<TransitImageView>(R.id.stopImage).layoutParams.width = stopImageDrawable.getSize()

                imageView.setImageDrawable(stopImageDrawable)
            }
        })
    }

    fun alignToView(view: View) {
        val layoutParams: ConstraintLayout.LayoutParams = findViewById<TransitImageView>(R.id.stopImage).layoutParams as ConstraintLayout.LayoutParams
        val constraintSet = ConstraintSet()
        constraintSet.clone(this@StopPathImage)
        // Drops the bottom constraint and pins the marker's top to the parent top with a margin of
        // view.top plus 2 dp; for example, with view.top at 40 px and 2 dp as 6 px, the marker's
        // top sits at 46 px.
        constraintSet.clear(findViewById<TransitImageView>(R.id.stopImage).id, ConstraintSet.BOTTOM)
        constraintSet.connect(findViewById<TransitImageView>(R.id.stopImage).id, ConstraintSet.TOP, 0, ConstraintSet.TOP, view.top + DensityUtils.dpToPx(2, context))
        findViewById<TransitImageView>(R.id.stopImage).layoutParams = layoutParams
        // This is the stop's centre line: the stop image top (view.top plus 2 dp) plus half of imageSize.
        pathDrawable.setStopY(view.top + DensityUtils.dpToPx(2, context) + imageSize / 2f)

        findViewById<ImageView>(R.id.pathImage).setImageDrawable(pathDrawable)

        // Applying the cloned set commits the new constraints, and invalidate redraws the path
        // with the updated stop Y.
        constraintSet.applyTo(this@StopPathImage)
        invalidate()
    }

    fun setImageSize(imageSize: Int) {
        // Only stores the value, so it takes effect on the next bindStopPath or alignToView call.
        this.imageSize = imageSize
    }
}

package imageloading

import android.view.View
import android.widget.ImageView
import com.calvalio.droid.shared.ui.TransitImageView
import com.calvalio.droid.trip_planner.views.TimebarTagsView

/**
 * An image tag's load: the tag shows once its image is in, a failed load hides it, and the row's
 * tags are fitted to the leg again since the tag's width changed ([kind] 19: an image tag).
 */
class TagImageLoadCallback(
    val kind: Int,
    val imageView: TransitImageView,
    val tagsView: TimebarTagsView,
) : TransitImageView.ImageLoadListener {
    override fun onImageLoaded(imageName: String, imageView: ImageView) {
        imageView.visibility = View.VISIBLE
    }

    override fun onLoadFinished(success: Boolean) {
        if (!success) {
            imageView.visibility = View.GONE
        }
        tagsView.hideOverflowTags()
    }
}

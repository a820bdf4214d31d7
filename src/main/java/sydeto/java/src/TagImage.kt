package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** An image tag. */
data class TagImage(val imageViewModel: ImageViewModel) : Tag(TagType.Image)

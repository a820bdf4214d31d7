package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** An image drawn over an optional background image. */
data class CompositeImage(val foregroundImage: ImageViewModel, val backgroundImage: ImageViewModel?)

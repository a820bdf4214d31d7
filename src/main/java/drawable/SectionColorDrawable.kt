package drawable

import android.content.Context
import android.graphics.drawable.ColorDrawable
import com.calvalio.droid.shared.model.cpp.Colors

/** A timebar section's pattern drawn in the section's colour, as the context's theme gives it. */
class SectionColorDrawable(context: Context, color: Colors) : ColorDrawable(color[context])

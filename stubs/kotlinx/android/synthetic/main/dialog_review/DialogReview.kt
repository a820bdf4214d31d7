// Stand-in for the Kotlin Android Extensions synthetic views of layout dialog_review (the plugin that
// generated them no longer exists): each is a findViewById, on the fragment's view, of the id of the
// same name.
package kotlinx.android.synthetic.main.dialog_review

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.calvalio.droid.R

val Fragment.dialogContainer: ConstraintLayout
    get() = requireView().requireViewById(R.id.dialogContainer)

val Fragment.dontAskButton: Button
    get() = requireView().requireViewById(R.id.dontAskButton)

val Fragment.reviewButtonsContainer: LinearLayout
    get() = requireView().requireViewById(R.id.reviewButtonsContainer)

val Fragment.topImage: ImageView
    get() = requireView().requireViewById(R.id.topImage)

val Fragment.title: TextView
    get() = requireView().requireViewById(R.id.title)

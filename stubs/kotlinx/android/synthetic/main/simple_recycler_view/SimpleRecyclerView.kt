// Stand-in for the Kotlin Android Extensions synthetic views of layout simple_recycler_view (the
// plugin that generated them no longer exists): each is a findViewById, on the fragment's view, of
// the id of the same name.
package kotlinx.android.synthetic.main.simple_recycler_view

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R

val Fragment.simpleRecyclerView: RecyclerView
    get() = requireView().requireViewById(R.id.simpleRecyclerView)

val Fragment.recyclerViewLoader: ImageView?
    get() = view?.findViewById<ImageView>(R.id.recyclerViewLoader)

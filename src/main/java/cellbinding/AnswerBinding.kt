package cellbinding

import android.view.View

/** The views of a route's pin row: its root, title and icon. */
class AnswerBinding(val root: View, val title: View, val icon: View)

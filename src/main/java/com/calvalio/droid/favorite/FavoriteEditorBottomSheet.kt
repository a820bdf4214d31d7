package com.calvalio.droid.favorite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.favorite.service.FavoriteEditorViewModel
import com.calvalio.droid.shared.model.cpp.FavoriteEditor
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.screen.ScreenBottomSheet
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sydeto.java.src.FavoriteEditorItemList
import sydeto.java.src.FavoriteItem
import unnamed.EventDispatcher
import unnamed.FavoriteEditorAdapter
import unnamed.FavoriteEditorBinding
import unnamed.MultiCaseFunction

/**
 * The favorite editor sheet (layout favorite_editor): the module's title, the name field (the name
 * typed goes to the module), the favorite's icons in a grid, the available ones, then the title of the
 * unavailable ones and those, and the main and delete actions the model has. The module's icon lists
 * go to the grid (EventDispatcher kind 13); a tap on an icon selects it and sends its action to the
 * module (MultiCaseFunction kind 25); a tap on an action's button sends that action.
 */
class FavoriteEditorBottomSheet : ScreenBottomSheet(R.layout.favorite_editor, FavoriteEditorViewModel::class.java) {
    @JvmField
    var binding: FavoriteEditorBinding? = null
    @JvmField
    var adapter = FavoriteEditorAdapter(MultiCaseFunction(this, 25.toByte()))
    @JvmField
    var layoutManager: GridLayoutManager? = null
    @JvmField
    var itemList: FavoriteEditorItemList? = null
    @JvmField
    var favoriteEditor: FavoriteEditor? = null

    fun getViewModel(): BaseViewModel = viewModel()

    /** Starts the module of the context the router made for the sheet. */
    override val viewState: Job
        get() {
            val args = arguments
            if (args == null || !args.containsKey("viper_context")) {
                throw IllegalStateException("Unknown initialization of FavoriteEditorBottomSheet")
            }
            return getViewModel().init(args.getLong("viper_context"))
        }

    override fun bindModel(model: Any) {
        favoriteEditor = model as FavoriteEditor
        val view = view ?: return
        view.findViewById<TextView>(R.id.title).text = model.title
        val name = view.findViewById<EditText>(R.id.nameField)
        name.hint = model.favoriteNamePlaceholder
        if (name.text.isEmpty() && model.favoriteName.isNotEmpty()) {
            name.setText(model.favoriteName)
        }
        bindAction(view.findViewById(R.id.mainAction), model.mainAction)
        view.findViewById<Button>(R.id.mainAction).text = model.mainActionLabel
        bindAction(view.findViewById(R.id.deleteAction), model.deleteAction)
    }

    /** The button shows while the model has the action; a tap sends it to the module. */
    private fun bindAction(button: Button, action: UserAction?) {
        button.visibility = if (action != null) View.VISIBLE else View.GONE
        button.setOnClickListener { action?.let { getViewModel().performAction(it, true) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: RecyclerView = view.findViewById(R.id.recyclerView)
        binding = FavoriteEditorBinding(view as NestedScrollView, view.findViewById(R.id.floatingLabel), list)
        layoutManager = GridLayoutManager(view.context, 5)
        list.layoutManager = layoutManager
        list.adapter = adapter
        view.findViewById<EditText>(R.id.nameField).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                (getViewModel() as FavoriteEditorViewModel).nameChanged(s.toString())
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // The lists come once the module has started, which makes the view model's list flow.
            viewState.join()
            val viewModel = getViewModel() as FavoriteEditorViewModel
            viewModel.startModelFlow()
            viewModel.listFlow.collect(EventDispatcher(this@FavoriteEditorBottomSheet, 13.toByte()))
        }
    }

    /**
     * Marks the icon at index (its place in the grid) selected or not: the adapter's selected
     * position follows, and that row is bound again.
     */
    fun setIconSelected(item: FavoriteItem, index: Int, selected: Boolean) {
        if (selected) {
            adapter.selectedPosition = index
        } else if (adapter.selectedPosition == index) {
            adapter.selectedPosition = null
        }
        adapter.notifyItemChanged(index)
    }

    companion object {
        /**
         * The grid's rows in order: the available icons, then the unavailable ones under their
         * section's title.
         */
        @JvmStatic
        fun flattenItems(itemList: FavoriteEditorItemList): List<Any> {
            val items = ArrayList<Any>(itemList.availableIcons)
            if (itemList.unavailableIcons.isNotEmpty()) {
                items.add(itemList.unavailableSectionTitle)
                items.addAll(itemList.unavailableIcons)
            }
            return items
        }

        @JvmStatic
        fun toItems(itemList: FavoriteEditorItemList): List<Any> = flattenItems(itemList)
    }
}

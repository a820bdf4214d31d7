package com.calvalio.droid.searchResults;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection;
import com.calvalio.droid.shared.screen.ViperModuleScreen;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Job;

import unnamed.SearchResultsAdapter;
import unnamed.SearchResultsBinding;
import unnamed.SearchResultsViewModel;

/**
 * The search results list shown inside the search screen. Its view model arrives through the
 * "viper_context" argument; the list's adapter, its selected row and its view binding are kept here.
 * Each model's sections are listed, a section's title before its cells, and a cell's action goes to
 * the module.
 */
public class SearchResultsFragment extends ViperModuleScreen<SearchResultsSection[], SearchResultsViewModel> {
    public SearchResultsBinding binding;
    public SearchResultsAdapter adapter;
    public int selectedIndex;
    // Emits true whenever the list is touched.
    public final PublishSubject<Boolean> listTouchEvents = PublishSubject.create();

    public SearchResultsFragment() {
        super(R.layout.simple_recycler_view, 0, SearchResultsViewModel.class);
        // Back belongs to the search screen it sits in.
        backPressEnabled = false;
    }

    @Override
    public Job initModule() {
        return getViewModel().init(requireArguments().getLong("viper_context"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new SearchResultsBinding(view.findViewById(R.id.recyclerViewLoader));
        adapter = new SearchResultsAdapter((action, byTap) -> {
            getViewModel().performAction((UserAction) action, (Boolean) byTap);
            return Unit.INSTANCE;
        }, this);
        RecyclerView list = view.findViewById(R.id.simpleRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void updateView(SearchResultsSection[] model) {
        List<Object> items = new ArrayList<>();
        for (SearchResultsSection section : model) {
            if (section.title != null) {
                items.add(section);
            }
            items.addAll(Arrays.asList(section.cells));
        }
        adapter.submitList(items);
    }
}

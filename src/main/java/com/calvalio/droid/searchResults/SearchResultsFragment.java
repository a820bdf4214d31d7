package com.calvalio.droid.searchResults;

import com.calvalio.droid.shared.screen.BaseFragment;

import io.reactivex.subjects.PublishSubject;
import unnamed.SearchResultsAdapter;
import unnamed.SearchResultsBinding;

/**
 * The search results list shown inside the search screen. Its view model arrives through the
 * "viper_context" argument; the list's adapter, its selected row and its view binding are kept here.
 */
public class SearchResultsFragment extends BaseFragment {
    public SearchResultsBinding binding;
    public SearchResultsAdapter adapter;
    public int selectedIndex;
    // Emits true whenever the list is touched.
    public final PublishSubject<Boolean> listTouchEvents = PublishSubject.create();
}

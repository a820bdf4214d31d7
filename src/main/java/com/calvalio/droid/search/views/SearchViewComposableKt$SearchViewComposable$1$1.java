package com.calvalio.droid.search.views;

import com.calvalio.droid.shared.model.cpp.search.Search;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/** The search view's effect, started again for each new search: a single field becomes the collapsed field. */
public final class SearchViewComposableKt$SearchViewComposable$1$1 implements BinaryInvoker {
    public final Search search;
    public final MutableValue collapsedFields;

    public SearchViewComposableKt$SearchViewComposable$1$1(Search search, MutableValue collapsedFields, Continuation continuation) {
        this.search = search;
        this.collapsedFields = collapsedFields;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SearchViewComposableKt.searchViewCollapsedField(this.search, this.collapsedFields, (Continuation) continuation);
    }
}

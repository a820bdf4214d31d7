/*
 * Carries the search, the expanded-height animatable, the density scope and the expanded flag into
 * the effect's coroutine. Each run hands them, with the coroutine's continuation, to
 * expandedSearchAnimation and returns that call's result; this object only holds the values.
 */
package com.calvalio.droid.search.views;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.a;

import com.calvalio.droid.shared.model.cpp.search.Search;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.DensityScope;
import unnamed.MutableValue;

/**
 * The expanded search's effect, started again for each new search: a switch of directions flips the
 * indicators and animates the fields' height.
 */
public final class SearchViewComposableKt$ExpandedSearch$1$1 implements BinaryInvoker {
    public final Search search;
    public final a expandedHeight;
    public final DensityScope density;
    public final MutableValue expanded;

    public SearchViewComposableKt$ExpandedSearch$1$1(Search search, a expandedHeight, DensityScope density, MutableValue expanded, Continuation continuation) {
        this.search = search;
        this.expandedHeight = expandedHeight;
        this.density = density;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // expandedHeight is declared with the animation core type and cast to Animatable here,
        // which is the type expandedSearchAnimation takes.
        return SearchViewComposableKt.expandedSearchAnimation(this.search, (Animatable) this.expandedHeight, this.density, this.expanded, (Continuation) continuation);
    }
}

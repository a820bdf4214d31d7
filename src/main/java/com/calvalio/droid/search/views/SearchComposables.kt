/*
 * Suspend helpers for search UI side effects: they animate the expanded container, keep a search
 * field's text and focus in step with a SearchCallbacks object, and spring-scroll the expanded
 * screen. Text edits flow from a snapshot of the field's text through searchTextFlow into
 * searchTextFieldChanges, which writes them to the action handler's textFieldState. The focus
 * helpers read and reset focusPending and focusedState on that callbacks object, so it carries
 * state between calls. Several helpers cast actionHandler to SearchActionHandler and need that
 * concrete type.
 */
@file:JvmName("SearchViewComposableKt")

package com.calvalio.droid.search.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.snapshotFlow
import androidx.dynamicanimation.animation.SpringAnimation
import com.calvalio.droid.search.SearchActionHandler
import com.calvalio.droid.shared.model.cpp.search.Search
import com.calvalio.droid.shared.model.cpp.search.SearchTextField
import com.calvalio.droid.shared.ui.TouchThroughNestedScrollView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import unnamed.FieldKey
import unnamed.InputModeCompat
import unnamed.SearchCallbacks
import androidx.compose.runtime.State as ValueSource
import unnamed.EasingHolder
import unnamed.scaledDp
import androidx.dynamicanimation.animation.DynamicAnimation.SCROLL_Y as scrollYProperty
import unnamed.searchTextFlow

internal suspend fun expandedSearchAnimation(
    search: Search,
    containerHeight: Animatable<Dp, AnimationVector1D>,
    densityObj: Density,
    isIndicatorAOnTop: MutableState<Boolean>,
) {
    // Only SWITCH_DIRECTIONS animates; any other animation leaves both the height and the flag
    // untouched.
    if (search.animation == Search.SearchAnimation.SWITCH_DIRECTIONS) {
        // The flag flips before the height animation starts, so the indicators swap at the start
        // of the dip.
        isIndicatorAOnTop.value = !isIndicatorAOnTop.value
        containerHeight.animateTo(
            targetValue = scaledDp(80, densityObj),
            animationSpec = keyframes {
                // The height drops to scaled 40 dp at 150 ms with EasingHolder.a, then rises to
                // 80.sp converted to dp at 300 ms.
                durationMillis = 300
                scaledDp(40, densityObj) at 150 using EasingHolder.a
                with(densityObj) { 80.sp.toDp() } at 300
            }
        )
    }
}

private suspend fun searchTextFieldChanges(
    localViewModel: SearchCallbacks,
    viewState: SearchViewState,
    searchField: SearchTextField,
    sequence: CharSequence,
) {
    val key = FieldKey(viewState, searchField.id)
    val suppressions = localViewModel.suppressedKeys
    // A key seen for the first time is stored as true, so the first change for a field is
    // forwarded.
    val pendingSuppression = suppressions[key] ?: true.also { suppressions[key] = it }
    // The change is forwarded only while the field's flag is set; it defaults to true
    if (pendingSuppression) {
        val actionHandler = localViewModel.actionHandler
        if (actionHandler != null) {
            (actionHandler as SearchActionHandler).textFieldState.value = Pair(searchField.id, sequence.toString())
        }
    }
    // The flag goes back to true after every change, so a stored false holds back only one change.
    suppressions[key] = true
}

internal suspend fun searchTextFieldCollect(
    currentTextState: ValueSource<TextFieldValue>,
    localViewModel: SearchCallbacks,
    viewState: SearchViewState,
    searchField: SearchTextField,
) {
    // snapshotFlow skips equal consecutive texts, and collectLatest cancels unfinished handling of
    // the old text when new text arrives.
    searchTextFlow(snapshotFlow { currentTextState.value.text }).collectLatest {
        searchTextFieldChanges(localViewModel, viewState, searchField, it)
    }
}

internal suspend fun searchTextFieldFocusRequest(
    localViewModel: SearchCallbacks,
    searchField: SearchTextField,
    focusRequester: FocusRequester,
    textState: TextFieldState,
) {
    // A focused value of null counts as not focused.
    if (searchField.focused != true) {
        return
    }
    if (!InputModeCompat.isTouchMode) {
        // Outside touch mode, the first request after focusPending was set waits 500 ms and clears
        // the flag, so later requests take focus at once.
        if (localViewModel.focusPending) {
            localViewModel.focusPending = false
            delay(500)
        }
    }
    focusRequester.requestFocus()
    // Selects the whole text: for "Paris" the range is 0 to 5, so typing replaces it.
    textState.edit { selection = TextRange(0, length) }
}

internal suspend fun searchTextFieldValueChange(
    localViewModel: SearchCallbacks,
    viewState: SearchViewState,
    searchField: SearchTextField,
    textState: TextFieldState
) {
    // Current-location fields always submit empty text. Other fields submit the model text only
    // when it differs from what is shown, e.g. shown "Par" and model "Paris" submits "Paris".
    if (searchField.isCurrentLocation) {
        localViewModel.submit(FieldKey(viewState, searchField.id), "")
    } else if (textState.text != searchField.text) {
        localViewModel.submit(FieldKey(viewState, searchField.id), searchField.text)
    }
}

internal suspend fun searchTextFieldFocusCollect(
    interactionSource: MutableInteractionSource,
    focused: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    localViewModel: SearchCallbacks,
    searchField: SearchTextField,
) {
    // This collect runs until the calling coroutine is cancelled.
    interactionSource.interactions.collect { interaction ->
        handleFocusInteraction(interaction, focused, keyboardController, localViewModel, searchField)
    }
}

internal suspend fun searchViewCollapsedField(
    search: Search,
    collapsedSearchTextField: MutableState<List<SearchTextField>?>
) {
    // Only a single-field search sets the collapsed list; otherwise the previous value stays.
    if (search.searchTextFields.size == 1) {
        collapsedSearchTextField.value = search.searchTextFields.asList()
    }
}

internal suspend fun searchViewClearFocus(
    localViewModel: SearchCallbacks,
    focusManager: FocusManager
) {
    // The reset after clearing makes a second call do nothing.
    if (localViewModel.focusedState.value) {
        focusManager.clearFocus()
        localViewModel.focusedState.value = false
    }
}

internal suspend fun searchViewScroll(
    viewState: SearchViewState,
    localViewModel: SearchCallbacks
) {
    if (viewState == SearchViewState.EXPANDED) {
        val actionHandler = localViewModel.actionHandler
        if (actionHandler != null) {
            val screen = (actionHandler as SearchActionHandler).searchScreen
            // Stays true until the spring's end listener clears it.
            screen.isAutoScrolling = true
            // The target scrollY is the sum of both offsets, e.g. 400 + 24 = 424.
            val finalPosition = screen.contentOffset() + screen.extraScrollOffset
            val scrollView = screen.binding.scrollView as TouchThroughNestedScrollView
            // Spring-scroll the content to the computed position
            val animation = SpringAnimation(scrollView, scrollYProperty, finalPosition.toFloat())
            animation.addEndListener { _, _, _, _ -> screen.isAutoScrolling = false }
            // 1500 equals SpringForce.STIFFNESS_MEDIUM; the damping ratio keeps its default.
            animation.spring.stiffness = 1500f
            animation.start()
        }
    }
}

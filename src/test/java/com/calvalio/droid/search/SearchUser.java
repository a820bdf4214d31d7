package com.calvalio.droid.search;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseComposeView;

/** What a user does on the search screen: types into its field, reads and taps the results listed under it. */
public final class SearchUser {
    private SearchUser() {
    }

    /** Types the text into the search view's focused field, once the screen has settled. */
    public static void type(SearchScreen search, String text) {
        idle(500);
        ((BaseComposeView) ((ViewGroup) search.getBinding().searchView).getChildAt(0)).performTextInput(text);
        idle(1500);
    }

    /** The main looper runs for the time given while the list's diffs, on a background thread, come back to it. */
    private static void idle(int millis) {
        for (int i = 0; i < millis / 100; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts the results list shows. */
    public static List<String> results(SearchScreen search) {
        List<TextView> shown = new ArrayList<>();
        collect(search.getView(), shown);
        List<String> texts = new ArrayList<>();
        for (TextView view : shown) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** Taps the result that shows the text. */
    public static void tap(SearchScreen search, String text) {
        List<TextView> shown = new ArrayList<>();
        collect(search.getView(), shown);
        for (TextView view : shown) {
            if (view.getText().toString().equals(text)) {
                View clickable = view;
                while (!clickable.hasOnClickListeners()) {
                    clickable = (View) clickable.getParent();
                }
                clickable.performClick();
                break;
            }
        }
        idle(2000);
    }

    private static void collect(View view, List<TextView> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}

package com.calvalio.droid.shared.model.cpp;

/** The row under a section's lines that shows more of them, with its label. */
public class UserProfileShowMoreItem {
    public final String title;

    public UserProfileShowMoreItem(String title) {
        this.title = title;
    }
}

/*
 * Holds a named group of setting items in a list, and compares and hashes sections by name and
 * list contents. The array constructor copies into a new list, or leaves items null for a null
 * array. The list constructor stores the given list itself, so later outside changes to that list
 * show here.
 */
package com.calvalio.droid.shared.model.cpp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class SettingSection {
    public final String name;
    public ArrayList items;

    public SettingSection(String name, SettingItem[] settingItems) {
        this.items = null;
        this.name = name;
        if (settingItems != null) {
            // Wrapping Arrays.asList in a new ArrayList gives a resizable list that is independent
            // of the passed array.
            this.items = new ArrayList(Arrays.asList(settingItems));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingSection settingSection = (SettingSection) obj;
        return Objects.equals(this.name, settingSection.name) && Objects.equals(this.items, settingSection.items);
    }

    @Override
    public final int hashCode() {
        // A null name or null items counts as 0, consistent with equals treating two nulls as
        // equal.
        return (31 * (this.name != null ? this.name.hashCode() : 0)) + (this.items != null ? this.items.hashCode() : 0);
    }

    public SettingSection(String name, ArrayList<SettingItem> items) {
        this.name = name;
        this.items = items;
    }
}

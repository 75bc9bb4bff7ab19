package model;

import android.graphics.drawable.Drawable;

/**
 * One row of the settings list: what it sets and the options to choose from.
 */
public final class SettingItem {
    public final String title;
    public final String description;
    public final Drawable icon;
    public final String[] options;

    public SettingItem(String title, String description, Drawable icon, String[] options) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.options = options;
    }
}

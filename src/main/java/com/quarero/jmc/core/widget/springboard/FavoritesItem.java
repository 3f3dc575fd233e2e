package com.quarero.jmc.core.widget.springboard;

import java.util.List;

/**
 * An entry of the springboard: a button, or a folder whose menu list holds buttons.
 */
public interface FavoritesItem {

    /**
     * The buttons of a folder; null or empty for a plain button.
     */
    List<? extends FavoritesItem> getMenuList();
}

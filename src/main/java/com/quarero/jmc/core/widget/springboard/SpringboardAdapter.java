package com.quarero.jmc.core.widget.springboard;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the springboard's entries and their views. A folder entry's buttons are reached through
 * getSubItem; the subclass says which entry is a folder and how many buttons it holds.
 */
public abstract class SpringboardAdapter<T extends FavoritesItem> {

    private ArrayList<T> items = new ArrayList<>();

    public void setItems(ArrayList<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The buttons of a folder entry; empty for a plain button.
     */
    @SuppressWarnings("unchecked")
    public List<T> getSubItems(int folderPosition) {
        List<? extends FavoritesItem> subItems = getItem(folderPosition).getMenuList();
        return subItems == null ? new ArrayList<T>() : (List<T>) subItems;
    }

    public T getSubItem(int folderPosition, int position) {
        return getSubItems(folderPosition).get(position);
    }

    public abstract FrameLayout initItemView(int position, ViewGroup parent);

    public abstract void configItemView(int position, FrameLayout itemView);

    public abstract FrameLayout initSubItemView(int folderPosition, int position, ViewGroup parent);

    public abstract void configSubItemView(int folderPosition, int position, FrameLayout itemView);

    /**
     * Whether the entry at fromPosition may be dropped into the one at toPosition to form a
     * folder. By default entries are not merged.
     */
    public boolean ifCanMerge(int fromPosition, int toPosition) {
        return false;
    }

    /**
     * Called after the order of the entries has changed.
     */
    public abstract void onDataChange();

    /**
     * Moves an entry to another place and reports the new order.
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition || fromPosition < 0 || toPosition < 0
                || fromPosition >= items.size() || toPosition >= items.size()) {
            return;
        }
        T item = items.remove(fromPosition);
        items.add(toPosition, item);
        onDataChange();
    }
}

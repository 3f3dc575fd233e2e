/*
 * Sorts four cities with the pinyin comparator, binds them to a list view through the sort
 * adapter, and clicks a row to read back the result set on the activity. The sorted order B, G, S,
 * # fixes the positions that the section lookup and the click depend on.
 */
package com.velranor.app.views.Sort;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The city list: letters sort A-Z with "#" last, the side bar finds a letter's first row, and a
 * tapped row is returned with result code 21 under "area".
 */
@RunWith(RobolectricTestRunner.class)
public class CitySortTest {

    /**
     * The test gives the sort letter directly instead of deriving it from the name.
     */
    private static SortModel city(String name, String letter) {
        SortModel model = new SortModel();
        model.setName(name);
        model.setSortLetters(letter);
        return model;
    }

    @Test
    public void sortsFindsSectionsAndReturnsTheTappedCity() {
        List<SortModel> cities = new ArrayList<>();
        cities.add(city("上海", "S"));
        cities.add(city("当前", "#"));
        cities.add(city("北京", "B"));
        cities.add(city("广州", "G"));
        Collections.sort(cities, new PinyinComparator());
        assertEquals("北京", cities.get(0).getName());
        // With # last, the order is 北京, 广州, 上海, 当前, at indices 0 to 3.
        assertEquals("当前", cities.get(3).getName());

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ListView listView = new ListView(activity);
        SortAdapter adapter = new SortAdapter(activity, cities, listView, "北京", "weather");
        listView.setAdapter(adapter);
        // S is first found at index 2 in that order; a letter that has no row gives -1.
        assertEquals(2, adapter.getPositionForSection('S'));
        assertEquals(-1, adapter.getPositionForSection('Z'));

        // Position 1 is 广州 after sorting, so that city is expected under area in the result
        // intent.
        listView.performItemClick(null, 1, 1);
        assertEquals(SortAdapter.RESULT_CODE, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("广州", ((SortModel) result.getSerializableExtra("area")).getName());
    }
}

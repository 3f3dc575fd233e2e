/*
 * Exercises the date helpers in VeDate and CalendarUtil with fixed strings, and the month grid
 * adapter under Robolectric. The first test covers day offsets across month and year ends with
 * both separators, zero-padding, and time ordering. The second checks which days count as
 * selectable against an earliest moment. The third builds a March 2019 grid and reads the ids and
 * Date tags of its cells.
 */
package com.velranor.app.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.velranor.app.adapter.CalendarGridViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The date rules of the booking screens: next days across month ends, padding, which days may be
 * picked, and the month grid whose cells the screens find by id 5000 + position and Date tag.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRulesTest {

    @Test
    public void nextDaysPaddingAndOrder() {
        // 2019 is not a leap year, so 28 February plus one is 1 March; the offset is passed as a
        // string and may be negative, as the next line shows crossing back into the previous year.
        assertEquals("2019-03-01", VeDate.getNextDay("2019-02-28", "1"));
        assertEquals("2018-12-31", VeDate.getNextDay("2019-01-01", "-1"));
        assertEquals("2020/01/01", VeDate.getNextDay2("2019/12/31", "1"));
        // A single digit gains a leading zero; two digits come back unchanged.
        assertEquals("05", VeDate.changeToString("5"));
        assertEquals("12", VeDate.changeToString("12"));
        assertTrue(VeDate.isDateBefore("2019-03-05 09:00:00", "2019-03-05 10:00:00"));
        assertFalse(VeDate.isDateBefore("2019-03-05 10:00:00", "2019-03-05 09:00:00"));
    }

    @Test
    public void onlyDaysFromTheEarliestOnAreSelectable() {
        Date earliest = VeDate.strToDateLong("2019-03-05 17:45:00");
        // The earliest moment is 17:45 on the 5th, yet the 5th itself passes, so the comparison is
        // by day and not by time of day.
        assertTrue(CalendarUtil.compare(VeDate.strToDate("2019-03-05"), earliest));
        assertTrue(CalendarUtil.compare(VeDate.strToDate("2019-03-06"), earliest));
        assertFalse(CalendarUtil.compare(VeDate.strToDate("2019-03-04"), earliest));
    }

    @Test
    public void monthGridCellsCarryIdAndDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Calendar march = Calendar.getInstance();
        march.setTime(VeDate.strToDate("2019-03-15"));
        // The same calendar is passed for both calendar arguments, and the date strings here use
        // slashes, unlike the dashed strings parsed above.
        CalendarGridViewAdapter adapter = new CalendarGridViewAdapter(activity, march, march,
                new ArrayList<>(Arrays.asList("2019/03/20")), "2019/03/10");
        // 42 cells are six rows of seven days, enough for any month with its leading and trailing
        // days (at most 6 + 31 = 37).
        assertEquals(42, adapter.getCount());
        View first = adapter.getView(0, null, new LinearLayout(activity));
        assertEquals(5000, first.getId());
        // 1 March 2019 is a Friday, so the grid starts on Sunday 24 February.
        assertEquals("2019-02-24", VeDate.dateToStr((Date) first.getTag()));
        View fifth = adapter.getView(5, null, new LinearLayout(activity));
        // Cell 5 is five days after Sunday 24 February, which is 1 March, and its id is 5000 + 5.
        assertEquals(5005, fifth.getId());
        assertEquals("2019-03-01", VeDate.dateToStr((Date) fifth.getTag()));
    }
}

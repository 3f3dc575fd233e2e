/*
 * Builds a bill with two work items and one part, starts the details activity with that bill as
 * its dataBean extra, and checks the rows the activity adds to mda_ll_details. Items come first in
 * list order, then parts. A part's quantity is shown in the same hour field that an item uses for
 * its hours, with a different label, and prices are shown after a yen sign and a space.
 */
package com.velranor.kotlin.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.kotlin.model.MaintenanceDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maintenance bill's details: one row per work item (with hours), then one per part. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceDetailsActivityTest {

    @Test
    public void itemsThenPartsAreListed() {
        MaintenanceDetailsBean bill = new MaintenanceDetailsBean();
        List<MaintenanceDetailsBean.ItemsBean> items = new ArrayList<>();
        // Both items get the same hours and amount, so only the name shows that the row at index 1
        // is the second item and not the first one repeated.
        for (String name : new String[]{"更换机油", "四轮定位"}) {
            MaintenanceDetailsBean.ItemsBean item = new MaintenanceDetailsBean.ItemsBean();
            item.setI_NAME(name);
            item.setI_HOUR("1.0");
            item.setI_AMOUNT("80.00");
            items.add(item);
        }
        List<MaintenanceDetailsBean.PartsBean> parts = new ArrayList<>();
        MaintenanceDetailsBean.PartsBean part = new MaintenanceDetailsBean.PartsBean();
        part.setP_NAME("机油滤清器");
        part.setP_NUM("2");
        part.setP_AMOUNT("60.00");
        parts.add(part);
        bill.setItems(items);
        bill.setParts(parts);
        // putExtra accepts the bean only if it is Serializable or Parcelable, and the activity
        // reads it back under the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceDetailsActivity.class)
                .putExtra("dataBean", bill);

        MaintenanceDetailsActivity activity =
                Robolectric.buildActivity(MaintenanceDetailsActivity.class, intent).setup().get();

        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.mda_ll_details);
        // Two items plus one part make three rows.
        assertEquals(3, rows.getChildCount());
        assertEquals("四轮定位", ((TextView) rows.getChildAt(1).findViewById(R.id.item_md_name)).getText().toString());
        assertEquals("工时：1.0", ((TextView) rows.getChildAt(1).findViewById(R.id.item_md_hour)).getText().toString());
        // The row at index 2 is the part: its count of 2 appears in item_md_hour with the quantity
        // label instead of the hours label.
        assertEquals("数量：2", ((TextView) rows.getChildAt(2).findViewById(R.id.item_md_hour)).getText().toString());
        assertEquals("¥ 60.00", ((TextView) rows.getChildAt(2).findViewById(R.id.item_md_price)).getText().toString());
    }
}

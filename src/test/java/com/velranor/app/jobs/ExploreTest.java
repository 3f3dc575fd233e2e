package com.velranor.app.jobs;

import android.app.Activity;
import android.view.View;

import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        CarLife.signIn("13900000001");
        Activity main = CarLife.main();
        View root = main.getWindow().getDecorView();
        Screens.shows(root, "维修站查询");
        Screens.show("carlife-main", root);
        android.support.v7.widget.RecyclerView grid = main.findViewById(com.velranor.app.R.id.rv_home_model);
        System.out.println("grid " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount() + " h=" + grid.getHeight()+" vis="+grid.isShown());
        main.findViewById(com.velranor.app.R.id.notice_layout).performClick();
        Screens.shows(root, "冬季");
        Screens.show("carlife-cheap", root);
        main.findViewById(com.velranor.app.R.id.setting_layout).performClick();
        Screens.until(() -> false ? "" : null);
        Screens.show("carlife-my", root);
    }
}

/*
 * Drives three app flows under Robolectric: parts prices after switching the car brand,
 * car-knowledge articles of another catalogue, and a genuine-part code typed by hand. Each test
 * starts at CarLife.home() and moves across screens with the Jobs and CarLife helpers, then checks
 * the shown list text or the extras of the activity opened last.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.serve.CarKnowledgeActivity;
import com.velranor.app.ui.serve.KnowledgeDetailsActivity;
import com.velranor.app.ui.serve.PartsActivity;
import com.velranor.apppro.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parts prices of a car type, car knowledge of a catalogue, a genuine-part label checked. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    /**
     * Runs before every test, ahead of any screen being opened.
     */
    @Before
    public void allowed() {
        Jobs.allowed();
    }

    @Test
    public void partsOfAnotherCarType() throws Exception {
        Activity home = CarLife.home();
        // The parts screen is reached through GalnoVexManage instead of a home row, then picked up
        // as the started PartsActivity.
        GalnoVexManage.parts().goParts(home);
        Activity prices = Jobs.open(PartsActivity.class);
        AdapterView<?> list = prices.findViewById(R.id.xlv_parts);
        assertTrue(Screens.shows(list, "空气滤清器"));

        // The row tapped next is looked up in the same list after 皮卡 was chosen in the brand
        // popup.
        Jobs.tap(prices.findViewById(R.id.ly_pinpai));
        CarLife.tapRow((AdapterView<?>) CarLife.popup().findViewById(R.id.xlv_pinpais), "皮卡");
        CarLife.tapRow(list, "雨刮片");
        Activity part = Jobs.open(NewsActivity.class);
        // Only the end of parts_url is compared, so the check holds whatever address the link
        // starts with.
        assertTrue(part.getIntent().getStringExtra("parts_url").endsWith("partsDetail.do?partsID=5"));
    }

    @Test
    public void carKnowledgeOfACatalogue() throws Exception {
        Activity home = CarLife.home();
        Jobs.tapRow(home.findViewById(R.id.rv_home_model), "用车知识");
        Activity knowledge = Jobs.open(CarKnowledgeActivity.class);
        AdapterView<?> list = knowledge.findViewById(R.id.listView);
        assertTrue(Screens.shows(list, "冬季车内除雾"));

        // The menu popup's pop_lipei entry changes the catalogue; the wait for 冬季车内除雾 to leave
        // makes sure the new rows are in place before one is tapped.
        Jobs.tap(knowledge.findViewById(R.id.btn_menu));
        Jobs.tap(CarLife.popup().findViewById(R.id.pop_lipei));
        Screens.until(() -> !Screens.texts(list).contains("冬季车内除雾"));
        CarLife.tapRow(list, "出险后如何报案");
        Activity article = Jobs.open(KnowledgeDetailsActivity.class);
        // CK_ID is a string extra, so the article id is compared as "63".
        assertEquals("63", article.getIntent().getStringExtra("CK_ID"));
    }

    @Test
    public void genuinePartLabelTypedIn() throws Exception {
        Activity home = CarLife.home();
        Activity check = CarLife.tab(home, 1, "扫码验真伪");
        ((EditText) check.findViewById(R.id.et_code)).setText("QROIL00001");
        Jobs.tap(check.findViewById(R.id.btn_verify));
        // The check result comes up in a popup, and the part name and a scan count of "1" are read
        // from its text views.
        View found = CarLife.popup();
        assertEquals("机油滤清器", ((TextView) found.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) found.findViewById(R.id.tv_scan_times)).getText().toString());
    }
}

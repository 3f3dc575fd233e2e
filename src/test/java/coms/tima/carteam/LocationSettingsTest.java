/*
 * Robolectric tests of the fleet app's main screen, driver records and vehicle records. Each test
 * signs in a user with Fleet.signIn, opens a screen, acts on its views, and checks both what the
 * screen shows and what the returned Servers object holds afterwards. When one screen starts
 * another for a result, the tests chain them by hand: they read the started intent from the
 * shadow, build the child activity from it, and hand its result code and intent back through
 * receiveResult. Some tests change process-wide statics, ApiConfig.appSecret and the PrefsStore
 * singleton, and reset them in finally blocks so later tests start from the same state.
 */
package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.velranor.apppro.Screens;

import coms.tima.carteam.model.api.ApiConfig;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activitybind.CaptainCarActivity;
import coms.tima.carteam.view.activitybind.CommonCarInfoActivity;
import coms.tima.carteam.view.activitybind.CommonDriverInfoActivity;
import coms.tima.carteam.view.activitybind.CommonEntityDetilActivity;
import coms.tima.carteam.view.activitybind.CommonHistroyFindActivity;
import coms.tima.carteam.view.activitybind.CustomList_itemActivity;
import coms.tima.carteam.view.activitybind.QueryRangeActivity;
import coms.tima.carteam.view.activitybind.SelectFeildActivity;
import coms.tima.carteam.view.activitybind.SetDriverTagsActivity;
import coms.tima.carteam.view.activitybind.SetFeildActivity;
import coms.tima.carteam.view.activitybind.SortActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;

/** The fleet's main screen: own location report, team location, grab settings; driver and vehicle records searched and edited. */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsTest {

    @Test
    public void ownFixIsReportedAndTheTeamMapCentresOnIt() throws Exception {
        Servers servers = Fleet.signIn("13900000102");
        // The permission is granted before MainActivity is created, so it is already held when the
        // screen starts and begins reporting its location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Fleet.main();
        // The latitude stored on the server is compared as text with
        // String.valueOf(LocationClient.latitude), so the report must carry the same decimal
        // digits, not just a close value.
        assertTrue("the fix reaches the server", Screens.until(() ->
                String.valueOf(LocationClient.latitude).equals(servers.carteam.driverByMobile("13900000102").get("latitude").getAsString())) != null);

        // The refresh icon is looked up through the map view's parent rather than the whole
        // activity, because R.id.iv_refresh also appears on other tabs, such as the maintenance
        // list.
        Fleet.tab(main, 1);
        Screens.tap(((View) main.findViewById(R.id.mapView).getParent()).findViewById(R.id.iv_refresh));
        LatLng centre = Screens.until(() -> {
            LatLng target = ((MapView) main.findViewById(R.id.mapView)).getMap().getMapStatus().target;
            // Any latitude of 1 or below counts as not yet moved, and returning null keeps
            // Screens.until waiting.
            return target.latitude > 1 ? target : null;
        });
        // A tolerance of 0.01 degrees lets small rounding in the map status pass.
        assertEquals(LocationClient.latitude, centre.latitude, 0.01);
    }

    @Test
    public void grabSettingsKeepTheChosenDeparture() throws Exception {
        Servers servers = Fleet.signIn("13900000102");
        MainActivity main = Fleet.main();
        Fleet.tab(main, 4);
        // The departure row opens a region dialog, and pressing 确定 without changing anything
        // accepts the preselected region. The assertion below expects that region to be
        // 湖北省-武汉市-江汉区.
        Fleet.click(main, R.id.rl_depart_palce);
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Fleet.click(main, R.id.bt_confirm);
        assertTrue(Screens.until(() -> servers.carteam.settings(102).contains("湖北省-武汉市-江汉区")) != null);

        // The second MainActivity must read the departure back from the stored settings, since
        // nothing is picked on this screen.
        MainActivity again = Fleet.main();   // opened anew: the stored departure is shown, and confirm keeps it
        Fleet.tab(again, 4);
        assertTrue(Screens.shows(again.findViewById(R.id.tv_depart_palce), "湖北省-武汉市-江汉区"));
        // The toast record is cleared so that toastShown can only match a toast from the second
        // confirm.
        ShadowToast.reset();
        Fleet.click(again, R.id.bt_confirm);
        assertTrue(Screens.toastShown("设置成功"));
        // Confirming again without a change must leave the stored departure in place rather than
        // clear it.
        assertTrue(servers.carteam.settings(102).contains("湖北省-武汉市-江汉区"));
    }

    @Test
    public void driversOfAPageThatFailedToLoadComeWithTheNextScroll() throws Exception {
        Servers servers = Servers.get();
        servers.carteam.addDriver("13900000201", "钱队长", "user", 2);
        // Team 2 gets its captain plus 21 drivers. For i = 1 the mobile is "139000003" + 11 =
        // 13900000311, and for i = 21 it is 13900000331. With 21 drivers and a 20-row first page,
        // exactly one driver, 江城司机21, falls on the second page.
        for (int i = 1; i <= 21; i++) servers.carteam.addDriver("139000003" + (10 + i), "江城司机" + i, "driver", 2);
        Fleet.signIn("13900000201");
        View list = captainsDrivers().getWindow().getDecorView();
        assertTrue(Screens.until(() -> Fleet.row(list, "江城司机19")) != null);   // the last of the first 20
        ApiConfig.appSecret = "ANOTHER_SECRET";   // the second page's call is refused
        try {
            // While the secret is wrong, the scroll's request must fail. The 21st row has to stay
            // absent and the 签名错误 toast has to appear together before the wait ends.
            assertTrue(Screens.until(() -> Fleet.row(list, "江城司机21") == null && ShadowToast.showedToast("签名错误")) != null);
        } finally {
            // The secret is restored in finally, so a failing assertion cannot leave later tests
            // signing with the wrong value.
            ApiConfig.appSecret = "YOUR_APP_SECRET";
        }
        // Once the secret is right again, the 21st row must appear. This shows that the page which
        // failed is asked for again, not skipped.
        assertTrue(Screens.until(() -> Fleet.row(list, "江城司机21")) != null);
    }

    /** The captain's driver list, from 我的车's driver entry. */
    private static CommonDriverInfoActivity captainsDrivers() throws Exception {
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.driver);
        // The driver list is taken as the activity CaptainCarActivity starts after its driver
        // entry is clicked.
        CommonDriverInfoActivity drivers = Fleet.next(captain, CommonDriverInfoActivity.class);
        return drivers;
    }

    @Test
    public void captainEditsADriversRecord() throws Exception {
        // The captain 13900000101 edits the record of 吴师傅, whose mobile is 13900000102, as the
        // final assertion checks.
        Servers servers = Fleet.signIn("13900000101");
        CommonDriverInfoActivity drivers = captainsDrivers();
        Fleet.tapRow(drivers.getWindow().getDecorView(), "吴师傅", 0);
        CommonEntityDetilActivity record = Fleet.next(drivers, CommonEntityDetilActivity.class);
        // The same button is pressed twice: the first press makes the fields editable, and the
        // second, after the remark is typed, submits them.
        Fleet.click(record, R.id.bt_edit);
        ((TextView) record.getWindow().getDecorView().findViewWithTag("司机备注")).setText("夜班司机");
        Fleet.click(record, R.id.bt_edit);
        assertTrue(Screens.toastShown("提交成功"));
        // The remark typed into the field tagged 司机备注 must arrive in the server's remarks value
        // for that driver.
        assertEquals("夜班司机", servers.carteam.driverByMobile("13900000102").get("remarks").getAsString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // text measured as drawn
    public void captainAddsATagToADriversRecord() throws Exception {
        // PrefsStore keeps one static instance, so it is dropped before and after this test.
        // Fields chosen in an earlier test, or in this one, therefore cannot leak across.
        freshFleetPrefs();
        try {
            addATag();
        } finally {
            freshFleetPrefs();   // the fields chosen here stay out of the next test
        }
    }

    /** The fleet's one preferences store (a static), dropped: the next use opens this test's app's own. */
    private static void freshFleetPrefs() throws Exception {
        // getDeclaredField throws if the field named instance is not found, so this fails loudly
        // rather than leaving the old store in place.
        java.lang.reflect.Field instance = coms.tima.carteam.utils.PrefsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The receiver is null because the field is static.
        instance.set(null, null);
    }

    private static void addATag() throws Exception {
        Servers servers = Fleet.signIn("13900000101");
        CommonDriverInfoActivity drivers = captainsDrivers();
        Fleet.tapRow(drivers.getWindow().getDecorView(), "吴师傅", 0);
        CommonEntityDetilActivity record = Fleet.next(drivers, CommonEntityDetilActivity.class);
        Screens.tap(record.getWindow().getDecorView(), "编辑字段");   // the record shows 司机标签 once it is chosen
        // The field chooser is started for a result. The test builds it from the recorded intent
        // and later feeds its result back to the record screen.
        Intent asked = shadowOf(record).getNextStartedActivityForResult().intent;
        SetFeildActivity fields = Robolectric.buildActivity(SetFeildActivity.class, asked).setup().get();
        // This ticks the checkbox inside the 司机标签 row, so that the record will show the tag field.
        Fleet.tapRow(fields.getWindow().getDecorView(), "司机标签", R.id.checkxml);
        Screens.tap(fields.getWindow().getDecorView(), "完成");
        // receiveResult delivers the chooser's result code and intent as the framework would, and
        // the record then adds the 司机标签 field.
        shadowOf(record).receiveResult(asked, shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        // In edit mode the tag row carries an edit icon next to the tags text.
        Fleet.click(record, R.id.bt_edit);
        TextView tags = (TextView) record.getWindow().getDecorView().findViewWithTag("司机标签");
        android.view.ViewGroup row = (android.view.ViewGroup) tags.getParent();
        // The edit icon is found as the sibling placed right after the tags TextView in the same
        // parent row.
        Screens.tap(row.getChildAt(row.indexOfChild(tags) + 1));   // 编辑标签, beside the tags
        Intent editTags = shadowOf(record).getNextStartedActivityForResult().intent;
        // The editor gets a parcelled copy of the intent, as a real launch would give it, so it
        // cannot share objects with the record screen.
        SetDriverTagsActivity editor = Robolectric.buildActivity(SetDriverTagsActivity.class, handedOver(editTags)).setup().get();
        // Each tag is typed and then added on its own, so the editor holds two separate tags.
        for (String tag : new String[] {"夜班", "长途"}) {
            Fleet.type(editor, R.id.et_add_new_tag, tag);
            Screens.tap(editor.getWindow().getDecorView(), "新增标签");
        }
        Screens.tap(editor.getWindow().getDecorView(), "确定");
        assertTrue(Screens.toastShown("保存成功"));
        shadowOf(record).receiveResult(editTags, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // On screen the tags are joined with 、, while the server holds them comma-separated with a
        // trailing comma: "夜班,长途,".
        assertEquals("夜班、长途", tags.getText().toString());
        assertEquals("夜班,长途,", servers.carteam.driverByMobile("13900000102").get("userLabel").getAsString());
        android.widget.ImageView edit = (android.widget.ImageView) row.getChildAt(row.indexOfChild(tags) + 1);
        Screens.tap(edit);   // the tag editor opens again
        // At 360dp wide, the icon's width must equal its left padding plus its drawable's natural
        // width plus its right padding, so the two tags' text must not squeeze it.
        assertEquals("编辑标签 shows whole beside two tags",
                edit.getPaddingLeft() + edit.getDrawable().getIntrinsicWidth() + edit.getPaddingRight(), edit.getWidth());
        Intent editAgain = shadowOf(record).getNextStartedActivityForResult().intent;
        SetDriverTagsActivity again = Robolectric.buildActivity(SetDriverTagsActivity.class, handedOver(editAgain)).setup().get();
        // The reopened editor must mark the saved tags as already chosen. Without that, adding 高原
        // would drop them.
        assertTrue("the saved tags are chosen", Screens.until(() -> Screens.texts(again.findViewById(R.id.ll_layout)).equals("夜班 | 长途 |")) != null);
        Fleet.type(again, R.id.et_add_new_tag, "高原");
        Screens.tap(again.getWindow().getDecorView(), "新增标签");
        Screens.tap(again.getWindow().getDecorView(), "确定");
        // Adding a third tag keeps the first two, giving "夜班,长途,高原," on the server.
        assertTrue("all three are held", Screens.until(() -> servers.carteam.driverByMobile("13900000102").get("userLabel").getAsString().equals("夜班,长途,高原,")) != null);
        shadowOf(record).receiveResult(editAgain, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // Idling the main looper runs the layout posted after the result, so the line counts below
        // are measured on the final text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // At 360dp width, each of these three fields must fit its value on a single line.
        for (String field : new String[] {"司机电话", "紧急联系人电话", "司机标签"}) {
            assertEquals(field + " reads on one line", 1, ((TextView) record.getWindow().getDecorView().findViewWithTag(field)).getLineCount());
        }
    }

    /** The intent as Android hands it to the screen it starts: a copy, its record too. */
    private static Intent handedOver(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Flags of 0 write the intent plainly.
        intent.writeToParcel(parcel, 0);
        // The read position is rewound to the start, or createFromParcel would read past the
        // written data.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void captainChoosesTheFieldsOfADriversRecord() throws Exception {
        Fleet.signIn("13900000101");
        CommonDriverInfoActivity drivers = captainsDrivers();
        Fleet.tapRow(drivers.getWindow().getDecorView(), "吴师傅", 0);
        CommonEntityDetilActivity record = Fleet.next(drivers, CommonEntityDetilActivity.class);
        // Before any field is chosen, the record shows no 司机标签 label. The same steps as in addATag
        // must then make it appear.
        assertNull(Screens.withText(record.getWindow().getDecorView(), "司机标签:"));
        Screens.tap(record.getWindow().getDecorView(), "编辑字段");
        Intent asked = shadowOf(record).getNextStartedActivityForResult().intent;
        SetFeildActivity fields = Robolectric.buildActivity(SetFeildActivity.class, asked).setup().get();
        Fleet.tapRow(fields.getWindow().getDecorView(), "司机标签", R.id.checkxml);
        Screens.tap(fields.getWindow().getDecorView(), "完成");
        shadowOf(record).receiveResult(asked, shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        assertTrue(Screens.shows(record.getWindow().getDecorView(), "司机标签:"));
    }

    @Test
    public void captainSearchesADriverByNameAndSeesTheWordInTheHistory() throws Exception {
        Fleet.signIn("13900000101");
        CommonDriverInfoActivity drivers = captainsDrivers();
        // The test first waits for 周队长 to be listed, so that the later absence of that row proves
        // the list was filtered rather than not yet loaded.
        assertTrue(Screens.until(() -> Fleet.row(drivers.getWindow().getDecorView(), "周队长")) != null);
        Fleet.click(drivers, R.id.common_find);
        CommonHistroyFindActivity find = Fleet.next(drivers, CommonHistroyFindActivity.class);
        Fleet.type(find, R.id.his_search_et, "吴师傅");
        ((TextView) find.findViewById(R.id.his_search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The searched word must be recorded in the history area tima_team_tab.
        assertTrue(Screens.shows(find.findViewById(R.id.tima_team_tab), "吴师傅"));
        // The driver list behind the search screen must narrow to the searched name: 周队长
        // disappears and 吴师傅 stays.
        assertTrue("only he is listed", Screens.until(() -> Fleet.row(drivers.getWindow().getDecorView(), "周队长") == null
                && Fleet.row(drivers.getWindow().getDecorView(), "吴师傅") != null) != null);
    }

    @Test
    public void captainEditsAVehiclesRecord() throws Exception {
        Servers servers = Fleet.signIn("13900000101");
        CaptainCarActivity captain = Fleet.enter(CaptainCarActivity.class);
        Fleet.click(captain, R.id.car);
        CommonCarInfoActivity cars = Fleet.next(captain, CommonCarInfoActivity.class);
        Fleet.tapRow(cars.getWindow().getDecorView(), "鄂A10002", 0);
        CommonEntityDetilActivity record = Fleet.next(cars, CommonEntityDetilActivity.class);
        // As with drivers, the first press of bt_edit opens the fields and the second press
        // submits them.
        Fleet.click(record, R.id.bt_edit);
        ((TextView) record.getWindow().getDecorView().findViewWithTag("车辆颜色")).setText("黑色");
        Fleet.click(record, R.id.bt_edit);
        assertTrue(Screens.toastShown("提交成功"));
        // The vehicle listed as 鄂A10002 is looked up on the server by its VIN, and its color must
        // become the text typed into 车辆颜色.
        assertEquals("黑色", servers.carteam.vehicle("LJ12EKR16H4700002").get("color").getAsString());
    }

    /** Taps a field slot of the screen and picks the field in the chooser it opens. */
    private static void chooseField(ActivityController<?> screen, int slot, String field) throws Exception {
        Screens.tap(screen.get().findViewById(slot));
        // This returns the controller of the chooser that the tap started over the given screen.
        ActivityController<SelectFeildActivity> fields = Fleet.over(screen, SelectFeildActivity.class);
        Fleet.touchRow(fields.get().findViewById(R.id.lv_feilds), field);
        // The wait lets the chooser finish itself after the row is touched, before Fleet.back
        // hands its result to the screen.
        Screens.until(() -> fields.get().isFinishing());
        Fleet.back(screen, fields);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void captainSortsTheDriversByAChosenFieldUpThenDown() throws Exception {
        ActivityController<CommonDriverInfoActivity> drivers = Fleet.driverList();
        View list = drivers.get().findViewById(R.id.common_info_recycler);
        // The loop runs ascending first, then descending, and reopens the sort screen on each
        // pass, so the second pass also checks that the chosen field can be set again.
        for (String way : new String[] {"升序", "降序"}) {
            Screens.tap(drivers.get().getWindow().getDecorView(), "排序");
            ActivityController<SortActivity> sort = Fleet.over(drivers, SortActivity.class);
            chooseField(sort, R.id.tv_select, "司机姓名");
            Screens.tap(sort.get().getWindow().getDecorView(), way);
            Screens.tap(sort.get().getWindow().getDecorView(), "完成");
            Fleet.back(drivers, sort);
            String first = way.equals("升序") ? "冯师傅" : "陈师傅";   // 冯 U+51AF is the lowest of the five names, 陈 U+9648 the highest
            // Only the start of the list's text is checked: it must begin with the first name for
            // that direction.
            assertTrue(way, Screens.until(() -> Screens.texts(list).startsWith(first)) != null);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void captainChoosesTheDriverListsColumnsAndSeesThem() throws Exception {
        ActivityController<CommonDriverInfoActivity> drivers = Fleet.driverList();
        View list = drivers.get().findViewById(R.id.common_info_recycler);
        // Before the column is chosen, 国籍 appears nowhere in the list.
        assertNull(Screens.withText(list, "国籍"));
        Screens.tap(drivers.get().getWindow().getDecorView(), "设置");
        ActivityController<CustomList_itemActivity> columns = Fleet.over(drivers, CustomList_itemActivity.class);
        // The seventh column slot takes 国籍.
        chooseField(columns, R.id.tv_select_seven, "国籍");
        Screens.tap(columns.get().getWindow().getDecorView(), "确定");
        Fleet.back(drivers, columns);
        assertTrue(Screens.until(() -> Fleet.row(list, "国籍")) != null);
        // The new column must carry each driver's value, for example 汉族 in 郑师傅's row.
        assertTrue(Screens.shows(Fleet.row(list, "郑师傅"), "汉族"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void captainFinishesAQueryRangeAndItsSearchRuns() throws Exception {
        ActivityController<CommonDriverInfoActivity> drivers = Fleet.driverList();
        View list = drivers.get().findViewById(R.id.common_info_recycler);
        Screens.tap(drivers.get().getWindow().getDecorView(), "搜索");
        ActivityController<CommonHistroyFindActivity> find = Fleet.over(drivers, CommonHistroyFindActivity.class);
        // The phone number is typed before the range is chosen, so the search runs on it once 完成
        // is pressed.
        Fleet.type(find.get(), R.id.his_search_et, "13900000103");
        Screens.tap(find.get().getWindow().getDecorView(), "查询范围");
        ActivityController<QueryRangeActivity> range = Fleet.over(find, QueryRangeActivity.class);
        // Both 司机姓名 and 司机电话 are ticked, so the number can match on the phone field.
        Fleet.tapRow(range.get().getWindow().getDecorView(), "司机姓名", R.id.checkxml);
        Fleet.tapRow(range.get().getWindow().getDecorView(), "司机电话", R.id.checkxml);
        Screens.tap(range.get().getWindow().getDecorView(), "完成");
        // Control is handed from the range screen straight back to the driver list.
        Fleet.back(drivers, range);
        // Only 郑师傅, whose phone matches 13900000103, may stay listed.
        assertTrue("only the driver of that phone is listed", Screens.until(() -> Fleet.row(list, "周队长") == null
                && Fleet.row(list, "郑师傅") != null) != null);
    }
}

/*
 * Walks questionnaires from their list through intro, questions and done screen, then checks
 * coupons in the card package, its tabs and its state after the activity is recreated. A share
 * test reads what was handed to WeChat through reflection on the static web field of WXUtils and
 * polls the shares recorded on the server. The recursive searches shownLists and shownBox count or
 * find only views that are shown.
 */
package com.velranor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.velranor.app.ui.cardpackage.CardPackageActivity;
import com.velranor.app.ui.questionnaire.QuestionOKActivity;
import com.velranor.app.ui.questionnaire.QuestionnaireActivity;
import com.velranor.app.ui.questionnaire.QuestionnaireContentActivity;
import com.velranor.app.ui.questionnaire.QuestionnairePrepare;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.WXUtils;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.SuperManage;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Questionnaires (answer, submit, the filled list, the share) and the coupons they give in the card package. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireCouponTest {

    @Before
    public void allowed() {
        Jobs.allowed();
    }

    @Test
    public void answerAQuestionnaireAndFindItsCouponInTheCardPackage() throws Exception {
        Activity home = CarLife.home();
        // The list is opened through gotoPage with the same page code in both questionnaire tests.
        SuperManage.mainMethodInstance().gotoPage(home, "10141002");
        Activity list = Jobs.open(QuestionnaireActivity.class);
        CarLife.tapRow((AdapterView<?>) list.findViewById(R.id.xlv_kecheng), "车主服务满意度");
        Activity intro = Jobs.open(QuestionnairePrepare.class);
        Jobs.tap(intro.findViewById(R.id.lv_tima_scan_items));
        Activity questions = Jobs.open(QuestionnaireContentActivity.class);
        // The first question is answered by clicking 满意, btn_ti_up moves on, the text question is
        // filled, and a second btn_ti_up submits.
        Screens.click(Jobs.screen(questions), "满意");
        Jobs.tap(questions.findViewById(R.id.btn_ti_up));
        // shownBox is polled because it looks only at shown views, so the box of a hidden question
        // is skipped.
        Screens.until(() -> shownBox(Jobs.screen(questions))).setText("服务很好");
        Jobs.tap(questions.findViewById(R.id.btn_ti_up));
        Activity done = Jobs.open(QuestionOKActivity.class);
        assertTrue(Screens.shows(Jobs.screen(done), "问卷调查"));

        // Back on the list still open, tv_yikaike switches it to the filled questionnaires, which
        // must include the one just answered.
        Jobs.tap(list.findViewById(R.id.tv_yikaike));
        assertTrue(Screens.shows(list.findViewById(R.id.xlv_kecheng), "车主服务满意度"));

        Jobs.tap(home.findViewById(R.id.setting_layout));
        Screens.click(Jobs.screen(home), "卡包");
        Activity cards = Jobs.open(CardPackageActivity.class);
        // The coupon given by the questionnaire is found by 厂家, scrolled into view first.
        CarLife.scrollTo(cards.findViewById(R.id.xlv_cardpage), "厂家");
        assertTrue(Screens.shows(Jobs.screen(cards), "厂家"));
        Screens.show("carlife-card-package", Jobs.screen(cards));
    }

    @Test
    public void eachCardPackageTabShowsItsOwnCoupons() throws Exception {
        Activity cards = CarLife.tab(CarLife.home(), 3, "卡包");
        // Each pair is a tab label and the coupon text only that tab should show.
        String[][] tabs = {{"未使用", "经销商"}, {"已使用", "加油站"}, {"已过期", "洗车店"}};
        for (String[] tab : tabs) {
            CarLife.tap(Jobs.screen(cards), tab[0]);
            assertTrue(Screens.shows(Jobs.screen(cards), tab[1]));
            for (String[] other : tabs) {
                // other == tab compares the arrays by reference, so it is true only for the tab
                // just tapped: its text must be shown and the other two absent.
                assertEquals(other == tab, Screens.texts(Jobs.screen(cards)).contains(other[1]));
            }
        }
    }

    @Test
    public void theCardPackageShowsOneCouponListAfterTheScreenTurns() throws Exception {
        Activity home = CarLife.home();
        CarLife.drain(home);
        Screens.tap(home.findViewById(R.id.setting_layout));
        // Idles the main looper so the settings tap is handled before 卡包 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(Jobs.screen(home), "卡包");
        // The card package is built from the intent the home started, so recreate() can rebuild it
        // as after a screen turn.
        ActivityController<CardPackageActivity> cards =
                Robolectric.buildActivity(CardPackageActivity.class, Screens.nextStarted(home)).setup();
        assertTrue(Screens.shows(Jobs.screen(cards.get()), "经销商"));
        cards.recreate();
        assertTrue(Screens.shows(Jobs.screen(cards.get()), "经销商"));
        CarLife.tap(Jobs.screen(cards.get()), "已使用");
        assertTrue(Screens.shows(Jobs.screen(cards.get()), "加油站"));
        assertFalse(Screens.texts(Jobs.screen(cards.get())).contains("经销商"));
        // After recreation exactly one coupon list may be shown; a count of 2 would mean an old
        // list still showing beside the new one.
        assertEquals(1, shownLists(Jobs.screen(cards.get())));
    }

    /** How many coupon lists are on show. */
    private static int shownLists(View view) {
        // A shown xlv_cardpage counts 1 and is not searched further; otherwise the children's
        // counts are summed, and a view that is not a group gives 0.
        if (view.getId() == R.id.xlv_cardpage && view.isShown()) return 1;
        int lists = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists += shownLists(((ViewGroup) view).getChildAt(i));
        }
        return lists;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shareAnAnsweredQuestionnaireToWeChat() throws Exception {
        Activity home = CarLife.home();
        SuperManage.mainMethodInstance().gotoPage(home, "10141002");
        Activity list = Jobs.open(QuestionnaireActivity.class);
        CarLife.tapRow((AdapterView<?>) list.findViewById(R.id.xlv_kecheng), "新车使用调查");
        Jobs.tap(Jobs.open(QuestionnairePrepare.class).findViewById(R.id.lv_tima_scan_items));
        Activity questions = Jobs.open(QuestionnaireContentActivity.class);
        Screens.click(Jobs.screen(questions), "导航");
        Jobs.tap(questions.findViewById(R.id.btn_ti_up));
        Jobs.tap(questions.findViewById(R.id.btn_ti_up));
        Activity done = Jobs.open(QuestionOKActivity.class);
        CarLife.shareOnWeChat(done.findViewById(R.id.btn_menu), "微信");
        // The title and link given to WeChat must name 新车使用调查 with type=2 after the
        // Constants.HTTP_URL base.
        assertEquals("通用性调查 " + Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/shareNaire.do?narieName=新车使用调查&type=2", sharedPage());
        // The server records the share as the user id, 12 and the questionnaire name; until waits
        // for that entry.
        assertTrue(Screens.until(() -> CarLife.servers.carLife.shares.shares.contains(CarLife.user.id + " 12 新车使用调查")) != null);
    }

    /** The title and link of the page that the app handed to WeChat last. */
    static String sharedPage() throws Exception {
        // The page sits in a private static field web, so it is read with null as the instance;
        // its private title and url fields are opened the same way.
        Field web = WXUtils.class.getDeclaredField("web");
        web.setAccessible(true);
        Object page = web.get(null);
        Field title = page.getClass().getDeclaredField("title"), url = page.getClass().getDeclaredField("url");
        title.setAccessible(true);
        url.setAccessible(true);
        return title.get(page) + " " + url.get(page);
    }

    /** The answer box of the question on show. */
    private static EditText shownBox(View view) {
        // Returns the first shown et_answer in depth-first order, or null when none is shown,
        // which keeps until polling.
        if (view.getId() == R.id.et_answer && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText box = shownBox(((ViewGroup) view).getChildAt(i));
                if (box != null) return box;
            }
        }
        return null;
    }
}

/*
 * Checks, for a fixed table of screen classes and layout names, that each class's generated
 * binding finds its views in that layout. The single test walks the table in order. It loads the
 * class, resolves the layout id through the generated R.layout fields, and inflates the layout
 * under the app theme. Then it creates the screen with its no-argument constructor, runs the
 * binding constructor on it and unbinds. A failure after loading is caught for that screen and the
 * walk goes on; the test fails once, at the end, listing every failure. No activity or fragment
 * lifecycle runs, so fields get values only from the binding.
 */
package com.velranor.app.ui;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.velranor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.Unbinder;

/**
 * Each car-life screen that binds views: the layout its class sets is inflated and the class's
 * X_ViewBinding is run against it, as ButterKnife.bind does, so a view that is missing from the
 * layout or of another type than the field fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingsTest {

    /** class name, layout name */
    private static final String[][] SCREENS = {
            {"com.velranor.app.ui.add_cars.AddCarActivity", "activity_add_car_young"},
            {"com.velranor.app.ui.add_cars.AddCarContextActivity", "activity_add_car_context"},
            {"com.velranor.app.ui.add_cars.BindCarInfoActivity", "activity_bind_car_info"},
            {"com.velranor.app.ui.add_cars.BindCarSearchActivity", "activity_bind_car_search"},
            {"com.velranor.app.ui.add_cars.CarFragment", "fragment_car_young"},
            {"com.velranor.app.ui.add_cars.OtherCheckActivity", "activity_other_check"},
            {"com.velranor.app.ui.add_cars.VinCheckActivity", "activity_vin_check_young"},
            {"com.velranor.app.ui.baoyang.BaoYangActivity", "activity_bao_yang"},
            {"com.velranor.app.ui.baoyang.CalculatorActivity", "activity_calculator"},
            {"com.velranor.app.ui.baoyang.MyAppointmentContextActivity", "activity_my_appointment_context"},
            {"com.velranor.app.ui.baoyang.MyRepairFragment", "fragment_my_repair"},
            {"com.velranor.app.ui.baoyang.YuYueSucceedActivity", "activity_yu_yue_succeed"},
            {"com.velranor.app.ui.baoyang.YuYueTimeActivity", "activity_order_time"},
            {"com.velranor.app.ui.buycar.AppointmentActivity", "activity_appointment"},
            {"com.velranor.app.ui.buycar.BuyCarActivity", "activity_buy_car_new"},
            {"com.velranor.app.ui.buycar.MortgageActivity", "activity_mortgage"},
            {"com.velranor.app.ui.cardpackage.CardPackageActivity", "activity_card_package_young"},
            {"com.velranor.app.ui.cardpackage.CardPageContentFragment", "fragment_card_page_content"},
            {"com.velranor.app.ui.carlife.CarLifeActivity", "activity_car_life"},
            {"com.velranor.app.ui.carlife.GasContentActivity", "activity_gas_content"},
            {"com.velranor.app.ui.carlife.GasListActivity", "activity_gas_list"},
            {"com.velranor.app.ui.carlife.GasListFragment", "fragment_gas_list"},
            {"com.velranor.app.ui.carlife.IntroducerActivity", "activity_introducer"},
            {"com.velranor.app.ui.carlife.WeatherActivity", "activity_weather"},
            {"com.velranor.app.ui.huodong.CheapListFragment", "fragment_cheap_list"},
            {"com.velranor.app.ui.huodong.GetSaleOkActivity", "activity_get_sale_ok"},
            {"com.velranor.app.ui.huodong.MarketingActivity", "activity_marketing_new"},
            {"com.velranor.app.ui.huodong.MarketingRegSuccessActivity", "activity_marketing_reg_success_new"},
            {"com.velranor.app.ui.huodong.NewsActivity", "activity_news"},
            {"com.velranor.app.ui.huodong.RegistrationActivity", "activity_registration"},
            {"com.velranor.app.ui.huodong.SaleDetailsActivity", "activity_getsale_shouye"},
            {"com.velranor.app.ui.huodong.SaleDetailsActivity2", "activity_getsale_new"},
            {"com.velranor.app.ui.jiuyuan.JYMapListFragment", "fragment_jy_map_list"},
            {"com.velranor.app.ui.jiuyuan.JYlistFragment", "fragment_jylist"},
            {"com.velranor.app.ui.jiuyuan.JiuYuanAvtivity", "activity_jiu_yuan_avtivity"},
            {"com.velranor.app.ui.jiuyuan.RescueFragment", "fragment_rescue"},
            {"com.velranor.app.ui.legalquery.IllegalListActivity", "activity_illegal_list"},
            {"com.velranor.app.ui.legalquery.LegalChuLiActivity", "activity_legal_chu_li"},
            {"com.velranor.app.ui.legalquery.LegalContentActivity", "activity_legal_content"},
            {"com.velranor.app.ui.legalquery.LegalMyCar2Activity", "activity_legal_my_car"},
            {"com.velranor.app.ui.legalquery.LegalMyCarActivity", "activity_legal_my_car"},
            {"com.velranor.app.ui.legalquery.LegalMyCarFragment", "fragment_legal_my_car"},
            {"com.velranor.app.ui.legalquery.LegalQueryActivity", "activity_legal_query"},
            {"com.velranor.app.ui.luckdraw.LuckdrawActivity", "activity_luckdraw"},
            {"com.velranor.app.ui.main.BuyingFragment", "fragment_buying"},
            {"com.velranor.app.ui.main.GalnoVexMainActivity", "galnovex_activity_main"},
            {"com.velranor.app.ui.main.WelcomeActivity", "activity_welcome"},
            {"com.velranor.app.ui.message.InsuranceActivity", "activity_insurance"},
            {"com.velranor.app.ui.message.MessageListActivity", "activity_message_list"},
            {"com.velranor.app.ui.my.AppShareActivity", "activity_app_share"},
            {"com.velranor.app.ui.my.CommentActivity", "activity_comment"},
            {"com.velranor.app.ui.my.MyBuyCarActivity", "activity_my_buy_car"},
            {"com.velranor.app.ui.my.MyContentActivity", "activity_my_content_c"},
            {"com.velranor.app.ui.my.MyMarketingActivity", "activity_my_marketing"},
            {"com.velranor.app.ui.my.MySetActivity", "activity_my_set"},
            {"com.velranor.app.ui.my.MyTestCarActivity", "activity_my_test_car"},
            {"com.velranor.app.ui.my.MyYuyueActivity", "activity_my_yuyue"},
            {"com.velranor.app.ui.my.PjSucessActivity", "activity_pj_sucess"},
            {"com.velranor.app.ui.my.SexSetActivity", "activity_sex_set"},
            {"com.velranor.app.ui.parking.ParkContentActivity", "activity_park_content"},
            {"com.velranor.app.ui.parking.ParkingActivity", "activity_park"},
            {"com.velranor.app.ui.pickcar.PickBaoYangActivity", "activity_bao_yang"},
            {"com.velranor.app.ui.pickcar.PickFetchSendCarInfoEditActivity", "activity_fetch_send_car_info_edit"},
            {"com.velranor.app.ui.questionnaire.QuestionOKActivity", "activity_question_ok"},
            {"com.velranor.app.ui.questionnaire.QuestionnaireActivity", "activity_my_school2"},
            {"com.velranor.app.ui.questionnaire.QuestionnaireContentActivity", "activity_questionnaire_content"},
            {"com.velranor.app.ui.questionnaire.QuestionnaireDoneActivity", "activity_questionnaire_done"},
            {"com.velranor.app.ui.questionnaire.QuestionnairePrepare", "activity_questionnaire_prepare"},
            {"com.velranor.app.ui.recommendchannel.ChannelChooseActivity", "activity_channel_choose"},
            {"com.velranor.app.ui.recommendchannel.RecommendChannelActivity", "activity_recommendedchannel"},
            {"com.velranor.app.ui.recommendchannel.RecommendShopActivity", "activity_recommend_shop"},
            {"com.velranor.app.ui.salecar.NowSaleCarActivity", "activity_sale_pz_gl"},
            {"com.velranor.app.ui.salecar.SalePzGlActivity", "activity_sale_pz_gl"},
            {"com.velranor.app.ui.school.MySchoolActivity", "activity_my_school"},
            {"com.velranor.app.ui.school.SchoolActivity", "activity_school_new"},
            {"com.velranor.app.ui.school.SchoolContentActivity", "activity_school_content"},
            {"com.velranor.app.ui.school.SchoolContentList", "activity_shop_content_listview"},
            {"com.velranor.app.ui.school.SchoolDetailsActivity", "activity_shcool_details"},
            {"com.velranor.app.ui.school.ShopContentActivity", "activity_shop_content"},
            {"com.velranor.app.ui.school.ShopSearchActivity", "activity_school_search"},
            {"com.velranor.app.ui.serve.CarKnowledgeActivity", "activity_car_knowledge"},
            {"com.velranor.app.ui.serve.KnowledgeDetailsActivity", "activity_knowledge_details"},
            {"com.velranor.app.ui.serve.MaintainProjectActivity", "activity_maintain_project"},
            {"com.velranor.app.ui.serve.MaintainProjectDetailActivity", "activity_maintain_project_detail"},
            {"com.velranor.app.ui.serve.PartsActivity", "activity_parts"},
            {"com.velranor.app.ui.set.AreaCodeActivity", "activity_area_code"},
            {"com.velranor.app.ui.set.ChangeThemeActivity", "activity_change"},
            {"com.velranor.app.ui.set.CityActivity", "activity_city"},
            {"com.velranor.app.ui.set.OpinionActivity", "activity_opinion"},
            {"com.velranor.app.ui.set.OpinionContentActivity", "activity_opinion_content"},
            {"com.velranor.app.ui.set.OpinionListActivity", "activity_opinion_list"},
            {"com.velranor.app.ui.set.SetActivity", "activity_set"},
            {"com.velranor.app.ui.sspbaoyang.ExtensionActivity", "activity_ssp"},
            {"com.velranor.app.ui.sspbaoyang.ExtensionPageFragment", "fragment_ewpage"},
            {"com.velranor.app.ui.sspbaoyang.ExtensionQueryActivity", "activity_sspquery"},
            {"com.velranor.app.ui.sspbaoyang.FirstInsuranceValidCodeActivity", "activity_first_insurance"},
            {"com.velranor.app.ui.sspbaoyang.SSPActivity", "activity_ssp"},
            {"com.velranor.app.ui.sspbaoyang.SSPPageFragment", "fragment_ssppage"},
            {"com.velranor.app.ui.sspbaoyang.SSPQueryActivity", "activity_sspquery"},
            {"com.velranor.app.ui.testcar.MyTestCarEvaluateFragment", "fragment_my_test_car_evaluate"},
            {"com.velranor.app.ui.testcar.MyTestCarRecordFragment", "fragment_my_test_car_record"},
            {"com.velranor.app.ui.testcar.TestCarAppointmentActivity", "activity_test_car_appointment"},
            {"com.velranor.app.ui.testcar.TestCarAppointmentSuccessActivity", "activity_test_car_appointment_success"},
            {"com.velranor.app.ui.testcar.TestCarRouteSelActivity", "activity_test_car_route_sel"},
            {"com.velranor.app.ui.testcar.TestCarTimeSelActivity", "activity_test_car_time_sel"},
            {"com.velranor.app.ui.user.LoginActivity", "activity_login_young"},
            {"com.velranor.app.ui.user.RegActivity", "activity_reg_young"},
            {"com.velranor.app.ui.user.RegPassActivity", "activity_reg_pass_young"},
            {"com.velranor.app.ui.weixiu.RepairActivity", "activity_repair"},
            {"com.velranor.app.ui.weixiu.RepairCommentActivity", "activity_repair_comment"},
            {"com.velranor.app.ui.weixiu.RepairCommentSuccessActivity", "activity_repair_comment_success"},
            {"com.velranor.app.ui.weixiu.RepairDetailsActivity", "activity_repair_details"},
            {"com.velranor.app.ui.weixiu.RepairProgressActivity", "activity_repair_progress"},
            {"com.velranor.app.ui.weixiu.RepairProgressFragment", "fragment_repair_progress"},
            {"com.velranor.kotlin.ui.AreaListActivity", "activity_area_list"},
            {"com.velranor.kotlin.ui.CityListActivity", "activity_area_list"},
            {"com.velranor.kotlin.ui.EditAddressActivity", "activity_edit_address"},
            {"com.velranor.kotlin.ui.EvaluationH5Activity", "activity_evaluation_h5"},
            {"com.velranor.kotlin.ui.FetchSendCarDetailActivity", "activity_fetch_send_car_detail"},
            {"com.velranor.kotlin.ui.FetchSendCarInfoEditActivity", "activity_fetch_send_car_info_edit"},
            {"com.velranor.kotlin.ui.FetchSendCarOrderActivity", "activity_fetch_send_car_order"},
            {"com.velranor.kotlin.ui.FetchSendCarRecord2Activity", "activity_fetch_send_car_record2"},
            {"com.velranor.kotlin.ui.FetchSendCarRecordActivity", "activity_fetch_send_car_record"},
            {"com.velranor.kotlin.ui.FetchSendCarRecordFragment", "fragment_fetch_send_car_record"},
            {"com.velranor.kotlin.ui.HomeToHomeServiceActivity", "activity_home_to_home_service"},
            {"com.velranor.kotlin.ui.MaintenanceBillActivity", "activity_maintenance_bill"},
            {"com.velranor.kotlin.ui.MaintenanceBillListActivity", "activity_maintenance_bill_list"},
            {"com.velranor.kotlin.ui.MaintenanceDetailsActivity", "activity_maintenance_details"},
            {"com.velranor.kotlin.ui.PayActivity", "activity_pay"},
            {"com.velranor.kotlin.ui.ProvinceListActivity", "activity_area_list"},
            {"com.velranor.kotlin.ui.UseNoticeActivity", "activity_use_notice"},
            {"com.velranor.kotlin.ui.UsualAddressActivity", "activity_usual_address"},
            {"com.velranor.kotlin.ui.WheelPathActivity", "activity_wheel_path"},
    };

    /**
     * Several layouts appear under more than one class: activity_legal_my_car, activity_ssp,
     * activity_sspquery, activity_area_list, activity_sale_pz_gl, activity_bao_yang and
     * activity_fetch_send_car_info_edit. Each entry inflates its own fresh copy, so every class is
     * checked against an unbound view tree.
     */
    @Test
    public void everyScreenBindsTheViewsOfItsLayout() throws Exception {
        // The application context is wrapped with R.style.AppTheme so theme attribute references
        // in the layouts resolve against the app theme. One inflater serves every entry.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Collecting failures instead of asserting per screen means one run reports every broken
        // screen, not only the first.
        List<String> failures = new ArrayList<>();
        for (String[] screen : SCREENS) {
            // Loading the class is outside the try: a name in the table with no class throws
            // ClassNotFoundException out of the test, ending the walk with no list of failures.
            Class<?> type = Class.forName(screen[0]);
            try {
                // R.layout fields are public static ints, so getInt(null) reads the id. A layout
                // name with no such field throws NoSuchFieldException, which is recorded for this
                // screen. Inflating with a null parent returns the layout's root as the top of the
                // tree; the root's layout_ attributes are not applied, which does not matter
                // because the binding only looks views up by id.
                View root = inflater.inflate(R.layout.class.getField(screen[1]).getInt(null), null);
                // The screen needs a no-argument constructor; without one, getDeclaredConstructor
                // throws NoSuchMethodException, which is recorded. The object is only constructed,
                // so none of its onCreate or onCreateView code runs before binding.
                Object target = type.getDeclaredConstructor().newInstance();
                // getConstructor needs a public constructor whose parameter types are exactly the
                // screen class and View, the shape ButterKnife generates for a binding with a
                // source view. Running it looks up each bound id in root. A view that is absent or
                // of another type than its field throws IllegalStateException, which reflection
                // wraps in InvocationTargetException.
                Unbinder binding = (Unbinder) Class.forName(screen[0] + "_ViewBinding")
                        .getConstructor(type, View.class).newInstance(target, root);
                // Unbinding right away also runs the binding's clearing path, so an error raised
                // there is reported too. It leaves nothing bound for the next entry.
                binding.unbind();
            } catch (Throwable e) {
                // Exceptions thrown inside the reflected constructors arrive wrapped in
                // InvocationTargetException. Taking the cause reports the binding's own message
                // naming the view and field. Errors with no cause, such as NoSuchFieldException
                // for a layout name, are reported as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // Each failure names the class; the layout is not in the message and must be
                // looked up in the table.
                failures.add(screen[0] + ": " + cause);
            }
        }
        // The message puts one failure per line. An empty list passes with an empty message.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}

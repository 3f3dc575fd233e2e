/*
 * Runs the same binding check as the shell's, for the fleet module. Names in SCREENS are relative
 * to coms.tima.carteam, and every screen, activity or fragment, is built with its no-argument
 * constructor and without Robolectric. Instead of taking the first constructor, bind looks for the
 * binding constructor with two parameters and fails with its own AssertionError when there is
 * none. Failures are gathered across all screens and reported together, each with its class, its
 * layout and its cause.
 */
package coms.tima.carteam;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Each screen of the fleet module that binds views: the layout that its createContentView
 * inflates is inflated and its X_ViewBinding run against it, so a missing view or a view of the
 * wrong type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class CarteamViewBindingTest {

    /** The screen class (under coms.tima.carteam) and the layout that it sets. */
    private static final String[][] SCREENS = {
            {"view.activity.AddMaintenanceReportActivity", "tima_team_activity_maintenance_add_layout"},
            {"view.activity.ConditionSearchActivity", "tima_activity_condition_search"},
            {"view.activity.ConfirmOrderDetailActivity", "tima_activity_confirm_order_detail"},
            {"view.activity.DrivingBehaviorActivity", "tima_team_activity_driving_behavior_layout"},
            {"view.activity.LootOrderDetailActivity", "tima_activity_loot_order_detail"},
            {"view.activity.MainActivity", "tima_activity_main"},
            {"view.activity.MaintenanceDetailActivity", "tima_team_activity_maintenance_detail"},
            {"view.activity.OrderStatementActivity", "tima_team_activity_order_statement_layout"},
            {"view.activity.PickGoodsDetailActivity", "tima_activity_pick_goods_detail"},
            {"view.activity.ReceivOrderDetailActivity", "tima_activity_receiv_order_detail"},
            {"view.activity.SignOrderDetailActivity", "tima_activity_sign_order_detail"},
            {"view.activity.ViewBigImageActivity", "tima_activity_view_big_image"},
            {"view.activity.ViewImagesActivity", "tima_activity_view_image"},
            {"view.activitybind.BindInputUnitActivity", "tima_bind_activity_input_unit"},
            {"view.activitybind.BindInputVinActivity", "tima_bind_activity_input_vin"},
            {"view.activitybind.BindReturnActivity", "tima_bind_activity_return_car"},
            {"view.activitybind.CaptainCarActivity", "tima_activity_captain_car"},
            {"view.activitybind.CarCountEntityDetilActivity", "tima_activity_carcount_entity"},
            {"view.activitybind.CommonCarHisCountInfoActivity", "tima_team_activity_carcountinfo"},
            {"view.activitybind.CommonCarHistroyInfoActivity", "tima_team_activity_carhisinfo"},
            {"view.activitybind.CommonCarInfoActivity", "tima_team_activity_commoninfo"},
            {"view.activitybind.CommonCarLocationActivity", "tima_team_location_activity"},
            {"view.activitybind.CommonDriverInfoActivity", "tima_team_activity_commoninfo"},
            {"view.activitybind.CommonEnterLocationActivity", "tima_team_enter_location_activity"},
            {"view.activitybind.CommonEntityDetilActivity", "tima_activity_entity_detail"},
            {"view.activitybind.CommonFindRangeActivity", "tima_team_rangefind_activity"},
            {"view.activitybind.CommonHistroyFindActivity", "tima_team_histroyfind_activity"},
            {"view.activitybind.CustomFindRangeActivity", "tima_activity_condition_search"},
            {"view.activitybind.FailureAlarmActivity", "tima_team_location_activity"},
            {"view.activitybind.SelectFeildActivity", "tima_activity_select_feild"},
            {"view.activitybind.SetDriverTagsActivity", "tima_activity_set_tags"},
            {"view.activitybind.VehicleConditionActivity", "tima_team_location_activity"},
            {"view.fragment.BindVinFragment", "fragment_layout_bind_vin_history"},
            {"view.fragment.ConfirmOrderFragment", "tima_fragment_deal_order"},
            {"view.fragment.DriverAnalysisMonthFragment", "tima_team_fragment_driver_analysis_week"},
            {"view.fragment.DriverAnalysisRecentlyFragment", "tima_team_fragment_driver_analysis_recently"},
            {"view.fragment.DriverAnalysisWeekFragment", "tima_team_fragment_driver_analysis_week"},
            {"view.fragment.DriverAnalysisYearFragment", "tima_team_fragment_driver_analysis_week"},
            {"view.fragment.LootOrderFragment", "tima_fragment_deal_order"},
            {"view.fragment.MaintenanceReportFragment", "tima_team_fragment_maintenance_layout"},
            {"view.fragment.PickGoodsFragment", "tima_fragment_deal_order"},
            {"view.fragment.ReciveOrderFragment", "tima_fragment_deal_order"},
            {"view.fragment.SettingFragment", "tima_fragment__order_set"},
            {"view.fragment.SignOrderFragment", "tima_fragment_deal_order"},
            {"view.fragment.StatisticsFragment", "tima_team_fragment_statement_layout"},
            {"view.fragment.TeammateLocationFragment", "tima_team_activity_driver_location"},
            {"view.fragment.WorkOrderFragment", "tima_fragment_work_order"}
    };

    @Test
    public void everyBuiltScreenBindsItsLayout() throws Exception {
        // The theme comes from the shell's R, so the fleet layouts are inflated under the same
        // AppTheme as the shell's own screens.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.velranor.apppro.R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        for (String[] screen : SCREENS) {
            // The package prefix is added here, so each failure message shows the full class name.
            String name = "coms.tima.carteam." + screen[0];
            try {
                bind(context, Class.forName(name), screen[1]);
            } catch (Throwable e) {
                // The binding's own error arrives wrapped in an InvocationTargetException and is
                // unwrapped; errors without a cause, such as the missing-layout assertion, are
                // kept as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + " / " + screen[1] + ": " + cause);
            }
        }
        // One line per failing screen; with an empty list the message is empty and the test
        // passes.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Unlike the shell's version, activities are not built through a controller, so the target has
     * no context or window of its own and everything the binding looks up must come from source.
     */
    private static void bind(Context context, Class<?> type, String layout) throws Exception {
        // A missing layout name gives 0, which fails at once with the layout named.
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        assertTrue("no layout " + layout, id != 0);
        View source = LayoutInflater.from(context).inflate(id, null);
        Object target = type.getDeclaredConstructor().newInstance();
        // A binding class may have more than one public constructor. Only the one with two
        // parameters is used, called as (target, source), and the method returns right after it.
        for (Constructor<?> binding : Class.forName(type.getName() + "_ViewBinding").getConstructors()) {
            if (binding.getParameterTypes().length == 2) {
                binding.newInstance(target, source);
                return;
            }
        }
        // Reached only when none of the binding's public constructors takes exactly two
        // parameters.
        throw new AssertionError("no (target, source) binding constructor for " + type.getName());
    }
}

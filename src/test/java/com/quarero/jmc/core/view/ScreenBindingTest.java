/*
 * Checks, for each row of SCREENS, that the layout inflates and that the generated X_ViewBinding
 * class can bind a fresh instance of the screen against it. Each row names a class under
 * com.quarero.jmc.core.view and a layout resource, and several classes share one layout. The loop
 * inflates the layout without attaching it to a FrameLayout parent, creates the screen with its
 * no-argument constructor and calls the binding's (target, View) constructor. Errors are collected
 * instead of thrown, so one run lists every failing screen, and the final assertEquals against an
 * empty list prints them all.
 */
package com.quarero.jmc.core.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen of the connected-car module that binds views: its layout inflates and its
 * X_ViewBinding finds each bound view with the type the screen expects.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {

    /**
     * Each row is a class name relative to com.quarero.jmc.core.view and the layout it is bound
     * against. A new bound screen is only checked once it has a row here. Rows may share a layout:
     * AutoQueryTypeBev520Fragment and AutoQueryTypeV348MCA2Fragment both use
     * activity_main_auto_query_bev_520.
     */
    private static final String[][] SCREENS = {
            {"activity.AboutActivity", "tima_layout_activity_about"},
            {"activity.AirTemperatureControlActivity", "tima_layout_activity_car_temperature_control"},
            {"activity.AutoControlFragment", "tima_jmc_layout_fragment_auto_control"},
            {"activity.AutoDiagnoseFragment", "tima_layout_fragment_auto_diagnose"},
            {"activity.AutoQueryActivity", "tima_layout_activity_auto_query"},
            {"activity.AutoQueryTypeBev520Fragment", "activity_main_auto_query_bev_520"},
            {"activity.AutoQueryTypeBevJX493Fragment", "activity_main_auto_query_bev_n800"},
            {"activity.AutoQueryTypeBevL500EVICAFragment", "activity_main_auto_query_bev_520"},
            {"activity.AutoQueryTypeBevN526_2Fragment", "activity_main_auto_query_bev_520"},
            {"activity.AutoQueryTypeBevN600Fragment", "activity_main_auto_query_bev_n600"},
            {"activity.AutoQueryTypeBevN620YNFragment", "activity_main_auto_query_bev_n600"},
            {"activity.AutoQueryTypeBevN800Fragment", "activity_main_auto_query_bev_n800"},
            {"activity.AutoQueryTypeBevN800HP3_2Fragment", "activity_main_auto_query_bev_n806_2"},
            {"activity.AutoQueryTypeBevN800HP3_2YNFragment", "activity_main_auto_query_bev_n806_2"},
            {"activity.AutoQueryTypeBevN800HPFragment", "activity_main_auto_query_bev_n800"},
            {"activity.AutoQueryTypeBevN806_2Fragment", "activity_main_auto_query_bev_n806_2"},
            {"activity.AutoQueryTypeFuel330PHEVFragment", "activity_main_auto_query_fuel_s350"},
            {"activity.AutoQueryTypeFuel356KSFragment", "activity_main_auto_query_fuel_s350"},
            {"activity.AutoQueryTypeFuelH501NFragment", "activity_main_auto_query_fuel_h501n"},
            {"activity.AutoQueryTypeFuelH802Fragment", "activity_main_auto_query_fuel_h802"},
            {"activity.AutoQueryTypeFuelH803NGFragment10", "activity_main_auto_query_fuel_jh476_10"},
            {"activity.AutoQueryTypeFuelJH476Fragment10", "activity_main_auto_query_fuel_jh476_10"},
            {"activity.AutoQueryTypeFuelJH476Fragment12", "activity_main_auto_query_fuel_jh476_12"},
            {"activity.AutoQueryTypeFuelJH476Fragment6", "activity_main_auto_query_fuel_jh476_6"},
            {"activity.AutoQueryTypeFuelJH625Fragment10", "activity_main_auto_query_fuel_jh476_10"},
            {"activity.AutoQueryTypeFuelN310MACFragment", "activity_main_auto_query_fuel_352pk"},
            {"activity.AutoQueryTypeFuelN331Fragment", "activity_main_auto_query_fuel_s350"},
            {"activity.AutoQueryTypeFuelN352pkClassicFragment", "activity_main_auto_query_fuel_352pk"},
            {"activity.AutoQueryTypeFuelN352pkFragment", "activity_main_auto_query_fuel_352pk"},
            {"activity.AutoQueryTypeFuelN356VIPK2Fragment", "activity_main_auto_query_fuel_352pk"},
            {"activity.AutoQueryTypeFuelN356VISUV2Fragment", "activity_main_auto_query_fuel_s350"},
            {"activity.AutoQueryTypeFuelN356_2Fragment", "activity_main_auto_query_fuel_352pk"},
            {"activity.AutoQueryTypeFuelN356_VALUE_2Fragment", "activity_main_auto_query_fuel_352pk"},
            {"activity.AutoQueryTypeFuelN800HPFragment", "activity_main_auto_query_bev_n800hp"},
            {"activity.AutoQueryTypeFuelS350Fragment", "activity_main_auto_query_fuel_s350"},
            {"activity.AutoQueryTypeN801EVHPFragment", "activity_main_auto_query_bev_n800"},
            {"activity.AutoQueryTypeV348MCA2Fragment", "activity_main_auto_query_bev_520"},
            {"activity.BindDeviceActivity", "tima_layout_activity_bind_device"},
            {"activity.CarLocationActivity", "tima_layout_activity_car_location"},
            {"activity.CarNetAboutActivity", "tima_layout_activity_carnet_about"},
            {"activity.CarWindowControlActivity", "tima_layout_activity_car_window_control"},
            {"activity.CertifyServiceActivity", "tima_layout_activity_certify_service"},
            {"activity.DTCInfoActivity", "tima_layout_activity_dtc_info"},
            {"activity.DataDosageActivity", "tima_layout_activity_data_dosage"},
            {"activity.DriverAnalysisActivity", "tima_layout_fragment_driver_analysis_recently"},
            {"activity.DriverAnalysisHistoryActivity", "tima_layout_activity_driver_history_statistics"},
            {"activity.EFenceActivity", "tima_layout_activity_efence"},
            {"activity.EFenceEditActivity", "tima_layout_activity_efence_edit"},
            {"activity.EngineSettingActivity", "tima_layout_layout_engine_setting"},
            {"activity.FeedBackActivity", "tima_layout_activity_feedback"},
            {"activity.HotSpotActivity", "tima_layout_activity_hot_spot"},
            {"activity.LinkedActivity", "tima_layout_activity_link_man"},
            {"activity.LoginActivity", "tima_layout_activity_login"},
            {"activity.MainActivity", "tima_layout_activity_main"},
            {"activity.MessageCenterActivity", "tima_layout_activity_message_center"},
            {"activity.MessageDetailActivity", "tima_layout_activity_message_detail"},
            {"activity.MyActivity", "tima_layout_activity_my"},
            {"activity.PinActivity", "tima_layout_activity_tima_pin"},
            {"activity.PinFingerActivity", "tima_layout_activity_pin_finger"},
            {"activity.PinManageActivity", "tima_layout_activity_pin_manage"},
            {"activity.RegitsterActivity", "tima_layout_activity_regitster"},
            {"activity.ResetPasswordActivity", "tima_layout_activity_reset_password"},
            {"activity.ResetPinActivity", "tima_layout_activity_reset_pin"},
            {"activity.TemperatureControlActivity", "tima_layout_activity_car_temperature_control_value"},
            {"activity.UpdateActivity", "tima_layout_activity_update"},
            {"activity.UpdatePwdActivity", "tima_layout_activity_update_password"},
            {"activity.VehiclesEditorActivity", "activity_main_car_nickname_editor"},
            {"activity.VehiclesSelectActivity", "activity_main_car_category_select"},
            {"activity.VehiclesSelectEditorActivity", "activity_main_car_category_select2"},
            {"fragment.DriverAnalysisFragment", "tima_layout_fragment_driver_analysis"},
            {"fragment.DriverAnalysisMonthFragment", "fragment_driver_analysis_day"},
            {"fragment.DriverAnalysisRecentlyFragment", "tima_layout_fragment_driver_analysis_recently"},
            {"fragment.DriverAnalysisWeekFragment", "fragment_driver_analysis_day"},
            {"fragment.DriverAnalysisYearFragment", "tima_layout_fragment_driver_analysis_year"},
            {"fragment.DriverMonthFragment", "fragment_driver_analysis_month"},
            {"fragment.DriverYearFragment", "fragment_driver_analysis_month"},
            {"fragment.MainDiagnoseFragment", "tima_layout_layout_vp_check"},
            {"fragment.MainQueryFragment", "tima_layout_layout_vp_query"},
    };

    @Test
    public void eachScreenLayoutHoldsTheViewsItsBindingNeeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflating, because layouts that refer to theme attributes cannot
        // resolve them without one.
        context.setTheme(com.velranor.apppro.R.style.AppTheme);
        // Collects one line per failing screen, as the class name and the cause.
        List<String> failures = new ArrayList<>();
        for (String[] screen : SCREENS) {
            // This call is outside the try. A class that cannot be found throws and ends the test
            // at once instead of being collected.
            Class<?> target = Class.forName("com.quarero.jmc.core.view." + screen[0]);
            // getIdentifier returns 0 when no layout has that name. Inflating 0 then throws inside
            // the try, and the row is recorded as a failure.
            int layout = context.getResources().getIdentifier(screen[1], "layout", context.getPackageName());
            try {
                // The parent lets the root's layout parameters be generated from its XML, and
                // attachToRoot false keeps the root out of the parent.
                ViewGroup parent = new FrameLayout(context);
                View root = LayoutInflater.from(context).inflate(layout, parent, false);
                // Each listed class needs an accessible no-argument constructor, otherwise the row
                // fails. The instance is only handed to the binding, never attached to an activity
                // or fragment manager.
                Object instance = target.getDeclaredConstructor().newInstance();
                // Any exception the binding's constructor throws for the inflated root is wrapped
                // by reflection and recorded below.
                Class.forName(target.getName() + "_ViewBinding")
                        .getConstructor(target, View.class).newInstance(instance, root);
            } catch (InvocationTargetException e) {
                // Reflection wraps what the constructor threw in InvocationTargetException. Its
                // cause is recorded so the message shows the real error.
                failures.add(screen[0] + ": " + e.getCause());
            } catch (Exception e) {
                // Any other reflective or inflation error, such as a missing binding class or an
                // unknown layout, is recorded as it is.
                failures.add(screen[0] + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure print every collected line at once.
        assertEquals(new ArrayList<String>(), failures);
    }
}

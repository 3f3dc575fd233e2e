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
            {"com.velranor.app.ui.baoyang.MyAppointmentContextActivity", "activity_my_appointment_context"},
            {"com.velranor.app.ui.carlife.GasContentActivity", "activity_gas_content"},
            {"com.velranor.app.ui.legalquery.LegalChuLiActivity", "activity_legal_chu_li"},
            {"com.velranor.app.ui.legalquery.LegalMyCarFragment", "fragment_legal_my_car"},
            {"com.velranor.app.ui.parking.ParkContentActivity", "activity_park_content"},
            {"com.velranor.app.ui.salecar.SalePzGlActivity", "activity_sale_pz_gl"},
            {"com.velranor.app.ui.set.AreaCodeActivity", "activity_area_code"},
            {"com.velranor.kotlin.ui.MaintenanceDetailsActivity", "activity_maintenance_details"},
            {"com.velranor.kotlin.ui.PayActivity", "activity_pay"},
            {"com.velranor.kotlin.ui.UseNoticeActivity", "activity_use_notice"},
    };

    @Test
    public void everyScreenBindsTheViewsOfItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String[] screen : SCREENS) {
            try {
                Class<?> type = Class.forName(screen[0]);
                View root = inflater.inflate(R.layout.class.getField(screen[1]).getInt(null), null);
                Object target = type.getDeclaredConstructor().newInstance();
                Unbinder binding = (Unbinder) Class.forName(screen[0] + "_ViewBinding")
                        .getConstructor(type, View.class).newInstance(target, root);
                binding.unbind();
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(screen[0] + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}

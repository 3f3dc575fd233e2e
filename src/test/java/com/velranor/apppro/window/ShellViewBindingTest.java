/*
 * Checks that the generated view binding of each listed shell screen accepts the layout that the
 * screen sets. For each pair in SCREENS, the test resolves the layout name to a resource id and
 * inflates it under the app theme. It then builds the screen: activities through Robolectric so
 * they are attached, other types through their no-argument constructor. Screen and layout are
 * handed to the first public constructor of the class named after the screen plus _ViewBinding.
 * Failures are collected instead of thrown, so one run reports every broken screen, each with its
 * class, its layout and the underlying cause.
 */
package com.velranor.apppro.window;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.velranor.apppro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Each screen of the shell that binds views: its layout is inflated and its X_ViewBinding run
 * against it, so a missing view or a view of the wrong type fails here.
 * WindowMyInfoActivity2 (started by nothing) is not listed: its @OnClick names two raw ids,
 * 2131756316 and 2131756329, that no resource of this build holds, so its binding cannot find them.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellViewBindingTest {

    /** The screen class and the layout that it sets. */
    private static final String[][] SCREENS = {
            {"com.velranor.apppro.window.activity.WindowAISearchActivity", "activity_tima_aisearch"},
            {"com.velranor.apppro.window.activity.WindowAgreementActivity", "activity_agreement"},
            {"com.velranor.apppro.window.activity.WindowAllQuestionActivity", "activity_tima_allquestion"},
            {"com.velranor.apppro.window.activity.WindowAppManageActivity", "activity_timanet_appmg"},
            {"com.velranor.apppro.window.activity.WindowAppSearchActivity", "activity_timanet_appsearch"},
            {"com.velranor.apppro.window.activity.WindowBindPhoneActivity", "activity_bind_phone"},
            {"com.velranor.apppro.window.activity.WindowFeedback1Activity", "activity_timanet_feedback1"},
            {"com.velranor.apppro.window.activity.WindowFeedback2Activity", "activity_timanet_feedback2"},
            {"com.velranor.apppro.window.activity.WindowFeedback3Activity", "activity_timanet_feedback3"},
            {"com.velranor.apppro.window.activity.WindowHomeMemberActivity", "activity_timanet_home_member"},
            {"com.velranor.apppro.window.activity.WindowHomeWhereToActivity", "activity_timanet_home_where_to"},
            {"com.velranor.apppro.window.activity.WindowLoginActivity", "activity_timanet_newlogin"},
            {"com.velranor.apppro.window.activity.WindowLoveCarCuringActivity", "activity_timanet_home_lovecar_curing"},
            {"com.velranor.apppro.window.activity.WindowLoveCarManageActivity", "activity_timanet_home_lovecar_manage"},
            {"com.velranor.apppro.window.activity.WindowLuckyDrawActivity", "super_activity_luckydraw"},
            {"com.velranor.apppro.window.activity.WindowMaintenanceViewActivity", "activity_tima_maintenance"},
            {"com.velranor.apppro.window.activity.WindowMessageCenter1Activity", "activity_tima_message_center"},
            {"com.velranor.apppro.window.activity.WindowMessageCenter2Activity", "activity_tima_message_center2_copy"},
            {"com.velranor.apppro.window.activity.WindowMessageCenter3Activity", "activity_tima_message_center3"},
            {"com.velranor.apppro.window.activity.WindowMyInfoActivity", "activity_timanet_newmyinfo"},
            {"com.velranor.apppro.window.activity.WindowNewFeaturesActivity", "activity_tima_newfeatures"},
            {"com.velranor.apppro.window.activity.WindowPasswordEXActivity", "activity_timanet_newexps"},
            {"com.velranor.apppro.window.activity.WindowPasswordEXEnterActivity", "activity_timanet_password_enter"},
            {"com.velranor.apppro.window.activity.WindowPasswordEnterActivity", "activity_timanet_password_enter"},
            {"com.velranor.apppro.window.activity.WindowPasswordFindBackActivity", "activity_timanet_newfindbackps"},
            {"com.velranor.apppro.window.activity.WindowPersonaInfoActivity", "activity_timanet_window_personal_info"},
            {"com.velranor.apppro.window.activity.WindowQRCodeActivity", "activity_timanet_window_qrcode"},
            {"com.velranor.apppro.window.activity.WindowRePersonalInfoActivity", "activity_timanet_re_na"},
            {"com.velranor.apppro.window.activity.WindowRegisterActivity", "activity_timanet_newregister"},
            {"com.velranor.apppro.window.activity.WindowSettingActivity", "activity_timanet_newsetting"},
            {"com.velranor.apppro.window.activity.WindowWebViewActivity", "activity_timanet_webview"},
            {"com.velranor.apppro.window.activity.WindowWebViewMemberActivity", "activity_timanet_webview"},
            {"com.velranor.apppro.window.activity.WindowWebViewServiceActivity", "activity_timanet_webview"},
            {"com.velranor.apppro.window.activity.WindowWelcomeActivity", "activity_timanet_welcome"},
            {"com.velranor.apppro.window.fragments.WindowConsultFragment", "fragment_tima_consult"},
            {"com.velranor.apppro.window.fragments.WindowHomeEcoFragment", "fragment_timanet_homeeco"},
            {"com.velranor.apppro.window.fragments.WindowHomeEcologyFragment", "activity_timanet_home_member"},
            {"com.velranor.apppro.window.activity.TitleToAll", "activity_toall"},
            {"com.velranor.apppro.window.activity.WindowCityActivity", "activity_cityselect"},
            {"com.velranor.apppro.window.activity.WindowServiceOnActivity", "activity_timanet_service_online"}
    };

    @Test
    public void everyBuiltScreenBindsItsLayout() throws Exception {
        // The theme wrapper makes inflated layouts resolve theme attributes against AppTheme, so
        // an inflation error means the layout itself is wrong and not just that the context had no
        // theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Every failure message is gathered here and the loop never stops early, so one broken
        // screen does not hide the ones after it.
        List<String> failures = new ArrayList<>();
        for (String[] screen : SCREENS) {
            try {
                // A listed class that is missing from the build throws ClassNotFoundException,
                // which is caught and recorded like any other failure.
                bind(context, Class.forName(screen[0]), screen[1]);
            } catch (Throwable e) {
                // Reflection wraps what the binding constructor throws in an
                // InvocationTargetException, so the cause is the binding's own error. Errors
                // thrown directly, such as the no-layout AssertionError, have no cause and are
                // reported as they are.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(screen[0] + " / " + screen[1] + ": " + cause);
            }
        }
        // The joined messages become the assertion text, one line per failing screen. With no
        // failures the text is empty and the assertion holds.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * The unchecked cast to Class<? extends Activity> is made only after isAssignableFrom has
     * confirmed the type is an activity.
     */
    @SuppressWarnings("unchecked")
    private static void bind(Context context, Class<?> type, String layout) throws Exception {
        // getIdentifier returns 0 when the package has no layout of that name, and the next line
        // turns that into a failure that names the layout.
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        assertTrue("no layout " + layout, id != 0);
        // With a null root, the layout params of the top element are not applied, but every view
        // and id in the tree exists, and that tree is what the binding is run against.
        View source = LayoutInflater.from(context).inflate(id, null);
        // Calling get() without create() leaves onCreate unrun, so the screen's own setContentView
        // never happens and only the inflated source is bound. Non-activities such as fragments
        // must have a no-argument constructor.
        Object target = Activity.class.isAssignableFrom(type)
                ? Robolectric.buildActivity((Class<? extends Activity>) type).get()
                : type.getDeclaredConstructor().newInstance();
        // The binding class is found by appending _ViewBinding to the screen's name, and its first
        // public constructor is expected to take the target and then the source view.
        Constructor<?> binding = Class.forName(type.getName() + "_ViewBinding").getConstructors()[0];
        binding.newInstance(target, source);
    }
}

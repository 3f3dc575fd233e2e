package com.velranor.app.base;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.velranor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Each screen of the car-life base packages that binds views: its layout is inflated and its
 * X_ViewBinding run against it, so a missing view or a view of the wrong type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class CarLifeViewBindingTest {

    /** The screen class and the layout that it inflates. */
    private static final String[][] SCREENS = {
            {"com.velranor.app.young.main.HomeYoungFragment", "fragment_home_young"},
            {"com.velranor.app.young.main.CheapYoungFragment", "fragment_cheap_young"}
    };

    @Test
    public void everyBuiltScreenBindsItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        for (String[] screen : SCREENS) {
            try {
                int id = context.getResources().getIdentifier(screen[1], "layout", context.getPackageName());
                assertTrue("no layout " + screen[1], id != 0);
                View source = LayoutInflater.from(context).inflate(id, null);
                Object target = Class.forName(screen[0]).getDeclaredConstructor().newInstance();
                Constructor<?> binding = Class.forName(screen[0] + "_ViewBinding").getConstructors()[0];
                binding.newInstance(target, source);
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(screen[0] + " / " + screen[1] + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}

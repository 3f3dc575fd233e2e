package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velranor.apppro.Screens;

import coms.tima.carteam.view.activity.EntranceActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activitybind.CaptainCarActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import servers.Servers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Test steps of the fleet jobs: a shell user signed in, the module entered as the shell enters it. */
final class Fleet {
    private Fleet() {
    }

    /** Signs the shell user of this mobile in through the shell's login screen. */
    static Servers signIn(String mobile) throws InterruptedException {
        Servers servers = Servers.get();
        Screens.logIn(servers, mobile, "123456");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the shell opened after its login is not the fleet's
        }
        return servers;
    }

    /** The shell's way in: the entrance screen, and the screen it goes on to. */
    static <T extends Activity> T enter(Class<T> expected) throws InterruptedException {
        return next(Robolectric.buildActivity(EntranceActivity.class).setup().get(), expected);
    }

    /** A driver's way to the main screen: entrance, the "my car" row. */
    static MainActivity main() throws InterruptedException {
        CaptainCarActivity captain = enter(CaptainCarActivity.class);
        click(captain, R.id.maincar);
        return next(captain, MainActivity.class);
    }

    /** The screen that this one starts next, opened. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        Intent intent = Screens.until(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;   // not a permission request
        });
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the main screen's tab of that index (0 work orders, 1 location, 2 statistics, 3 maintenance, 4 settings). */
    static void tab(Activity main, int index) {
        pager(main.getWindow().getDecorView()).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the work-order tab's page of that index (0 grab, 1 receive, 2 pick up, 3 sign, 4 done). */
    static void orderTab(Activity main, int index) {
        tab(main, 0);
        ((ViewPager) main.findViewById(R.id.fragment_workorder_viewpager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the list row (as its adapter makes it) that shows the text and taps it; the screen it opens. */
    static <T extends Activity> T openRow(Activity on, String text, Class<T> expected) throws InterruptedException {
        tapRow(on.getWindow().getDecorView(), text, R.id.al_item);
        return next(on, expected);
    }

    /** Waits for the list row under root that shows the text and taps its view of that id (0: the row). */
    static void tapRow(View root, String text, int id) throws InterruptedException {
        View row = Screens.until(() -> row(root, text));
        assertNotNull("no row " + text, row);
        Screens.tap((id == 0 ? row : row.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(View view, String text) {
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, (ViewGroup) view);
                if (row != null && Screens.withText(row, text) != null) return row;
            }
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                if (Screens.withText(holder.itemView, text) != null) return holder.itemView;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the upload icon and picks two photos in the gallery that it opens. */
    static void pickPhotos(Activity on) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(on, R.id.iv_upload_pic);
        Intent gallery = shadowOf(on).getNextStartedActivityForResult().intent;
        shadowOf(on).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File photo = new File(on.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(photo.getPath());
        }
        shadowOf(on).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    /** Taps the view of that id that listens for taps (ids repeat across the tabs' layouts). */
    static void click(Activity on, int id) {
        View view = listening(on.getWindow().getDecorView(), id);
        Screens.tap((view != null ? view : on.findViewById(id)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View listening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }
}

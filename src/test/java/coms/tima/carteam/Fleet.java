package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velranor.apppro.Screens;

import coms.tima.carteam.view.activity.EntranceActivity;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activity.MultiImageSelectorActivity;
import coms.tima.carteam.view.activitybind.CaptainCarActivity;
import coms.tima.carteam.view.activitybind.CommonDriverInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servers.Servers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/** Test steps of the fleet jobs: a shell user signed in, the module entered as the shell enters it. */
final class Fleet {
    /** The colours of the two photos that pickPhotos puts on the device. */
    static final Set<Integer> PHOTOS = new HashSet<>(Arrays.asList(Color.RED, Color.GREEN));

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
    static MainActivity main() throws Exception {
        CaptainCarActivity captain = enter(CaptainCarActivity.class);
        Screens.show("fleet-my-car", captain.getWindow().getDecorView());
        click(captain, R.id.maincar);
        return next(captain, MainActivity.class);
    }

    /** The screen that this one starts next, opened. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    private static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        Intent intent = Screens.until(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;   // not a permission request
        });
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen that this one starts next, opened over it as Android opens it: this one paused, then stopped behind it. */
    static <T extends Activity> ActivityController<T> over(ActivityController<?> under, Class<T> expected) throws InterruptedException {
        Intent intent = started(under.get(), expected);
        under.pause();
        ActivityController<T> top = Robolectric.buildActivity(expected, intent).setup();
        under.stop();
        return top;
    }

    /** The top screen has closed itself: the one under it comes back, with the result that the top one set. */
    static void back(ActivityController<?> under, ActivityController<?> top) {
        assertTrue("still open: " + top.get().getClass().getSimpleName(), top.get().isFinishing());
        assertFalse("closed behind: " + under.get().getClass().getSimpleName(), under.get().isFinishing());
        top.pause();
        under.restart();
        if (shadowOf(top.get()).getResultIntent() != null) {
            shadowOf(under.get()).receiveResult(top.get().getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
        }
        under.resume();
        top.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The captain's driver list, from 我的车's driver entry, as Android runs it, once it lists its drivers. */
    static ActivityController<CommonDriverInfoActivity> driverList() throws InterruptedException {
        signIn("13900000101");
        CaptainCarActivity captain = enter(CaptainCarActivity.class);
        click(captain, R.id.driver);
        ActivityController<CommonDriverInfoActivity> drivers = Robolectric.buildActivity(CommonDriverInfoActivity.class, started(captain, CommonDriverInfoActivity.class)).setup();
        assertNotNull(Screens.until(() -> row(drivers.get().findViewById(R.id.common_info_recycler), "周队长")));
        return drivers;
    }

    /** Taps the list's row that shows the text with a finger (down and up on its text): the list's item click runs unless a row's child takes the tap. */
    static void touchRow(AbsListView list, String text) throws InterruptedException {
        View row = Screens.until(() -> row(list, text));
        assertNotNull("no row " + text, row);
        Screens.touch(list, Screens.withText(row, text));
    }

    /** Opens the main screen's tab of that index (0 work orders, 1 location, 2 statistics, 3 maintenance, 4 settings). */
    static void tab(Activity main, int index) {
        pager(main.getWindow().getDecorView()).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the work-order tab's page of that index (0 grab, 1 receive, 2 pick up, 3 sign, 4 done). */
    static void orderTab(Activity main, int index) {
        tab(main, 0);
        ((ViewPager) main.findViewById(R.id.fragment_workorder_viewpager)).setCurrentItem(index, false);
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

    /** Waits for the list row on the screen that shows the text and taps it; the screen it opens. */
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

    /** The row under root that shows the text, as its list shows it on the screen (the list scrolled on until it does). */
    static View row(View view, String text) {
        if (view instanceof AbsListView || view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i), shown = Screens.withText(row, text);
                Rect seen = new Rect();
                int[] at = new int[2];
                if (shown != null && shown.isShown() && row.getGlobalVisibleRect(seen)) shown.getLocationInWindow(at);
                if (shown != null && seen.contains(at[0], at[1])) return row;   // the text is in the part of the row on the screen
            }
            if (view.canScrollVertically(1)) {   // on by half a screen, as a finger scrolls; back to the top at the end
                if (view instanceof RecyclerView) view.scrollBy(0, view.getHeight() / 2);
                else ((AbsListView) view).scrollListBy(view.getHeight() / 2);
            } else if (view instanceof RecyclerView) ((RecyclerView) view).scrollToPosition(0);
            else ((AbsListView) view).setSelection(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Puts two photos on the device, taps the upload icon, taps them in the picker's grid and confirms; the screen gets the picker's result. */
    static void pickPhotos(Activity on) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentResolver device = on.getContentResolver();   // the device's media store, that the picker queries
        for (int i = 0; i < 2; i++) {
            ContentValues photo = new ContentValues();
            photo.put(MediaStore.Images.Media.DISPLAY_NAME, "photo" + i + ".png");
            photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? Color.RED : Color.GREEN);
            try (Cursor row = device.query(device.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo), null, null, null, null)) {
                row.moveToFirst();
                File file = new File(row.getString(row.getColumnIndex(MediaStore.Images.Media.DATA)));
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
        click(on, R.id.iv_upload_pic);
        Intent asked = shadowOf(on).getNextStartedActivityForResult().intent;
        shadowOf(on).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();   // handed over as Android hands it: a copy
        asked.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        ViewGroup grid = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.image_grid)).getChildAt(0);
        Screens.tap(Screens.until(() -> grid.getChildAt(0)));
        Screens.tap(grid.getChildAt(1));
        Screens.show("fleet-picker", picker.getWindow().getDecorView());
        Screens.tap(picker.findViewById(R.id.commit));
        shadowOf(on).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the grid's item at that position once it shows with a width and a height (a grid takes its items' taps itself). */
    static void tapItem(AdapterView<?> grid, int position) throws InterruptedException {
        View item = Screens.until(() -> {
            View shown = grid.getChildAt(position - grid.getFirstVisiblePosition());
            return shown != null && shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0 ? shown : null;
        });
        assertNotNull("item " + position + " of the grid does not show", item);
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colours of the photos at these comma-separated URLs, as the server keeps them (each channel full or none). */
    static Set<Integer> colours(String urls) throws Exception {
        Set<Integer> colours = new HashSet<>();
        for (String url : urls.split(",")) {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap photo = BitmapFactory.decodeStream(in);
                int pixel = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
                colours.add(Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0));
            }
        }
        return colours;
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

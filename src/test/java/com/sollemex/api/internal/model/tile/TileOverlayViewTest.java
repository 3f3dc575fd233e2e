package com.sollemex.api.internal.model.tile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.internal.model.CameraRecorder;
import com.sollemex.api.maps.model.CameraPosition;
import com.sollemex.api.maps.model.LatLng;
import com.velranor.apppro.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemProperties;

import servers.Servers;
import servers.tiles.TileServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The map-tile engine as a host uses it (the README's example): a TileOverlayView on a screen
 * gets a camera over a place and zoom, loads its tiles from the tile stand-in (servers.tiles) and
 * draws them, then pans once. It prints the tiles fetched and those read back from the local
 * cache (a screen opened again), saves a screenshot (target/screenshots/map-tiles.png) and prints
 * the labels that TilePoiManager parses from the label tiles of the view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class TileOverlayViewTest {

    @Test
    public void tilesComeFromTheStandInAndAreDrawn() throws Exception {
        // a phone's large heap, of which the view keeps half for its tiles (the emulated device has 16 MB)
        ShadowSystemProperties.override("dalvik.vm.heapsize", "512m");
        List<String> served = Servers.get().tiles.served;
        int start = served.size();
        CameraRecorder camera = new CameraRecorder();
        View view = open(camera, new CameraPosition(new LatLng(30.655, 104.065), 8f, 0f, 0f));
        System.out.println("[map] opened: fetched " + served.subList(start, served.size()));

        int opened = served.size();
        CameraRecorder.setCamera(camera, view.getWidth() / 2f, 0f);
        Bitmap map = waitDrawn(view, served);
        System.out.println("[map] panned east: fetched " + served.subList(opened, served.size())
                + ", the other tiles stayed in the view");
        Screens.show("map-tiles", view);
        // the centre shows the stand-in's tile under the camera's target
        LatLng target = camera.getCurrentCameraPosition().target;
        double degrees = RMapArrangement.MAP_SCALE_FACTORS[8];
        int tile = TileServer.color(8, (int) Math.floor(target.longitude / degrees), (int) Math.floor(target.latitude / degrees));
        int centre = map.getPixel(map.getWidth() / 2, map.getHeight() / 2);
        assertTrue(String.format("#%06X at the centre", centre & 0xFFFFFF), Math.abs(Color.red(centre) - Color.red(tile)) < 9
                && Math.abs(Color.green(centre) - Color.green(tile)) < 9 && Math.abs(Color.blue(centre) - Color.blue(tile)) < 9);

        int panned = served.size();
        open(new CameraRecorder(), camera.getCurrentCameraPosition());
        System.out.println("[map] opened again after the pan: fetched " + served.subList(panned, served.size())
                + ", the rest read back from the local cache");

        float density = view.getResources().getDisplayMetrics().density;
        TilePoiManager labels = new TilePoiManager(view.getContext(), 200, density, density);
        List<PoiOverlayView.TilePoiBridge> bridges = new ArrayList<>();
        for (String fetched : served.subList(start, served.size())) {
            String[] zxy = fetched.split("/");
            bridges.add(labels.getTilePoiBridge(Integer.parseInt(zxy[1]), Integer.parseInt(zxy[2]), 8));
        }
        for (TilePoiManager.TilePoi labelTile : labels.loadNetTilePoi(bridges, 8).values()) {
            for (TilePoiManager.PoiTextData label : labelTile.getPoiTextDatas()) {
                System.out.println("[map] label " + label.getText() + " (" + label.getLayer_name() + String.format(", #%06X",
                        label.getFillPaint().getColor() & 0xFFFFFF) + ") in tile 8/" + labelTile.getX() + "/" + labelTile.getY());
            }
        }
    }

    /** A screen with a TileOverlayView, the camera handed to it once it is laid out, its tiles drawn. */
    private static View open(CameraRecorder camera, CameraPosition position) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TileOverlayView view = new TileOverlayView(screen);
        screen.setContentView(view);
        assertNotNull(Screens.until(() -> view.getWidth() > 0));
        camera.addCameraChangeListener(view);
        CameraRecorder.setCamera(camera, position, view.getWidth(), view.getHeight());
        waitDrawn(view, Servers.get().tiles.served);
        return view;
    }

    /** Waits until the stand-in has had no request for half a second and every pixel shows one of its tiles. */
    private static Bitmap waitDrawn(View view, List<String> served) throws InterruptedException {
        long[] quiet = {System.currentTimeMillis(), served.size()};
        Bitmap map = Screens.until(() -> {
            if (served.size() != quiet[1]) {
                quiet[0] = System.currentTimeMillis();
                quiet[1] = served.size();
            }
            return System.currentTimeMillis() - quiet[0] > 500 ? drawn(view) : null;
        });
        assertNotNull("the view draws the stand-in's tiles", map);
        return map;
    }

    /** The view drawn, when all of it shows tiles: the stand-in's are coloured, the bank tile shown while one loads is grey. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                int c = bitmap.getPixel(x, y);
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                if (Color.alpha(c) != 255 || Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) < 24) {
                    return null;
                }
            }
        }
        return bitmap;
    }
}

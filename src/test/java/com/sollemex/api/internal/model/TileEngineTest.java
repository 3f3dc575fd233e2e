package com.sollemex.api.internal.model;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.internal.model.tile.TileLocalProvider;
import com.sollemex.api.internal.model.tile.TileLocalWriter;
import com.sollemex.api.maps.model.CameraPosition;
import com.sollemex.api.maps.model.LatLng;
import com.sollemex.api.maps.model.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the map-tile engine rests on: a pan moves the camera over the degree grid (turned by
 * the bearing) and is held inside the map's box, and a tile kept in the local cache is read back
 * with its download time, which decides whether it is fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class TileEngineTest {

    @Test
    public void panMovesOverTheGridAndStaysInsideTheMap() {
        RMapArrangement.MAP_VIEW_SCALE_FACTOR = 1f;
        CameraRecorder recorder = new CameraRecorder();
        // Zoom 5: one 512 px tile spans 1 degree; the 1024 px view spans 2 degrees.
        CameraRecorder.setCamera(recorder, new CameraPosition(new LatLng(30, 104), 5f, 0f, 0f), 1024, 1024);

        CameraRecorder.setCamera(recorder, 512f, 512f);
        LatLng target = recorder.getCurrentCameraPosition().target;
        assertEquals(29.0, target.latitude, 1e-9);
        assertEquals(105.0, target.longitude, 1e-9);

        // Facing east, a pan to the screen's right goes south.
        CameraRecorder.setCamera(recorder, new CameraPosition(new LatLng(30, 104), 5f, 0f, 90f));
        CameraRecorder.setCamera(recorder, 512f, 0f);
        target = recorder.getCurrentCameraPosition().target;
        assertEquals(29.0, target.latitude, 1e-9);
        assertEquals(104.0, target.longitude, 1e-9);

        // Far west and north: held where the view's edge meets the map's (72 + 1, 56 - 1).
        CameraRecorder.setCamera(recorder, new CameraPosition(new LatLng(30, 104), 5f, 0f, 0f));
        CameraRecorder.setCamera(recorder, -512f * 100, -512f * 100);
        target = recorder.getCurrentCameraPosition().target;
        assertEquals(55.0, target.latitude, 1e-9);
        assertEquals(73.0, target.longitude, 1e-9);
    }

    @Test
    public void cachedTileIsReadBackWithItsDownloadTime() throws Exception {
        int type = MapType.MAP_TYPE_NORMAL.getIndex();
        byte[] data = {1, 2, 3, 4, 5};
        long time = 0x0102030405L;
        assertNull(new TileLocalProvider(type).getTile(3, 7, 2));

        new TileLocalWriter(type).write(new Tile(512, 512, data, time), 3, 7, 2);

        File file = new File(RMapArrangement.MAP_LOCAL_ROOT + "NORMAL/C/3_7.RTM");
        assertTrue(file.isFile());
        byte[] head = new byte[8];
        FileInputStream in = new FileInputStream(file);
        assertEquals(8, in.read(head));
        in.close();
        assertArrayEquals(new byte[]{5, 4, 3, 2, 1, 0, 0, 0}, head);

        Tile tile = new TileLocalProvider(type).getTile(3, 7, 2);
        assertEquals(time, tile.createTime);
        assertArrayEquals(data, tile.data);
    }
}

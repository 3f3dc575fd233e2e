/*
 * Stores downloaded tiles on local storage, one file per tile. The constructor creates the root
 * directory and records whether it exists. write builds a directory for the map type and zoom
 * level under that root and creates it if needed. It then stores the tile's createTime as 8 bytes
 * followed by the raw tile bytes. Writes are skipped when the tile has no data or the root is
 * missing, and I/O errors are printed and swallowed.
 */
package com.sollemex.api.internal.model.tile;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.maps.model.Tile;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class TileLocalWriter implements TileWriter {

    // 类型
    private final int mMapType;
    // 是否存在sd卡，默认不存在
    private boolean isExistSdCard = false;

    // 构造
    public TileLocalWriter(int type) {
        // 类型
        mMapType = type;
        // 没有则创建相应路径
        if (checkPathAndCreate(RMapArrangement.MAP_LOCAL_ROOT)) {
            // 存在
            isExistSdCard = true;
        }
    }

    /**
     * 检查路径是否存在，不存在则新建
     *
     * @param path
     * @return true 已存在或新建成功，false 新建失败
     */
    private boolean checkPathAndCreate(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs returns false when creation fails, so a false result means the directory is
            // absent and the caller skips writing.
            return file.mkdirs();
        }
        return true;
    }

    /**
     * long转byte[]
     *
     * @param l
     * @return byte[]
     */
    private byte[] longToBytes(long l) {
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Little-endian: byte i holds bits 8i to 8i+7, so 0x0102 gives result[0]=0x02,
            // result[1]=0x01 and zeros after.
            result[i] = (byte) (l >> (8 * i) & 0xFF);
        }
        return result;
    }

    /**
     * 将旧byte[]加上新的byte[]
     *
     * @param a
     * @param b
     * @return
     */
    private byte[] concat(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    /**
     * 写入tile并保存到本地
     *
     * @param tile
     * @param x
     * @param y
     * @param z
     */
    @Override
    public void write(Tile tile, int x, int y, int z) {
        // z indexes MAP_LOCAL_PATHS directly, so a z outside that array throws before the
        // null-data check runs.
        String path = RMapArrangement.MAP_LOCAL_ROOT
                + MapType.getName(mMapType).toUpperCase()
                + "/"
                + RMapArrangement.MAP_LOCAL_PATHS[z]
                + "/";
        if (tile.data == null || !isExistSdCard) {
            return;
        } else {
            if (!checkPathAndCreate(path)) {
                return;
            }
        }

        BufferedOutputStream bos = null;
        try {
            // FileOutputStream truncates an existing file, so a fresh download of the same x, y
            // and zoom replaces the old one.
            bos = new BufferedOutputStream(new FileOutputStream(path + x
                    + "_"
                    + y
                    + RMapArrangement.MAP_TILE_LOCAL_TYPE));
            // File layout is the 8-byte little-endian timestamp followed by the image bytes, so a
            // reader must strip the first 8 bytes before decoding.
            bos.write(concat(longToBytes(tile.createTime), tile.data));
            bos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

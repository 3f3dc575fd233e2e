/*
 * Fetches tiles by URL. getTileUrl splits the tile x and y into a grid cell index and an offset
 * inside that cell, using a per-zoom factor, and joins root, type, zoom, the cell indices, the
 * offsets and an extension into a URL. getTile opens that URL with 20-second timeouts, reads the
 * whole body into a byte array and wraps it in a Tile stamped with the current time. An invalid
 * URL, a null stream or any I/O failure yields null.
 */
package com.sollemex.api.internal.model.tile;

import android.util.Log;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.maps.model.Tile;
import com.sollemex.api.maps.model.UrlTileProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class TileNetProvider extends UrlTileProvider {

    // 地图类型
    private final int mMapType;

    // 构造
    public TileNetProvider(int type) {
        // 调用父类
        super(RMapArrangement.MAP_TILE_WIDTH, RMapArrangement.MAP_TILE_HEIGHT);
        mMapType = type;
    }

    /**
     * 获取cell-x的编号
     * floor 如3.12 输出结果 3.0
     *
     * @param x
     * @param z
     * @return
     */
    private int gridIndexX(int x, int z) {
        // Both operands are integers, so the division truncates toward zero before floor runs and
        // floor changes nothing; x=10 with factor 4 gives 2.
        return (int) Math.floor(x / RMapArrangement.MAP_GRID_FACTORS[z]);
    }

    /**
     * 获取cell内相对x轴位置
     *
     * @param x
     * @param z
     * @return
     */
    private int gridOffsetX(int x, int z, int indexX) {
        // offset
        int offset = x - RMapArrangement.MAP_GRID_FACTORS[z] * indexX;
        // min value 0
        if (offset < 0) {
            // Reached only for negative x: x=-3 with factor 4 gives index 0 and offset -3, which
            // becomes 1.
            offset += RMapArrangement.MAP_GRID_FACTORS[z];
        }
        // 返回
        return offset;
    }

    /**
     * 获取cell-y的编号
     *
     * @param y
     * @param z
     * @return
     */
    private int gridIndexY(int y, int z) {
        // Same integer division as for x; y=7 with factor 4 gives 1.
        return (int) Math.floor(y / RMapArrangement.MAP_GRID_FACTORS[z]);
    }

    /**
     * 获取网格内的y
     *
     * @param z
     * @return
     */
    private int gridOffsetY(int y, int z, int indexY) {
        // offset
        int offset = y - RMapArrangement.MAP_GRID_FACTORS[z] * indexY;
        // min value 0
        if (offset < 0) {
            // Same adjustment as for x: y=-3 with factor 4 gives offset -3, which becomes 1.
            offset += RMapArrangement.MAP_GRID_FACTORS[z];
        }
        // 返回
        return offset;
    }

    /**
     * 获取瓦片
     *
     * @param x
     * @param y
     * @param z
     * @return
     */
    @Override
    public Tile getTile(int x, int y, int z) {
        // getTileUrl returns null after a MalformedURLException, and no connection is attempted
        // then.
        URL url = getTileUrl(x, y, z);
        // 创建的url不一定合法
        if (url == null) {
            return null;
        }
        InputStream is = null;
        // 生成tile
        Tile tile;
        try {
            // 取出链接
            URLConnection conn = url.openConnection();
            // 连接超时20s
            conn.setConnectTimeout(20 * 1000);
            // A connect or read that exceeds 20 s throws a subclass of IOException, which the
            // catch below turns into a null tile.
            conn.setReadTimeout(20 * 1000);
            // 输入带缓存
            putInInputStreamCache(x, y, z, conn);
            // 输入流
            is = conn.getInputStream();
            // 输入流不为空
            if (is != null) {
                // create new tile
                tile = new Tile(RMapArrangement.MAP_TILE_WIDTH, RMapArrangement.MAP_TILE_HEIGHT, getData(is), System.currentTimeMillis());
            } else {
                // 无数据
                return null;
            }
        } catch (IOException e) {
            // On a null tile the network handle in TileManager clears loadStarted so the tile can
            // be requested again.
            tile = null;
        } finally { // 关闭流
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tile;
    }

    /**
     * 数据
     *
     * @param input
     * @return
     * @throws IOException
     */
    private byte[] getData(InputStream input) throws IOException {
        // byte 数组
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // 读写
        read(input, output);
        // 提取bytes
        byte[] bytes = output.toByteArray();
        // 关闭byte字节流
        output.close();
        // 返回
        return bytes;
    }

    /**
     * inputStream 输入
     * outputStream 输出
     *
     * @param from
     * @param to
     * @return
     * @throws IOException
     */
    private long read(InputStream from, OutputStream to) throws IOException {
        // Copies in 2048-byte chunks until read returns -1, the end of the stream, and returns the
        // byte count; getData ignores that count.
        byte[] buf = new byte[2048];
        long total = 0;
        while (true) {
            // 读取
            int r = from.read(buf);
            // 读取结束跳出
            if (r == -1) {
                break;
            }
            // buf输出到流
            to.write(buf, 0, r);
            // total
            total += r;
        }
        return total;
    }

    /**
     * 获取url
     *
     * @param x
     * @param y
     * @param z
     * @return
     */
    @Override
    public URL getTileUrl(int x, int y, int z) {
        URL url = null;
        // Example with factor 4 at z=5: x=10, y=7 gives index 2 and offset 2 for x, index 1 and
        // offset 3 for y, so the path is root/type/5/2/1/2_3 plus the extension.
        try {
            // 将x转换成cell格式
            int gridIndexX = gridIndexX(x, z);
            // x每个cell内的偏移量
            int gridOffsetX = gridOffsetX(x, z, gridIndexX);
            // y转换成cell格式
            int gridIndexY = gridIndexY(y, z);
            // y每个cell内的偏移量
            int gridOffsetY = gridOffsetY(y, z, gridIndexY);
            // 取出图片根路径
            url = new URL(RMapArrangement.getMapRoot()
                    + "/"
                    + MapType.getName(mMapType)
                    + "/"
                    + z // z就是等级 数z,x,y
                    + "/"
                    + gridIndexX
                    + "/"
                    + gridIndexY
                    + "/"
                    + gridOffsetX
                    + "_"
                    + gridOffsetY
                    + RMapArrangement.MAP_TILE_TYPE);
            // Logs each built URL under the tag "link".
            Log.i("link", url + "");
        } catch (MalformedURLException e) {
            // The exception is printed and url stays null, which getTile reports as no tile.
            e.printStackTrace();
        }
        return url;
    }
}

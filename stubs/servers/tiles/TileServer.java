package servers.tiles;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sollemex.api.internal.RMapArrangement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import servers.Backend;
import servers.Reply;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the map-tile engine's tile server
 * (RMapArrangement.MAP_ROOTS) and label server (RMapArrangement.MAP_POI_ROOT). A tile is a plain
 * PNG drawn from its z/x/y (a colour of its own, a darker edge), so neighbours differ. Label tiles
 * hold the places and roads of labels.json that lie in them (a road by its middle), in the batch
 * form TilePoiManager.TilePoi.getListFromBytes reads. It keeps the z/x/y of every tile it served.
 */
public final class TileServer extends Backend {
    /** The tiles served, "z/x/y" in the order asked. */
    public final List<String> served = new CopyOnWriteArrayList<>();
    private final JsonArray labels = data("labels.json").getAsJsonArray();

    public TileServer(Users users) {
        super("tiles", users);
        on("GET", "PathUrl.ashx", this::tile);
        on("GET", "mtengine/maptext/{type}", this::labelTiles);
    }

    @Override
    protected void pointSettings() {
        RMapArrangement.MAP_ROOTS = new String[]{url + "PathUrl.ashx?path=", url + "PathUrl.ashx?path="};
        RMapArrangement.MAP_POI_ROOT = url + "mtengine/maptext/";
    }

    /** The colour of tile z/x/y: twelve hues, a step of 5 across and 3 down, so no neighbour shares one. */
    public static int color(int z, int x, int y) {
        return Color.HSBtoRGB(Math.floorMod(5 * x + 3 * y + 7 * z, 12) / 12f, 0.3f, 0.95f) & 0xFFFFFF;
    }

    /** path=/type/z/cellX/cellY/offsetX_offsetY.png, the cells MAP_GRID_FACTORS[z] tiles wide. */
    private Object tile(Request request) throws Exception {
        String[] parts = request.param("path", "").replaceAll("^/|\\.png$", "").split("[/_]");
        if (parts.length != 6 || !parts[0].equals("normal")) return Reply.status(404);
        int z = Integer.parseInt(parts[1]);
        int grid = RMapArrangement.MAP_GRID_FACTORS[z];
        int x = Integer.parseInt(parts[2]) * grid + Integer.parseInt(parts[4]);
        int y = Integer.parseInt(parts[3]) * grid + Integer.parseInt(parts[5]);
        served.add(z + "/" + x + "/" + y);
        BufferedImage image = new BufferedImage(RMapArrangement.MAP_TILE_WIDTH, RMapArrangement.MAP_TILE_HEIGHT,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color fill = new Color(color(z, x, y));
        g.setColor(fill.darker());
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(fill);
        g.fillRect(8, 8, image.getWidth() - 16, image.getHeight() - 16);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** ?z=level&tiles=x_y,x_y: a count, then per tile an 8-byte offset and a 4-byte size, then the tiles' JSON. */
    private Object labelTiles(Request request) {
        if (!request.vars.get("type").equals("normal")) return Reply.status(404);
        int z = request.intParam("z", -1);
        double size = RMapArrangement.MAP_SCALE_FACTORS[z];
        List<byte[]> tiles = new ArrayList<>();
        for (String tile : request.param("tiles", "").split(",")) {
            String[] xy = tile.split("_");
            int x = Integer.parseInt(xy[0]);
            int y = Integer.parseInt(xy[1]);
            JsonArray items = new JsonArray();
            for (JsonElement element : labels) {
                JsonObject label = element.getAsJsonObject();
                JsonArray line = label.getAsJsonArray("line");
                double lat = line == null ? label.get("lat").getAsDouble() : middle(line, "lat");
                double lng = line == null ? label.get("lng").getAsDouble() : middle(line, "lng");
                if (Math.floor(lng / size) == x && Math.floor(lat / size) == y
                        && label.get("minZoom").getAsInt() <= z && z <= label.get("maxZoom").getAsInt()) {
                    items.add(item(label, z, lat, lng));
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("xa", x);
            json.addProperty("ya", y);
            json.addProperty("z", z);
            json.add("items", items);
            tiles.add(json.toString().getBytes(StandardCharsets.UTF_8));
        }
        int length = 4 + 12 * tiles.size();
        for (byte[] tile : tiles) length += tile.length;
        ByteBuffer batch = ByteBuffer.allocate(length);
        batch.putInt(tiles.size());
        long offset = 4 + 12 * tiles.size();
        for (byte[] tile : tiles) {
            batch.putLong(offset).putInt(tile.length);
            offset += tile.length;
        }
        for (byte[] tile : tiles) batch.put(tile);
        return new Reply(200, "application/octet-stream", batch.array());
    }

    private static double middle(JsonArray line, String key) {
        return (line.get(0).getAsJsonObject().get(key).getAsDouble()
                + line.get(1).getAsJsonObject().get(key).getAsDouble()) / 2;
    }

    /**
     * One label: a place (text_type 2) is a point with its text's box (16 map pixels a character)
     * about it; a road (text_type 1) puts one character at each of even steps along its line, all
     * turned to the line's angle on the screen.
     */
    private static JsonObject item(JsonObject label, int z, double lat, double lng) {
        String text = label.get("text").getAsString();
        JsonArray line = label.getAsJsonArray("line");
        JsonObject item = new JsonObject();
        item.addProperty("data_type", line == null ? "2" : "1");
        item.addProperty("layer_name", label.get("layer").getAsString());
        item.addProperty("text", text);
        item.addProperty("text_type", line == null ? 2 : 1);
        item.addProperty("level_list", z);
        if (line == null) {
            double degree = RMapArrangement.MAP_SCALE_FACTORS[z] / RMapArrangement.MAP_TILE_WIDTH;
            JsonObject rect = new JsonObject();
            rect.addProperty("minx", lng - text.length() * 8 * degree);
            rect.addProperty("maxx", lng + text.length() * 8 * degree);
            rect.addProperty("miny", lat - 8 * degree);
            rect.addProperty("maxy", lat + 8 * degree);
            item.add("text_rect", rect);
            return item;
        }
        JsonObject from = line.get(0).getAsJsonObject();
        JsonObject to = line.get(1).getAsJsonObject();
        double dLat = to.get("lat").getAsDouble() - from.get("lat").getAsDouble();
        double dLng = to.get("lng").getAsDouble() - from.get("lng").getAsDouble();
        JsonArray coords = new JsonArray();
        JsonArray angles = new JsonArray();
        for (int i = 0; i < text.length(); i++) {
            double step = (i + 1.0) / (text.length() + 1);
            JsonObject coord = new JsonObject();
            coord.addProperty("lat", from.get("lat").getAsDouble() + dLat * step);
            coord.addProperty("lng", from.get("lng").getAsDouble() + dLng * step);
            coords.add(coord);
            angles.add(Math.toDegrees(Math.atan2(-dLat, dLng)));
        }
        item.add("road_word_coord", coords);
        item.add("road_word_angle", angles);
        return item;
    }
}

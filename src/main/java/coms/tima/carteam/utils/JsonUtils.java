package coms.tima.carteam.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads the services' JSON answers.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * The object that the text describes, or null when the text is not JSON of that shape.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

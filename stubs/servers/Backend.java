package servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Server stand-in (test class path only): one of the app's backends, an HTTP server on a free
 * loopback port. A subclass registers its routes with {@link #on} and points the app's base-URL
 * settings at {@link #url} in {@link #pointSettings()}. It keeps its state in memory; users and
 * tokens live in the one {@link Users} store that every backend shares.
 */
public abstract class Backend {
    public static final Gson GSON = new GsonBuilder().create();

    /** What a route does: returns a String (sent as is), a {@link Reply}, or an object sent as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = trim(pattern).split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Request request) {
            if (!this.method.equals("*") && !this.method.equals(method)) return false;
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                boolean variable = segments[i].startsWith("{") && segments[i].endsWith("}");
                if (!variable && !segments[i].equals(path[i])) return false;
            }
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    request.vars.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                }
            }
            return true;
        }
    }

    public final Users users;
    /** The base address, http://127.0.0.1:port/ (with the trailing slash). */
    public final String url;
    private final String name;
    private final HttpServer server;
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    protected Backend(String name, Users users) {
        this.name = name;
        this.users = users;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name + "-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's settings (static base-URL fields) at this server. */
    protected abstract void pointSettings();

    /** Registers a route: METHOD ("*" for any) and a path below the base, with {name} segments. */
    public final void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    final void start() {
        server.start();
    }

    final void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // a path sent as "//faq/..." (a base address with its slash, then "/faq/...") parses as a host: it is still the path
        String path = uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() + uri.getPath() : uri.getPath();
        Reply reply;
        try {
            Request request = new Request(exchange.getRequestMethod(), trim(path),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), exchange.getRequestBody());
            reply = route(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Request request) throws Exception {
        String[] path = request.path.split("/");
        for (Route route : routes) {
            if (route.matches(request.method, path, request)) {
                Object answer = route.handler.handle(request);
                if (answer instanceof Reply) return (Reply) answer;
                String text = answer instanceof String ? (String) answer : GSON.toJson(answer);
                return new Reply(200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            }
        }
        System.out.println("[" + name + " server] no route: " + request.method + " /" + request.path);
        return Reply.status(404);
    }

    /** A data file beside this server's classes (stubs/servers/<package>/<file>), parsed as JSON. */
    public final JsonElement data(String file) {
        String resource = "/" + getClass().getPackage().getName().replace('.', '/') + "/" + file;
        try (InputStream in = Backend.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no data file " + resource);
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a static field of the app (a base-URL setting), private ones included. */
    protected static void set(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no setting " + className + "." + field, e);
        }
    }

    private static String trim(String path) {
        String trimmed = path;
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed;
    }
}

/*
 * Stand-in for the outside video service that the playlist screen (route
 * /playvideo/route/ACTIVITY_VIDEO_LIST_PLAY) asks for a playlist: a JDK HTTP server on 127.0.0.1
 * with a free port. It reads its playlists from playlists.tsv beside this file, writes one short
 * placeholder video file per episode at start, and serves
 *   GET /playlist?id=ID  -> {"id","title","episodes":[{"title","url"}]} or 404 {"error"}
 *   GET /video/NAME      -> the episode file
 *   GET /huiben/NAME.mp3 -> a picture-book episode's audio: one second of silent MP3 as its placeholder.
 */
package com.zaltabex.videostub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoServiceStub {
    /** The data file, relative to the project folder (the working directory of the tests and the start). */
    static final String DATA = "stubs/com/zaltabex/videostub/playlists.tsv";

    private static HttpServer server;
    private static Path files;

    private VideoServiceStub() {
    }

    /** Starts the service once and returns its base URL, e.g. http://127.0.0.1:40123. */
    public static synchronized String start() {
        try {
            if (server == null) {
                files = Files.createTempDirectory("videostub");
                Map<String, String[]> playlists = new LinkedHashMap<>();
                for (String line : Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8)) {
                    String[] f = line.split("\t");
                    if (f.length == 3 && !line.startsWith("#")) {
                        playlists.put(f[0], f);
                        for (int i = 1; i <= Integer.parseInt(f[2]); i++) {
                            Files.write(files.resolve(f[0] + "_" + i + ".mp4"), videoFile(f[1] + " " + i));
                        }
                    }
                }
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/playlist", ex -> playlist(ex, playlists));
                server.createContext("/video/", VideoServiceStub::video);
                server.createContext("/huiben/", VideoServiceStub::audio);
                server.start();
            }
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            try (var list = Files.list(files)) {
                for (Path p : (Iterable<Path>) list::iterator) {
                    Files.delete(p);
                }
                Files.delete(files);
            } catch (IOException ignored) {
                // a temp folder left behind does no harm
            }
        }
    }

    private static void playlist(HttpExchange ex, Map<String, String[]> playlists) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String id = query != null && query.startsWith("id=")
                ? URLDecoder.decode(query.substring(3).split("&")[0], StandardCharsets.UTF_8) : "";
        String[] p = playlists.get(id);
        if (p == null) {
            send(ex, 404, "application/json", ("{\"error\":\"no playlist " + json(id) + "\"}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/video/";
        StringBuilder out = new StringBuilder("{\"id\":\"" + json(p[0]) + "\",\"title\":\"" + json(p[1]) + "\",\"episodes\":[");
        for (int i = 1; i <= Integer.parseInt(p[2]); i++) {
            out.append(i > 1 ? "," : "").append("{\"title\":\"第").append(i).append("集\",\"url\":\"")
                    .append(base).append(json(p[0])).append('_').append(i).append(".mp4\"}");
        }
        send(ex, 200, "application/json", out.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void video(HttpExchange ex) throws IOException {
        Path file = files.resolve(ex.getRequestURI().getPath().substring("/video/".length())).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "video/mp4", Files.readAllBytes(file));
        }
    }

    /** A short placeholder: an ISO media "ftyp" box followed by a "free" box naming the episode. */
    private static byte[] videoFile(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(24 + 8 + text.length);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + text.length).put("free".getBytes(StandardCharsets.US_ASCII)).put(text);
        return b.array();
    }

    private static void audio(HttpExchange ex) throws IOException {
        boolean episode = ex.getRequestURI().getPath().endsWith(".mp3");
        send(ex, episode ? 200 : 404, "audio/mpeg", episode ? audioFile() : new byte[0]);
    }

    /** One second of silence: 38 MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) with empty side info and data. */
    private static byte[] audioFile() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(38 * 417);
        for (int i = 0; i < 38; i++) {
            b.position(i * 417);
            b.putInt(0xFFFB90C4);
        }
        return b.array();
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.matches("(video|audio)/.*") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}

// Stand-in for the online templates web API that the trending tab reads (the app's default
// address is a public meme-template API), for runs and tests on this machine. It lists the image
// files of its own folder, named after their file names, and serves those images:
//   GET /get_memes  -> {"success":true,"data":{"memes":[{"id":…,"name":…,"url":…,"width":…,"height":…}]}}
//   GET /images/<file>
// A folder that cannot be listed answers 500.
package templatesserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class TemplatesServer {
    private final HttpServer server;
    private final File folder;

    /** Starts serving {@code folder} on 127.0.0.1, on a free port. */
    public TemplatesServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/get_memes", this::list);
        server.createContext("/images/", this::image);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String templatesUrl() {
        return baseUrl() + "/get_memes";
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        File[] files = folder.listFiles(file -> file.getName().matches("(?i).+\\.(png|jpe?g)"));
        if (files == null) {
            send(exchange, 500, "application/json", "{\"success\":false}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Arrays.sort(files);
        StringBuilder memes = new StringBuilder();
        for (int i = 0; i < files.length; i++) {
            String file = files[i].getName();
            BufferedImage image = ImageIO.read(files[i]);
            // Ids are 1-based positions in the sorted file list, and no box_count is sent, though
            // the public get_memes API includes one per meme.
            memes.append(i == 0 ? "" : ",")
                    .append("{\"id\":\"").append(i + 1)
                    .append("\",\"name\":\"").append(json(file.substring(0, file.lastIndexOf('.')).replace('_', ' ')))
                    .append("\",\"url\":\"").append(json(baseUrl() + "/images/" + file))
                    .append("\",\"width\":").append(image == null ? 0 : image.getWidth())
                    .append(",\"height\":").append(image == null ? 0 : image.getHeight())
                    .append('}');
        }
        String body = "{\"success\":true,\"data\":{\"memes\":[" + memes + "]}}";
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, Files.probeContentType(file.toPath()), Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

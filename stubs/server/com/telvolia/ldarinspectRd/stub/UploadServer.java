/*
 * Stand-in for the upload server, which cannot be had here: a small working replacement on 127.0.0.1
 * (JDK com.sun.net.httpserver). It takes the JSON batch at /hj/api/batch/upload, checks appScript
 * (DES/ECB/PKCS5Padding of appId + orderId + SALT under AUTH_KEY, Base64, as utils.DESEncryptUtil makes it),
 * keeps the records it accepted, stores multipart file uploads and serves them back by GET.
 * Every answer is computed from the request.
 */
package com.telvolia.ldarinspectRd.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telvolia.ldarinspectRd.constant.AppConstans;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class UploadServer {

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final String authKey;
    private final String salt;
    private final HttpServer server;
    /** 已接收的检测记录（data 中的每一项） */
    public final List<JsonObject> records = Collections.synchronizedList(new ArrayList<>());
    /** 已上传的文件：文件名 → 内容 */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public UploadServer(int port, String authKey, String salt) throws IOException {
        this.authKey = authKey;
        this.salt = salt;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/hj/api/batch/upload", this::batch);
        server.createContext("/", this::file);
        server.start();
    }

    /** 供 CONFIG_SERVER_URL 使用的地址，带结尾斜杠 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // 批量上传：{appId, orderId, appScript, protocolVersion, data:[…]}
    private void batch(HttpExchange ex) throws IOException {
        JsonObject req;
        try {
            req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            answer(ex, 200, status("1", "JSON格式错误: " + e.getMessage()));
            return;
        }
        String plain = text(req, "appId") + text(req, "orderId") + salt;
        if (!plain.equals(decrypt(text(req, "appScript")))) {
            answer(ex, 200, status("2", "appScript校验失败"));
            return;
        }
        JsonElement data = req.get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            answer(ex, 200, status("3", "data为空"));
            return;
        }
        JsonArray list = data.getAsJsonArray();
        for (JsonElement e : list) {
            if (!e.isJsonObject()) {
                answer(ex, 200, status("1", "data中的记录不是JSON对象: " + e));
                return;
            }
        }
        for (JsonElement e : list) {
            records.add(e.getAsJsonObject());
        }
        answer(ex, 200, status("0", "接收" + list.size() + "条, orderId " + text(req, "orderId")));
    }

    // POST 任意路径：multipart 文件上传；GET /files/<文件名>：下载
    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] body = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
            if (body == null) {
                answer(ex, 404, status("404", "没有文件: " + path));
                return;
            }
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!"POST".equals(ex.getRequestMethod()) || b < 0) {
            answer.addProperty("code", "400");
            answer.addProperty("msg", "需要 multipart/form-data 上传");
            answer(ex, 200, answer.toString());
            return;
        }
        // ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + type.substring(b + 9).replace("\"", "");
        List<String> names = new ArrayList<>();
        for (String part : body.split(Pattern.quote("\r\n" + delimiter))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher m = FILENAME.matcher(end < 0 ? "" : part.substring(0, end));
            if (m.find()) {
                String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                files.put(name, part.substring(end + 4).getBytes(StandardCharsets.ISO_8859_1));
                names.add(name);
            }
        }
        if (names.isEmpty()) {
            answer.addProperty("code", "400");
            answer.addProperty("msg", "没有文件");
        } else {
            answer.addProperty("code", "200");
            answer.addProperty("msg", "上传成功: " + String.join(",", names));
            try {
                answer.addProperty("url", new URI("http", ex.getRequestHeaders().getFirst("Host"),
                        "/files/" + names.get(0), null, null).toASCIIString());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        answer(ex, 200, answer.toString());
    }

    // 与 DESEncryptUtil.encrypt 相反：Base64 → DES/ECB/PKCS5Padding 解密；密钥不对时返回 null
    private String decrypt(String script) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(authKey.getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(script)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o.toString();
    }

    private static void answer(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** 参数：[端口(0 = 任意) [AUTH_KEY SALT]]，默认用 AppConstans 中的值 */
    public static void main(String[] args) throws IOException {
        UploadServer s = new UploadServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 2 ? args[1] : AppConstans.AUTH_KEY, args.length > 2 ? args[2] : AppConstans.SALT);
        System.out.println("上传服务替身: " + s.url() + "  (CONFIG_SERVER_URL)");
    }
}

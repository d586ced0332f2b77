// Stand-in for the account server behind app.permission.ApiClient (a server that can't be had): it runs on this
// machine at ApiClient's address and signs in the one account that the system properties login.account and
// login.password name (by default demo / 123456); any other account is refused.
package app.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import app.permission.ApiClient;

public class LoginServer {
    private static HttpServer server;

    /** Starts the server once, at the host and port of ApiClient's address. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(ApiClient.INSTANCE.getBaseUrl());
        try {
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (BindException e) {
            return; // another run on this machine serves the address already
        }
        server.createContext(uri.getPath() + "user/login", LoginServer::login);
        server.start();
    }

    private static void login(HttpExchange exchange) throws IOException {
        JsonObject body;
        try {
            body = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        boolean ok = System.getProperty("login.account", "demo").equals(text(body, "account"))
                && System.getProperty("login.password", "123456").equals(text(body, "password"));
        JsonObject answer = new JsonObject();
        answer.addProperty("code", ok ? 100 : 101);
        answer.addProperty("message", ok ? "登录成功" : "账号或密码错误");
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}

/*
 * Stand-in for the lender's server, which cannot be had here: a small HTTP server that answers the
 * app's requests (form fields in, {"code":int,"msg":String,"data":...} out, code 1 for success) and
 * keeps its state in memory. Its sign-in is a plain stand-in for the sign-in service: the first
 * sign-in of a phone number sets that number's password.
 *
 * Start: java stubs/server/lender/LenderServer.java PORT SERVICE_PHONE
 * and point the app at it with the system property lender.server=http://127.0.0.1:PORT/
 */
package lender;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LenderServer {
  private final HttpServer server;
  private final String servicePhone;
  /** Sign-in password and transaction password by phone. */
  private final Map<String, String> passwords = new HashMap<>();
  private final Map<String, String> dealPasswords = new HashMap<>();
  /** The phone of each session's token. */
  private final Map<String, String> sessions = new HashMap<>();
  /** The behaviour log: each entry's key and description. */
  public final List<String[]> behaviours = new ArrayList<>();

  public LenderServer(int port, String servicePhone) throws IOException {
    this.servicePhone = servicePhone;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Map<String, String> form = new HashMap<>();
    for (String pair : query.split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2) {
        form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
      }
    }
    String reply = answer(exchange.getRequestURI().getPath(), form);
    byte[] body = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private synchronized String answer(String path, Map<String, String> form) {
    if (path.equals("/log/userBehavior")) {
      behaviours.add(new String[] {form.get("key"), form.get("description")});
      System.out.println("behaviour: " + form.get("key") + " " + form.get("description"));
      return reply(1, "OK", "null");
    }
    if (path.equals("/user/login")) {
      return login(form.getOrDefault("phone", ""), form.getOrDefault("pwd", ""));
    }
    String phone = sessions.get(form.get("token"));
    if (phone == null) {
      return path.startsWith("/user/") ? reply(0, "Silakan masuk terlebih dahulu", "null") : null;
    }
    switch (path) {
      case "/user/setDealPwd":
        return setDealPwd(phone, form.getOrDefault("dealPwd", ""), form.get("confirmDealPwd"));
      case "/user/resetDealPwd":
        if (!passwords.get(phone).equals(form.get("pwd"))) {
          return reply(0, "Kata sandi masuk salah", "null");
        }
        return setDealPwd(phone, form.getOrDefault("newpwd", ""), form.get("confirmpwd"));
      case "/user/logout":
        sessions.remove(form.get("token"));
        return reply(1, "OK", "null");
      default:
        return null;
    }
  }

  private String login(String phone, String pwd) {
    if (phone.isEmpty() || pwd.isEmpty()) {
      return reply(0, "Harap isi informasi dengan lengkap", "null");
    }
    if (!passwords.computeIfAbsent(phone, p -> pwd).equals(pwd)) {
      return reply(0, "Nomor ponsel atau kata sandi salah", "null");
    }
    String token = UUID.randomUUID().toString();
    sessions.put(token, phone);
    return reply(1, "OK", "{\"token\":" + quote(token) + ",\"user\":{\"phone\":" + quote(phone)
        + "},\"servicePhone\":" + quote(servicePhone) + "}");
  }

  private String setDealPwd(String phone, String pwd, String confirm) {
    if (pwd.isEmpty() || !pwd.equals(confirm)) {
      return reply(0, "Pengaturan dua kali kata sandi tidak konsisten", "null");
    }
    dealPasswords.put(phone, pwd);
    return reply(1, "OK", "null");
  }

  private static String reply(int code, String msg, String data) {
    return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
  }

  private static String quote(String value) {
    return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  public static void main(String[] args) throws IOException {
    new LenderServer(Integer.parseInt(args[0]), args[1]);
    System.out.println("Lender stand-in on http://127.0.0.1:" + args[0] + "/");
  }
}

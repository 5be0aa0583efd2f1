/*
 * Answers the app's HTTP calls from memory. handle strips the leading slash and serves paths under
 * iconos/ as files from stubs/server. Any other path has its raw query parsed into a map, pairs
 * without a name before '=' are dropped, and ".php" is removed to give the service name passed to
 * answer. If answer throws, the reply is an empty 500. answer finds the user by idUser, or by id
 * when idUser is absent. It reads and changes the users map and the named row tables, which insert
 * fills with copies and rows filters by equal column values. answer and rows are synchronized, so
 * the server thread and direct test calls take turns on that state.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Working replacement for the app's backend web services, which can't be had here. It listens on
 * 127.0.0.1 at the port given to its start (0 takes a free one) and answers each wsXxx.php that
 * the app calls, from the data it holds in memory: users, their points and ads flag per app, and
 * rows of history, daily and welcome rewards and saved calculations. The app catalogue comes from
 * stubs/server/apps.json, and the icons that it names from that folder.
 */
public class Backend {
  private static final Path FOLDER = Path.of("stubs", "server");
  private static final String VIDEO_VISTO = "Anuncio de Video visto";

  private final HttpServer server;
  private final JSONArray catalogue;
  private final Map<String, JSONObject> users = new LinkedHashMap<>();
  private final Map<String, List<Map<String, String>>> tables = new HashMap<>();

  public Backend(int port) throws IOException, JSONException {
    catalogue = new JSONArray(Files.readString(FOLDER.resolve("apps.json")));
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** The address to put in the app's url. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getRawPath().substring(1);
    byte[] body;
    String type = "application/json; charset=utf-8";
    if (path.startsWith("iconos/")) {
      body = Files.readAllBytes(FOLDER.resolve(path.substring("iconos/".length())));
      type = "image/png";
    } else {
      Map<String, String> params = new HashMap<>();
      String query = exchange.getRequestURI().getRawQuery();
      for (String pair : query == null ? new String[0] : query.split("&")) {
        int equals = pair.indexOf('=');
        if (equals > 0) {
          params.put(pair.substring(0, equals), decode(pair.substring(equals + 1)));
        }
      }
      String ws = path.replace(".php", "");
      try {
        body = answer(ws, params).toString().getBytes(StandardCharsets.UTF_8);
      } catch (RuntimeException | JSONException e) {
        e.printStackTrace();
        exchange.sendResponseHeaders(500, -1);
        exchange.close();
        return;
      }
    }
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The app sends UTF-8 escapes for names and Windows-1252 ones for some characters, such as ñ. */
  private static String decode(String value) {
    byte[] bytes = URLDecoder.decode(value, StandardCharsets.ISO_8859_1)
        .getBytes(StandardCharsets.ISO_8859_1);
    try {
      return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
    } catch (CharacterCodingException e) {
      return new String(bytes, Charset.forName("windows-1252"));
    }
  }

  /** Answers one web service call; tests call it directly to set up or read what is held. */
  public synchronized JSONObject answer(String ws, Map<String, String> p) throws JSONException {
    JSONObject user = users.get(p.getOrDefault("idUser", p.get("id")));
    String idApp = p.get("idApp");
    switch (ws) {
      case "wsObtenerId": {
        // A user made from a Google account has its uid as id; a linked guest holds it in uid.
        String uid = p.get("uid");
        String id = "0";
        for (JSONObject u : users.values()) {
          if (!uid.isEmpty() && (uid.equals(u.getString("uid")) || uid.equals(u.getString("id")))) {
            id = u.getString("id");
          }
        }
        return list("usuarios", new JSONObject().put("id", id));
      }
      case "wsExisteUsuario": {
        if (user == null) {
          return list("usuarios", new JSONObject().put("id", "0"));
        }
        JSONObject answer = new JSONObject(user.toString());
        answer.remove("apps");
        for (int i = 0; i < catalogue.length(); i++) {
          JSONObject app = catalogue.getJSONObject(i);
          answer.put(app.getString("publicidad"),
              user.getJSONObject("apps").optString(app.getString("idApp"), "SI"));
        }
        return list("usuarios", answer);
      }
      case "wsNuevoUsuario":
        if (user != null || p.get("id").isEmpty()) {
          return list("usuarios", new JSONObject().put("id", "0"));
        }
        user = new JSONObject().put("id", p.get("id")).put("uid", "").put("alias", p.get("alias"))
            .put("idioma", p.get("idioma")).put("puntos", 0).put("puntosTotales", 0)
            .put("puntosGastados", 0).put("apps", new JSONObject());
        users.put(p.get("id"), user);
        return list("usuarios", user);
      case "wsMigrarUsuario":
        user.put("uid", p.get("uid"));
        return new JSONObject();
      case "wsActualizarPuntos":
      case "wsQuitarPublicidad":
        user.put("puntos", Integer.parseInt(p.get("puntos")))
            .put("puntosGastados", Integer.parseInt(p.get("puntosGastados")))
            .put("puntosTotales", Integer.parseInt(p.get("puntosTotales")));
        if (ws.equals("wsQuitarPublicidad")) {
          user.getJSONObject("apps").put(idApp, "NO");
        }
        return new JSONObject();
      case "wsControlAnuncios":
        if (user == null) {
          return list("anuncios", new JSONObject().put("idUser", "0"));
        }
        if (!user.getJSONObject("apps").has(idApp)) {
          user.getJSONObject("apps").put(idApp, "SI");
        }
        return list("anuncios", new JSONObject().put("idUser", user.getString("id")).put(
            "anunciosVistos", rows("historial", "id", user.getString("id"), "idApp", idApp,
                "fecha", p.get("fecha"), "movimiento", VIDEO_VISTO).size()));
      case "wsConsultarApps":
        return new JSONObject().put("apps", withIcons());
      case "wsConsultarAppsUsuario": {
        JSONArray apps = new JSONArray();
        if (user != null) {
          for (Iterator<String> it = user.getJSONObject("apps").keys(); it.hasNext(); ) {
            apps.put(new JSONObject().put("idApp", it.next()));
          }
        }
        return new JSONObject().put("resumen", apps);
      }
      case "wsUsuarioOtrasApp": {
        int others = 0;
        if (user != null) {
          JSONObject apps = user.getJSONObject("apps");
          others = apps.length() - (apps.has(idApp) ? 1 : 0);
        }
        return list("usuarios", new JSONObject().put("count(idUser)", String.valueOf(others)));
      }
      case "wsConsultarRecompensaDiaria":
        return count(rows("diarias", "idUser", p.get("idUser"), "idApp", idApp, "fecha", p.get("fecha")));
      case "wsConsultarRecompensaBienvenida":
        return count(rows("bienvenidas", "idUser", p.get("idUser"), "idApp", idApp));
      case "wsRecibirRecompensaDiaria":
        return insert("diarias", p);
      case "wsRecibirRecompensaBienvenida":
        return insert("bienvenidas", p);
      case "wsHistorial":
        return insert("historial", p);
      case "wsNuevoCalculoHipoteca":
        return list("calculo", new JSONObject().put("idUser", savedCalculation(user, p) ? p.get("idUser") : "ERROR"));
      case "wsConsultarCalculosHipoteca": {
        JSONArray calculos = new JSONArray();
        for (Map<String, String> row : rows("calculos", "idUser", p.get("idUser"))) {
          calculos.put(new JSONObject(row));
        }
        return new JSONObject().put("calculos", calculos);
      }
      case "wsEliminarCalculoHipoteca":
        table("calculos").removeAll(rows("calculos", "idUser", p.get("idUser"), "fecha", p.get("fecha"), "hora", p.get("hora")));
        return new JSONObject();
      case "wsEliminarDatosApp":
        if (user != null) {
          user.getJSONObject("apps").remove(idApp);
        }
        table("historial").removeAll(rows("historial", "id", p.get("id"), "idApp", idApp));
        for (String name : new String[] {"diarias", "bienvenidas"}) {
          table(name).removeAll(rows(name, "idUser", p.get("id"), "idApp", idApp));
        }
        table("calculos").removeAll(rows("calculos", "idUser", p.get("id")));
        return new JSONObject();
      case "wsEliminarUsuario":
        users.remove(p.get("id"));
        table("historial").removeAll(rows("historial", "id", p.get("id")));
        for (String name : new String[] {"diarias", "bienvenidas", "calculos"}) {
          table(name).removeAll(rows(name, "idUser", p.get("id")));
        }
        return new JSONObject();
      default:
        throw new IllegalArgumentException("Unknown web service " + ws);
    }
  }

  /** A calculation is stored for a known user, once per date and time, with finite amounts. */
  private boolean savedCalculation(JSONObject user, Map<String, String> p) {
    if (user == null || !rows("calculos", "idUser", p.get("idUser"), "fecha", p.get("fecha"), "hora", p.get("hora")).isEmpty()) {
      return false;
    }
    for (String amount : new String[] {"valor_compra", "entrada", "principal", "interes",
        "cantidad_duracion", "mensualidad", "coste_total", "intereses_totales"}) {
      try {
        if (!Double.isFinite(Double.parseDouble(p.get(amount)))) {
          return false;
        }
      } catch (NumberFormatException | NullPointerException e) {
        return false;
      }
    }
    insert("calculos", p);
    return true;
  }

  private JSONArray withIcons() throws JSONException {
    JSONArray apps = new JSONArray(catalogue.toString());
    for (int i = 0; i < apps.length(); i++) {
      apps.getJSONObject(i).put("rutaIcono", url() + "iconos/");
    }
    return apps;
  }

  private List<Map<String, String>> table(String name) {
    return tables.computeIfAbsent(name, k -> new ArrayList<>());
  }

  private JSONObject insert(String name, Map<String, String> row) {
    table(name).add(new HashMap<>(row));
    return new JSONObject();
  }

  /** The rows of a table whose columns hold the given values (column, value, column, value...). */
  public synchronized List<Map<String, String>> rows(String name, String... columnsAndValues) {
    List<Map<String, String>> found = new ArrayList<>();
    for (Map<String, String> row : table(name)) {
      boolean matches = true;
      for (int i = 0; i < columnsAndValues.length; i += 2) {
        matches &= columnsAndValues[i + 1].equals(row.get(columnsAndValues[i]));
      }
      if (matches) {
        found.add(row);
      }
    }
    return found;
  }

  private static JSONObject count(List<Map<String, String>> rows) throws JSONException {
    return list("resultado", new JSONObject().put("count(*)", rows.size()));
  }

  private static JSONObject list(String name, JSONObject entry) throws JSONException {
    return new JSONObject().put(name, new JSONArray().put(entry));
  }
}

/*
 * Builds all of a request's fields once, in the constructor: query-string pairs first, then the
 * body's fields by content type, so a body field replaces a query field of the same name.
 * Multipart parts that carry a filename go to the file map instead of the fields.
 */
package com.obritia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * One request to the stand-in: its fields (multipart form, url-encoded form, JSON body or query
 * string, whichever it has), its file parts and the signed-in user.
 */
public final class Req {
    private final ApiStub stub;
    private final HttpExchange exchange;
    private final String segment;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    Req(ApiStub stub, HttpExchange exchange, String segment) throws IOException {
        this.stub = stub;
        this.exchange = exchange;
        this.segment = segment;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = header("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String name = dispositionValue(part.headers(), "name");
                    byte[] bytes = part.body().readByteArray();
                    if (dispositionValue(part.headers(), "filename") != null) {
                        files.put(name, bytes);
                    } else {
                        params.put(name, new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.contains("json")) {
            JsonElement json = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null
                            : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    private static String dispositionValue(Headers headers, String key) {
        String disposition = headers.get("Content-Disposition");
        if (disposition == null) {
            return null;
        }
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    /** A field of the request, or null when it has none. */
    public String param(String name) {
        return params.get(name);
    }

    public Map<String, String> params() {
        return params;
    }

    /** The bytes of a multipart file part, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The trailing path segment of a route registered with "/{}". */
    public String segment() {
        return segment;
    }

    /** The user whose token the request carries; a 401 when there is none. */
    public Store.User user() {
        String auth = header("Authorization");
        Store.User user = null;
        if (auth != null && auth.startsWith("Bearer ")) {
            user = stub.store.findByToken(auth.substring(7).trim());
        }
        if (user == null) {
            throw Reply.fail(401, "Unauthenticated.");
        }
        return user;
    }
}

package com.obritia.stub;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** An answer of the stand-in: a status and a body that Gson writes as JSON. */
public final class Reply {
    final int status;
    final Object body;
    final byte[] rawBody;
    final String contentType;

    private Reply(int status, Object body, byte[] rawBody, String contentType) {
        this.status = status;
        this.body = body;
        this.rawBody = rawBody;
        this.contentType = contentType;
    }

    public static Reply ok(Object body) {
        return of(200, body);
    }

    public static Reply of(int status, Object body) {
        return new Reply(status, body, null, "application/json");
    }

    /** A plain page, such as the UPI payment page a WebView loads. */
    public static Reply html(String html) {
        return new Reply(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** A stored file, such as an uploaded photo or a banner image. */
    public static Reply bytes(byte[] data, String contentType) {
        return new Reply(200, null, data, contentType);
    }

    /** The error body the app reads: {"status":false,"message":"..."}. */
    public static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", false);
        body.put("message", message);
        return of(status, body);
    }

    /** An exception that ends the handler with {@link #error(int, String)}. */
    public static Failure fail(int status, String message) {
        return new Failure(error(status, message));
    }

    public static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(String.valueOf(reply.body));
            this.reply = reply;
        }
    }
}

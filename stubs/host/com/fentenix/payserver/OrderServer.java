/*
 * Stand-in for the WeChat pay order server, on loopback for the pay tests. It makes an order id
 * for each new order serial and answers 0 with the channel as child channel and a pay param; an
 * order serial it already has gets 6110 with that order's id, an unknown channel an error code.
 */
package com.fentenix.payserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads each request body on /order as a JSON map and answers through the synchronized answer
 * method, so the serial-to-id map stays consistent across concurrent requests. Order ids count up
 * from WX1 by the map's size, and channel 103 gets a pay param that is a URL on this server, while
 * channel 115 gets a query string.
 */
public class OrderServer implements AutoCloseable {
    public static final int CODE_ORDER_EXISTS = 6110;
    public static final int CODE_UNKNOWN_CHANNEL = 6001;

    private final HttpServer server;
    private final Map<String, String> orders = new HashMap<>();
    private final Gson gson = new Gson();

    public OrderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/order", this::handle);
        server.start();
    }

    public String base() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public String orderUrl() {
        return base() + "/order";
    }

    private synchronized Map<String, Object> answer(Map<?, ?> request) {
        String serial = String.valueOf(request.get("order_serial"));
        int channel = ((Number) request.get("payChannel")).intValue();
        Map<String, Object> reply = new HashMap<>();
        if (orders.containsKey(serial)) {
            reply.put("retCode", CODE_ORDER_EXISTS);
            reply.put("OrderID", orders.get(serial));
            reply.put("errorMsg", "order " + serial + " exists");
        } else if (channel == 103 || channel == 115) {
            String orderId = "WX" + (orders.size() + 1);
            orders.put(serial, orderId);
            reply.put("retCode", 0);
            reply.put("OrderID", orderId);
            reply.put("payChannel_child", channel);
            reply.put("payParam", channel == 103 ? base() + "/wap?order=" + orderId : "orderId=" + orderId);
        } else {
            reply.put("retCode", CODE_UNKNOWN_CHANNEL);
            reply.put("errorMsg", "unknown pay channel " + channel);
        }
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<?, ?> request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                Map.class);
        byte[] body = gson.toJson(answer(request)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

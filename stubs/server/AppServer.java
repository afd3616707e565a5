package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.realpage.packet.bean.RedPacketRewardBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tools.base.bean.RedPacketInfoBottom;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.ApiPaths;

/**
 * Replacement of the app's server, for runs and tests: a JDK HttpServer on loopback, on the port of the
 * setting app.server.port (0, the default, takes a free one), which points UrlHelper's setting at itself.
 * The reward path takes one red packet from its stock per request and answers the count, doubled when the
 * request's flag is true, the stock left, and exchangeMember once the stock is spent; the base path
 * answers the bottom info; any other path is not found.
 */
public class AppServer {
    private final HttpServer server;
    private final int count;
    private int stock;

    public AppServer(int stock, int count) throws IOException {
        this.stock = stock;
        this.count = count;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("app.server.port", 0)), 0);
        server.createContext(ApiPaths.getRedPacketRewardPath(), this::reward);
        server.createContext("/", exchange -> {
            if ("/".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 200, new RedPacketInfoBottom());
            } else {
                reply(exchange, 404, "not found");
            }
        });
        server.start();
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void reward(HttpExchange exchange) throws IOException {
        // the param keys are hidden strings: they arrive as StringDecoder gives them, so the flag, added last, is what stands there
        JSONObject params = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean doubled = params != null && params.getBooleanValue(StringDecoder.decode(""));
        if (stock > 0) {
            stock--;
        }
        RedPacketRewardBean bean = new RedPacketRewardBean();
        bean.setReceiveSettingWallpaperCount(doubled ? count * 2 : count);
        bean.setRemainingReceiveCount(stock);
        bean.setExchangeMember(stock == 0);
        reply(exchange, 200, bean);
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.toJSONBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}

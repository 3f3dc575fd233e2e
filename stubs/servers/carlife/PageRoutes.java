// Server stand-in (test class path only): the car-life static H5 pages and the fixed off-base addresses made settings.
package servers.carlife;

import com.google.gson.JsonObject;

/**
 * The static pages under the domain (fs01/appfiles, fs01/hybird) and picture.jsp, titled from
 * my.json; the SMS-code page (showCheckCode.do), the weather-city import and the pick/send rating
 * page, whose fixed hosts are settings pointed here.
 */
final class PageRoutes {
    PageRoutes(CarLifeServer server) {
        JsonObject pages = server.data("my.json").getAsJsonObject().getAsJsonObject("pages");
        servers.Backend.Handler page = r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            return pages.has(name) ? Content.html(pages.get(name).getAsString(), name) : servers.Reply.status(404);
        };
        server.on("GET", "fs01/appfiles/{page}", page);
        server.on("GET", "fs01/appfiles/ew/{page}", page);
        server.on("GET", "fs01/hybird/{page}", page);
        server.on("GET", "galnovex/picture.jsp", page);
        server.on("*", "gtmcapp_dev/AppUserRegisterAction/showCheckCode.do", r -> Content.html("验证码", ""));
        server.on("GET", "carownerapp/takeSendCar/action/TakeSendCarAppAction/txEvaluateQuery.do", r ->
                server.user(r) == null ? Content.html("服务评价", "登录信息已失效，请重新登录")
                        : Content.html("服务评价", "取送车订单 " + r.param("tsId", "")));
    }
}

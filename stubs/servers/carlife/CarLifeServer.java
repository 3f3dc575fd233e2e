package servers.carlife;

import com.google.gson.JsonObject;
import com.velranor.app.utils.Constants;

import servers.Backend;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the car-life backends, one server with a path prefix
 * each: galnovex/ (Constants.HTTP_URL), dms/ (HTTP_URL_DMS), tm (TM_HTTP_URL) and the domain's
 * pages (HTTP_URL_DOMAIN). Each group of calls has its own routes file, registered here.
 */
public final class CarLifeServer extends Backend {

    /** What several groups share: the users' cars, the dealers. */
    public final CarLifeState state;
    /** The share templates asked for and the shares reported. */
    public final ShareRoutes shares;
    /** The dealers and the users' followed ones (rescue lists them too). */
    final ShopRoutes shops;

    public CarLifeServer(Users users) {
        super("carlife", users);
        state = new CarLifeState(this);
        StartupRoutes.register(this);
        MessageRoutes.register(this);
        MyCarRoutes.register(this);
        BookingRoutes.register(this);
        ViolationRoutes.register(this);
        PackageRoutes.register(this);
        RescueRoutes.register(this);
        RepairRoutes.register(this);
        PayStatusRoutes.register(this);
        TestDriveRoutes.register(this);
        BuyCarRoutes.register(this);
        ActivityRoutes activities = new ActivityRoutes(this);
        shops = new ShopRoutes(this);
        new CouponRoutes(this, activities);
        new QuestionnaireRoutes(this);
        new PartsRoutes(this);
        new PlaceRoutes(this);
        new ChannelRoutes(this);
        new MyRoutes(this);
        new AccountRoutes(this);
        shares = new ShareRoutes(this);
        new PageRoutes(this);
    }

    @Override
    protected void pointSettings() {
        Constants.HTTP_URL = url + "galnovex/";
        Constants.HTTP_URL_DMS = url + "dms/";
        Constants.TM_HTTP_URL = url + "tm";
        Constants.HTTP_URL_DOMAIN = url;
        set("com.velranor.app.ui.user.model.RegModel", "SHOW_CHECK_CODE_URL", url + "gtmcapp_dev/AppUserRegisterAction/showCheckCode.do?");
        set("com.velranor.app.ui.main.WelcomeActivity", "AREA_DATA_URL", url + "galnovex/AreaAction/getAreaDate.json");
        set("com.velranor.kotlin.ui.EvaluationH5Activity", "EVALUATE_URL",
                url + "carownerapp/takeSendCar/action/TakeSendCarAppAction/txEvaluateQuery.do");
    }

    /** The H envelope's success: resultCode "1"; the payload's keys go beside it. */
    public static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "1");
        answer.addProperty("errMsg", "");
        return answer;
    }

    /** The H envelope's failure with the text the screen shows. */
    public static JsonObject fail(String errCode, String errMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "0");
        answer.addProperty("errCode", errCode);
        answer.addProperty("errMsg", errMsg);
        return answer;
    }

    /** The signed-in user of an H call (its accessToken is the shell's token), or null. */
    public Users.User user(Request request) {
        return users.byToken(request.param("accessToken"));
    }

    /** The answer to an H call with an unknown token: errCode 998. */
    public static JsonObject tokenInvalid() {
        return fail("998", "登录信息已失效，请重新登录");
    }
}

/*
 * Gathers the entry points of the app's feature modules into one class of static accessors, so
 * callers reach each module through this single place instead of naming its implementation class.
 * Each accessor takes no arguments and returns whatever the implementation's getInstance() hands
 * back; the class itself holds no state. Where an accessor returns an interface type, the
 * implementation behind it can change without touching callers. A few accessors return a concrete
 * class instead, which ties callers to that class.
 */
package com.velranor.Interface;

import com.velranor.Interface.afterregisterintent.AfterRegisterIntent;
import com.velranor.Interface.appoint.Appoint;
import com.velranor.Interface.appoint.AppointImpl;
import com.velranor.Interface.bindcarsearch.BindCarSearchImpl;
import com.velranor.Interface.cardpackage.CardPackage;
import com.velranor.Interface.cardpackage.CardPackageImpl;
import com.velranor.Interface.carmodel.CarImpl;
import com.velranor.Interface.carmodel.ICar;
import com.velranor.Interface.cartypebrowse.CarTypeBrowseImpl;
import com.velranor.Interface.cartypebrowse.ICarTypeBrowse;
import com.velranor.Interface.fetchsendcar.FetchSendCarImpl;
import com.velranor.Interface.fetchsendcar.IFetchSendCar;
import com.velranor.Interface.gaslist.GasStationImpl;
import com.velranor.Interface.gaslist.IGasStation;
import com.velranor.Interface.insurancecalculator.IInsurance;
import com.velranor.Interface.insurancecalculator.InsuranceImpl;
import com.velranor.Interface.jg.JPushBack;
import com.velranor.Interface.jg.impl.JPushImpl;
import com.velranor.Interface.luckdraw.ILuckDraw;
import com.velranor.Interface.luckdraw.LuckDrawImpl;
import com.velranor.Interface.main.IGalnoVex;
import com.velranor.Interface.main.impl.GalnoVexImpl;
import com.velranor.Interface.messageintent.MessageIntentImpl;
import com.velranor.Interface.mycar.MyCar;
import com.velranor.Interface.mycar.MyCarImpl;
import com.velranor.Interface.myyuyue.IMyYuYue;
import com.velranor.Interface.myyuyue.MyYuYueImpl;
import com.velranor.Interface.news.INews;
import com.velranor.Interface.news.NewsImpl;
import com.velranor.Interface.noticlight.ILight;
import com.velranor.Interface.noticlight.LightImpl;
import com.velranor.Interface.park.IPark;
import com.velranor.Interface.park.ParkImpl;
import com.velranor.Interface.parts.IParts;
import com.velranor.Interface.parts.PartsImpl;
import com.velranor.Interface.question.IQuestion;
import com.velranor.Interface.question.QuestionImpl;
import com.velranor.Interface.quickmark.IQuickMark;
import com.velranor.Interface.quickmark.QuickMarkImpl;
import com.velranor.Interface.recommendchannel.IRecommend;
import com.velranor.Interface.recommendchannel.RecommendImpl;
import com.velranor.Interface.repair.IRepair;
import com.velranor.Interface.repair.RepairImpl;
import com.velranor.Interface.rescuecar.IRescueCar;
import com.velranor.Interface.rescuecar.RescueCarImpl;
import com.velranor.Interface.searchgoods.ISearchGoods;
import com.velranor.Interface.searchgoods.SearchGoodsImpl;
import com.velranor.Interface.shopsearch.IShopSearch;
import com.velranor.Interface.shopsearch.ShopSearchImpl;
import com.velranor.Interface.ssp.SSP;
import com.velranor.Interface.ssp.SSPImpl;
import com.velranor.Interface.violationinquiry.IViolationInquiry;
import com.velranor.Interface.violationinquiry.ViolationInquiryImpl;
import com.velranor.Interface.weather.WeatherImpl;
import com.velranor.Interface.weather.impl.IWeather;

/**
 * 各功能模块接口的统一入口
 */
@SuppressWarnings("ALL")
public class GalnoVexManage {
    /**
     * 仅限：页面跳转操作
     */
    public static IGalnoVex page() {
        // Fetch the navigation object here on each use rather than constructing GalnoVexImpl
        // directly, so that whatever instance handling getInstance() does is kept.
        return GalnoVexImpl.getInstance();
    }

    /**
     * 仅限：Jpush操作
     */
    public static JPushBack jpush() {
        return JPushImpl.getInstance();
    }


    /**
     * 仅限：预约操作
     */
    public static Appoint appoint() {
        // AppointImpl.getInstance() creates the appointment handler on its first call and returns
        // that same object afterwards, so every caller shares its one MaintainModel for the
        // car-list requests.
        return AppointImpl.getInstance();
    }

    /**
     * 仅限：维修预约操作
     */
    public static IRepair repair() {
        return RepairImpl.getInstance();
    }

    /**
     * 仅限：我的预约操作
     */
    public static IMyYuYue myYuUue() {
        return MyYuYueImpl.getInstance();
    }

    /**
     * 仅限：救援车操作
     */
    public static IRescueCar rescueCar() {
        return RescueCarImpl.getInstance();
    }

    /**
     * 仅限：违章查询操作
     */
    public static IViolationInquiry violationInquiry() {
        return ViolationInquiryImpl.getInstance();
    }

    /**
     * 仅限：配件操作
     */
    public static IParts parts() {
        return PartsImpl.getInstance();
    }

    /**
     * 仅限：新闻播报操作
     */
    public static INews news() {
        return NewsImpl.getInstance();
    }

    // 重点用户答题
    public static ILuckDraw luckDraw() {
        return LuckDrawImpl.getInstance();
    }

    // 保险试算
    public static IInsurance insurance() {
        return InsuranceImpl.getInstance();
    }

    // 灵犀提问
    public static IQuestion question() {
        return QuestionImpl.getInstance();
    }

    // 天气情况
    public static IWeather weather() {
        // IWeather is imported from the weather.impl package while WeatherImpl comes from weather,
        // the reverse of the other modules here, so look in both packages when changing the
        // weather contract.
        return WeatherImpl.getInstance();
    }

    // 加油站
    public static IGasStation gasStation() {
        return GasStationImpl.getInstance();
    }

    // 停车场
    public static IPark park() {
        return ParkImpl.getInstance();
    }

    // 车辆相关数据
    public static ICar car() {
        return CarImpl.getInstance();
    }

    // 我的闪灯汇
    public static ILight light() {
        return LightImpl.getInstance();
    }

    // 服务店搜索
    public static IShopSearch shopSearch() {
        return ShopSearchImpl.getInstance();
    }

    // 代金券订单
    public static SSP ssp() {
        return SSPImpl.getInstance();
    }

    // 卡包
    public static CardPackage cardPackage() {
        return CardPackageImpl.getInstance();
    }

    // 我的车
    public static MyCar myCar() {
        return MyCarImpl.getInstance();
    }

    // 搜索商品
    public static ISearchGoods searchGoods() {
        return SearchGoodsImpl.getInstance();
    }

    // 推荐频道
    public static IRecommend recommendChannel() {
        return RecommendImpl.getInstance();
    }

    // 车型浏览
    public static ICarTypeBrowse carTypeBrowse() {
        return CarTypeBrowseImpl.getInstance();
    }

    // 绑定车辆搜索
    public static BindCarSearchImpl bindCarSearch() {
        // Returns the concrete BindCarSearchImpl rather than an interface, so callers can reach
        // any of its public members and depend on that class directly.
        return BindCarSearchImpl.getInstance();
    }

    // 我的消息通知，跳转
    public static MessageIntentImpl messageIntentImpl() {
        // Also returns a concrete class, MessageIntentImpl, so changing that class's public
        // members affects callers directly.
        return MessageIntentImpl.getInstance();
    }

    // 注册之后的界面跳转
    public static AfterRegisterIntent getRegisterIntent() {
        // AfterRegisterIntent.getInstance() creates the router on first use and then reuses it;
        // callers follow up with registerIntent(context) to choose the screen shown after
        // registration.
        return AfterRegisterIntent.getInstance();
    }

    // 扫码界面接口
    public static IQuickMark quickMark() {
        return QuickMarkImpl.getInstance();
    }

    // 取送车相关接口
    public static IFetchSendCar fetchSendCar() {
        return FetchSendCarImpl.getInstance();
    }
}

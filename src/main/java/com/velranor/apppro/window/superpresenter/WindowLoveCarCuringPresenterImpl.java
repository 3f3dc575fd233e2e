/*
 * Presenter for a screen that shows a carousel banner above a grouped menu list. The constructor
 * takes a context from the view's banner and holds it weakly, and onCreate sets up the banner with
 * a placeholder image before building the list from the embedded JSON and registering for carousel
 * data. The carousel callback stores the parsed bean and swaps the banner images. Banner clicks
 * then read items from that stored bean. A menu click parses the item's own arguments JSON to pick
 * a page, then reports the item's menuId. onDestroy nulls the view, model and Gson, so the
 * presenter cannot be reused afterwards.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.adapter.BannerImageLoader;
import com.velranor.apppro.window.adapter.LoveCarManageAdapter;
import com.velranor.apppro.window.beans.ArgumentsBean;
import com.velranor.apppro.window.beans.CarouseBean;
import com.velranor.apppro.window.beans.LoveCarManageBean;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.interfaces.LoveCarItemClickListener;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowLoveCarCuringContract;
import com.velranor.apppro.window.supermodel.WindowLoveCarCuringModelImpl;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing OnBannerListener lets setBanner register this presenter itself as the banner's
 * click handler, which routes clicks to OnBannerClick.
 */
public class WindowLoveCarCuringPresenterImpl implements WindowLoveCarCuringContract.Presenter,OnBannerListener {

    private static final String TAG = "WindowLoveCarCuringPresenterImpl";
    private WindowLoveCarCuringContract.View mView;
    private WindowLoveCarCuringContract.Model model;
    private Gson gson;
    /**
     * Every navigation call and the list's layout manager get the context through reference.get(),
     * so they receive null if the context has been collected.
     */
    private WeakReference<Context> reference;
    private LoveCarManageAdapter adapter;
    /**
     * setRecycler sets this list and hands the same object to the adapter, so the click listener
     * can map adapter positions back to beans.
     */
    private List<LoveCarManageBean.AllMenusBean> mData;

    /**
     * Menu definition parsed by setRecycler, with two groups that each hold a subMenus array. Each
     * arguments value is itself an escaped JSON string that is parsed a second time on click. For
     * example, tapping group 0, item 1 parses {"codeAnd":"10051001",...}, passes "10051001" to
     * gotoPage, and then reports menuId 17. className and methodName are not read in this file.
     */
    String json = "{\n" +
            "    \"allMenus\": [\n" +
            "        {\n" +
            "            \"menuTitle\": \"养护秘书\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 16,\n" +
            "                    \"menuTitle\": \"维修预约\",\n" +
            "                    \"iconCode\": \"301\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 4,\\\"codeAnd\\\":\\\"10041001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 17,\n" +
            "                    \"menuTitle\": \"维修履历\",\n" +
            "                    \"iconCode\": \"302\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 5,\\\"codeAnd\\\":\\\"10051001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 18,\n" +
            "                    \"menuTitle\": \"救援出险\",\n" +
            "                    \"iconCode\": \"303\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 7,\\\"codeAnd\\\":\\\"10071001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 28,\n" +
            "                    \"menuTitle\": \"预约查询\",\n" +
            "                    \"iconCode\": \"305\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 20,\\\"codeAnd\\\":\\\"10201001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 29,\n" +
            "                    \"menuTitle\": \"车型查看\",\n" +
            "                    \"iconCode\": \"306\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 16,\\\"codeAnd\\\":\\\"10211001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 33,\n" +
            "                    \"menuTitle\": \"维修进度\",\n" +
            "                    \"iconCode\": \"307\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 16,\\\"codeAnd\\\":\\\"11111\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"menuTitle\": \"养护工具\",\n" +
            "            \"subMenus\": [\n" +
            "                {\n" +
            "                    \"menuId\": 20,\n" +
            "                    \"menuTitle\": \"保养套餐\",\n" +
            "                    \"iconCode\": \"402\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 10,\\\"codeAnd\\\":\\\"10091001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 21,\n" +
            "                    \"menuTitle\": \"保养计算器\",\n" +
            "                    \"iconCode\": \"403\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 11,\\\"codeAnd\\\":\\\"10101001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 22,\n" +
            "                    \"menuTitle\": \"指示灯查询\",\n" +
            "                    \"iconCode\": \"404\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 12,\\\"codeAnd\\\":\\\"10111001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 36,\n" +
            "                    \"menuTitle\": \"延长保修\",\n" +
            "                    \"iconCode\": \"405\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 12,\\\"codeAnd\\\":\\\"10281001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 38,\n" +
            "                    \"menuTitle\": \"扫码验真伪\",\n" +
            "                    \"iconCode\": \"406\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 12,\\\"codeAnd\\\":\\\"10301001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 39,\n" +
            "                    \"menuTitle\": \"取送车\",\n" +
            "                    \"iconCode\": \"407\",\n" +
            "                    \"className\": \"JMCAppSDKVCManager\",\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeIOS\\\": 12,\\\"codeAnd\\\":\\\"10311001\\\"}\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"menuId\": 43,\n" +
            "                    \"menuTitle\": \"服务包\",\n" +
            "                    \"iconCode\": \"408\",\n" +
            "                    \"className\": null,\n" +
            "                    \"methodName\": null,\n" +
            "                    \"arguments\": \"{\\\"codeAnd\\\":\\\"10201002\\\"}\"\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    ]\n" +
            "}";
    /**
     * Only a successful parse in the carousel callback assigns this, and OnBannerClick treats null
     * as "no data yet".
     */
    private CarouseBean carouseBean;
    /**
     * The banner is handed this same list. setBanner seeds it with the placeholder, and
     * useBannerData clears and refills it.
     */
    ArrayList<String> images = new ArrayList<>();//网络图片集合;

    /**
     * The view must already be able to return its banner here, because that banner's context is
     * captured in the constructor before onCreate runs.
     */
    public WindowLoveCarCuringPresenterImpl(WindowLoveCarCuringContract.View view) {
        this.mView = view;
        reference = new WeakReference<>(mView.getBanner().getContext());
        model = new WindowLoveCarCuringModelImpl();
        gson = GsonUtlis.getGson();
    }

    @Override
    public void onCreate() {
        // The banner is configured and started with the placeholder first, so something is shown
        // before getBannerData registers for the network result.
        setBanner(mView.getBanner());
        setRecycler(mView.getRecycler());
        getBannerData();
    }

    @Override
    public void onClick() {
        // Back handling is left entirely to the view.
        mView.back();
    }

    private void setRecycler(RecyclerView recycler) {

        // The constant is parsed on each setRecycler call, and a parse failure here is not caught.
        LoveCarManageBean loveCarManageBean = gson.fromJson(json, LoveCarManageBean.class);
        mData = loveCarManageBean.getAllMenus();

        adapter = new LoveCarManageAdapter(mData);

        adapter.setLoveCarItemClickListener(new LoveCarItemClickListener() {
            @Override
            public void AppManageItemClick(int parentPosition, int itempostion) {
                SuperLogUtils.i(TAG, "AppManageItemClick: parentPosition=" + parentPosition + ",itemposition=" + itempostion);
                LoveCarManageBean.AllMenusBean allMenusBean = mData.get(parentPosition);
                SubMenusBean subMenusBean = allMenusBean.getSubMenus().get(itempostion);
                String argu = subMenusBean.getArguments();
                // A null or empty arguments string skips navigation, but the usage report below
                // still runs.
                if (!TextUtils.isEmpty(argu)) {
                    ArgumentsBean argumentsBean = gson.fromJson(argu, ArgumentsBean.class);
                    //内部方法跳转
                    SuperManage.mainMethodInstance().gotoPage(reference.get(), argumentsBean.getCodeAnd());
                }
                //使用多次的列表功能统计功能使用网络接口
                int menuId = subMenusBean.getMenuId();
                // Every click is reported with the item's menuId, whether or not a page was
                // opened.
                SuperManage.mainMethodInstance().httpRecentUse(reference.get(), menuId);
            }
        });
        recycler.setAdapter(adapter);
        // The list uses a plain vertical LinearLayoutManager built from the weakly held context.
        recycler.setLayoutManager(new LinearLayoutManager(reference.get()));
    }

    private void getBannerData() {
        //轮播图数据
        model.setCarouselListener(new OnDataListener() {
            @Override
            public void successData(final String str) {
                SuperLogUtils.i(TAG, str);
                // A parse error, or a null data list that makes the loop in useBannerData throw,
                // is caught and printed. In that case the banner keeps the images it already had,
                // but carouseBean may already hold the new bean.
                try{
                    carouseBean = gson.fromJson(str, CarouseBean.class);
                    List<CarouseBean.DataBean> data = carouseBean.getData();
                    useBannerData(data);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String s) {
                // Failure is only logged, so the banner keeps showing the placeholder.
                SuperLogUtils.i(TAG, s);
            }

            @Override
            public Map<String, String> requstData() {
                // No request parameters are supplied to the model.
                return null;
            }
        });
    }

    private void useBannerData(List<CarouseBean.DataBean> data) {
        //清空banner数据
        images.clear();
        // Each item's picUrl is turned into a full picture address by
        // SuperUrl.getCarouselPictureUrl before it is added.
        for (CarouseBean.DataBean s : data) {
            String carouselPictureUrl = SuperUrl.getCarouselPictureUrl(s.getPicUrl());
            images.add(carouselPictureUrl);
        }
        // When the data list is empty, the images list is left empty and setImages and start are
        // skipped.
        if(images!=null&&images.size()>0){
            mView.getBanner().setImages(images);
            //banner 开始轮播
            mView.getBanner().start();
        }
    }

    /**
     * Configures and starts the banner with the shared images list, then registers this presenter
     * as its click listener.
     */
    private void setBanner(Banner banner) {

        // A bundled asset is used so the banner has one image to show before any carousel data
        // arrives.
        images.add("assets://timanet_super_home_banner_loading.png");//添加默认图片

        // 设置banner样式
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        // 设置图片集合
        banner.setImages(images);
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(1500);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // banner设置方法全部调用完毕时最后调用
        banner.start();


        // Until carousel data has been parsed, clicks on the placeholder reach OnBannerClick,
        // whose guard ignores them.
        banner.setOnBannerListener(this);
    }

    @Override
    public void onDestroy() {
        // The weak reference and the adapter are not cleared here. Any later call that goes
        // through mView, model or gson would throw NullPointerException.
        model = null;
        mView = null;
        gson = null;
    }

    @Override
    public void OnBannerClick(int position) {
        // Clicks are handled only once a carousel bean with a non-empty data list exists. position
        // is used directly as an index into that list.
        if(carouseBean != null && carouseBean.getData() != null && !carouseBean.getData().isEmpty()){
            CarouseBean.DataBean en = carouseBean.getData().get(position);

            Map<String, String> params = new HashMap<>();
            // The id is always "0". imgUrl is built the same way as the banner images, so it
            // points to the picture that was shown, and the map is passed to gotoGalnoVex with the
            // fixed code 10251001.
            params.put("id", "0");
            params.put("title",en.getTargetTitle());
            params.put("imgUrl",SuperUrl.getCarouselPictureUrl(en.getPicUrl()));
            params.put("url",en.getTargetUrl());
            SuperManage.mainMethodInstance().gotoGalnoVex(reference.get(),10251001,params);
        }
    }
}

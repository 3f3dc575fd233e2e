/*
 * Runs the rescue screen: it waits for a location fix, asks the server for nearby rescue dealers,
 * and fills two fragments that share one container. getLocation dismisses the progress dialog and
 * calls getResuceSearch. On a successful response, screen makes one entry per dealer code, merges
 * duplicate tags, sorts by getJl and refreshes the list fragment. It then calls screen3, which
 * picks dealers for the map by tag in the order 1, 4, 2, 3 and calls initMap. The screened lists
 * are public fields, and instance points at the live activity between onCreate and onDestroy.
 */
package com.velranor.app.ui.jiuyuan;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.LocationBase;
import com.velranor.app.entity.RescueInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.LocationUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * 一键救援
 */

public class JiuYuanAvtivity extends BaseActivity implements View.OnClickListener, LocationBase.LocationMap {
    //返回
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    //内容
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_title_type)
    ImageView imgTitleType;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    private Http http = new Http();

    private ProgressDialog progressDialog;

    /**
     * Read from SharedPreferences in onCreate and sent as the userId request parameter; it stays
     * empty until then.
     */
    private String userId="";

    /**
     * Raw server results, which can hold several entries for one dealer code, one per tag. Each
     * successful response appends to it without clearing, and screen sorts it by getJl.
     */
    private List<RescueInfo> rescueList = new ArrayList<>();
    /**
     * One entry per dealer code, taken from the first occurrence in rescueList. Later duplicates
     * add their tag to that entry's tag list through addTag.
     */
    public List<RescueInfo> rescueList_screen = new ArrayList<>();
    public List<RescueInfo> rescueList_map = new ArrayList<>();
    /**
     * Dealers chosen for the map by screen3. Tag 1 and each of tags 4, 2 and 3 adds at most one
     * entry, so it holds at most four.
     */
    public List<RescueInfo> rescueList_map_screen = new ArrayList<>();

    /**
     * Maps a tag (1 to 4) to the dealer code currently claimed for it on the map. screen3 checks
     * it before placing a dealer.
     */
    Map<Integer,String> map_flag = new HashMap<>();
    /**
     * Per-tag candidate queues filled by screen3 in rescueList's getJl order, with one entry per
     * dealer code per tag. screen3 and getDlr take from the front, so the head is always the
     * nearest unused candidate.
     */
    List<RescueInfo> nearestDealers = new ArrayList<>();
    List<RescueInfo> purchaseDealers = new ArrayList<>();
    List<RescueInfo> followedDealers = new ArrayList<>();
    List<RescueInfo> stockInDealers = new ArrayList<>();

    private FragmentTransaction transaction;
    private Fragment jylistFragment, jylistmapFragment;
    private FragmentManager fragmentManager;
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so
     * destroying an older activity does not clear a newer one.
     */
    public static JiuYuanAvtivity instance;
    private LocationBase locationBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and fragmentManager must exist before
        // initView begins its transaction.
        setContentView(R.layout.activity_jiu_yuan_avtivity);
        instance = this;
        ButterKnife.bind(this);
        imgTitleType.setImageResource(R.mipmap.galnovex_ico_common_list);
        fragmentManager = getSupportFragmentManager();
        userId = SharedPreferencesUtils.getValue(mContext, "userId");
        initView();

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The dialog stays up until getLocation dismisses it. LocationBase gets this activity as
        // its callback, so the fix arrives in getLocation.
        progressDialog = ProgressDialog.show(mContext, "", "定位中");
        locationBase = new LocationBase(mContext, this);
        progressDialog.show();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.HELP,mContext);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * Both fragments are added to the same container and the list fragment is hidden, so the map
     * fragment shows first. The menu button toggles between them.
     */
    private void initView() {
        tv_title.setText("救援出险");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnMenu.setOnClickListener(this);
        jylistFragment = new JYlistFragment();
        jylistmapFragment = new JYMapListFragment();
        transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_content, jylistFragment);
        transaction.add(R.id.fragment_content, jylistmapFragment);
        transaction.hide(jylistFragment);
        transaction.commit();
    }

    /**
     * The coordinates sent are read from LocationUtils. On success the parsed entries are appended
     * to rescueList and screen runs; otherwise the error result is shown to the user.
     */
    private void getResuceSearch(String lat,String lng) {
        final String url = Constants.HTTP_URL + "okr/oneKeyResuce/resuceSearch.json";
        Http.ClearParams();
        http.addParams("userId", userId);
        http.addParams("lat", LocationUtils.getInstance(this).getLat());
        http.addParams("lng", LocationUtils.getInstance(this).getLng());
        LogUtils.i(userId + " ------  " + LocationUtils.getInstance(this).getLat() + " ----- " + LocationUtils.getInstance(this).getLng());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    rescueList.addAll(JsonParseUtlis.getRescueData(result));
                    screen();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }


    //对界面显示的列表进行第一步过滤 将过滤好的列表显示给列表
    private void screen() {
        // With an empty rescueList nothing happens, so the list is not refreshed and initMap is
        // not called. For example, entries [A tag 1, B tag 2, A tag 4] give rescueList_screen [A,
        // B], and tag 4 is added to A's tag list if it is absent.
        if (rescueList.size() > 0) {
            List<String> dealerCodes = new ArrayList<>();
            for (int i = 0; i < rescueList.size(); i++) {
                RescueInfo rescueInfo = rescueList.get(i);
                String dealerCode = rescueInfo.getDEALER_CODE();
                if (!dealerCodes.contains(dealerCode)) {
                    dealerCodes.add(dealerCode);
                    rescueList_screen.add(rescueInfo);
                } else {
                    addTag(dealerCode, rescueInfo.getTag());
                }
            }

            // Sorts ascending by getJl. Collections.sort is stable, so entries with equal getJl
            // keep the server's order.
            Collections.sort(rescueList_screen, new Comparator<RescueInfo>() {
                @Override
                public int compare(RescueInfo lhs, RescueInfo rhs) {
                    int index = lhs.getJl();
                    int index2 = rhs.getJl();
                    return Integer.valueOf(index).compareTo(Integer.valueOf(index2));
                }
            });

            // rescueList is sorted as well, so the per-tag queues that screen3 builds from it
            // start with the smallest getJl.
            Collections.sort(rescueList, new Comparator<RescueInfo>() {
                @Override
                public int compare(RescueInfo lhs, RescueInfo rhs) {
                    int index = lhs.getJl();
                    int index2 = rhs.getJl();
                    return Integer.valueOf(index).compareTo(Integer.valueOf(index2));
                }
            });

            ((JYlistFragment) jylistFragment).notifyDataSetChanged();

           // Runs only after the list fragment has been notified; it builds the map selection from
           // the sorted rescueList.
           screen3();
        }
    }

    private void screen3(){
        List<String> nearestDealerCodes = new ArrayList<>();
        List<String> purchaseDealerCodes = new ArrayList<>();
        List<String> followedDealerCodes = new ArrayList<>();
        List<String> stockInDealerCodes = new ArrayList<>();

        for(RescueInfo rescueInfo:rescueList){
            String dealerCode = rescueInfo.getDEALER_CODE();
            // Entries with a tag outside 1 to 4 go into no queue.
            if(rescueInfo.getTag()==1){
                if(!nearestDealerCodes.contains(dealerCode)){
                    nearestDealerCodes.add(dealerCode);
                    nearestDealers.add(rescueInfo);
                }
            }else if(rescueInfo.getTag()==4){
                if(!stockInDealerCodes.contains(dealerCode)){
                    stockInDealerCodes.add(dealerCode);
                    stockInDealers.add(rescueInfo);
                }
            }else if(rescueInfo.getTag()==2){
                if(!purchaseDealerCodes.contains(dealerCode)){
                    purchaseDealerCodes.add(dealerCode);
                    purchaseDealers.add(rescueInfo);
                }
            }else if(rescueInfo.getTag()==3){
                if(!followedDealerCodes.contains(dealerCode)){
                    followedDealerCodes.add(dealerCode);
                    followedDealers.add(rescueInfo);
                }
            }
        }
        // Tag 1 claims its nearest dealer outright. That dealer is removed from nearestDealers, so
        // getDlr cannot hand it out again.
        if(nearestDealers.size()>0){
            RescueInfo rescueInfo = nearestDealers.get(0);
            rescueList_map_screen.add(rescueInfo);
            map_flag.put(1,rescueInfo.getDEALER_CODE());
            nearestDealers.remove(0);
        }

        //依次为标签 4、2、3 各取一家未被占用的经销商
        int[] index = {4,2,3};
        // For each tag in the order 4, 2, 3, candidates are taken from the head of that tag's
        // queue until one dealer is placed or the queue runs out.
        for(int i:index){
            List<RescueInfo> data = getList(i);
            if(data.size()>0){
                // j stays 0 because each pass removes data.get(0). The loop walks the queue by
                // draining its head and stops on break or when the queue is empty.
                for(int j=0;j<data.size();){
                    RescueInfo info = data.get(j);
                    data.remove(j);
                    int tag = 0;
                    boolean isHas = false;
                    // Finds which tag, if any, has already claimed this dealer code.
                    for(Integer key:map_flag.keySet()){
                        if(map_flag.get(key).equals(info.getDEALER_CODE())){
                            tag = key;
                            isHas=true;
                            break;
                        }
                    }
                    // An unclaimed dealer is claimed for tag i and appended.
                    if(!isHas){
                        rescueList_map_screen.add(info);
                        map_flag.put(i,info.getDEALER_CODE());
                        break;
                    }else{
                        // Example: tag 1 claimed dealer A, and A is also the head of the tag 4
                        // queue. getDlr(1) gives the next nearest dealer, C. map_flag becomes 1→C,
                        // 4→A, and C is inserted at slot 0, while A stays in the list. If getDlr
                        // returns null, A is dropped from the tag 4 queue and the next candidate
                        // is tried.
                        RescueInfo info2 = getDlr(tag);
                        if(info2!=null){
                            map_flag.put(tag,info2.getDEALER_CODE());
                            map_flag.put(i,info.getDEALER_CODE());
                            // Inserts the replacement at its tag's slot in the 1, 4, 2, 3 order:
                            // tag 1 at 0, 4 at 1, 2 at 2, 3 at 3, or at the end if the list is shorter.
                            rescueList_map_screen.add(Math.min(tag==4?1:tag==3?3:tag==2?2:tag==1?0:0,rescueList_map_screen.size()),info2);
                            break;
                        }
                    }
                }
            }
        }

        // Copies the merged tag list from the matching rescueList_screen entry by dealer code, so
        // each map entry carries every tag its dealer has. initMap is called after that.
        for(RescueInfo rescueInfo:rescueList_map_screen){
            String delcode = rescueInfo.getDEALER_CODE();
            for(RescueInfo Info:rescueList_screen){
                if(delcode.equals(Info.getDEALER_CODE())){
                    rescueInfo.setTagList(Info.getTagList());
                    break;
                }
            }
        }
        ((JYMapListFragment)jylistmapFragment).initMap();
    }

    /**
     * Returns the field itself, so removals in screen3 drain the shared queue. Any value other
     * than 1 to 4 returns null; screen3 calls it only with 4, 2 and 3.
     */
    private List<RescueInfo> getList(int listType){
        List<RescueInfo> list = null;
        switch (listType){
            case 1:
                list = nearestDealers;
                break;
            case 2:
                list = purchaseDealers;
                break;
            case 3:
                list = followedDealers;
                break;
            case 4:
                list = stockInDealers;
                break;
        }
        return list;
    }

    /**
     * Removes and returns the head of the queue for the tag. It returns null when that queue is
     * empty or the tag is not 1 to 4.
     */
    private RescueInfo getDlr(int tag){
        RescueInfo info = null;
        if(tag==1){
            if(nearestDealers.size()>0){
                info = nearestDealers.get(0);
                nearestDealers.remove(0);
            }
        }else if(tag==2){
            if(purchaseDealers.size()>0){
                info = purchaseDealers.get(0);
                purchaseDealers.remove(0);
            }
        }else if(tag==3){
            if(followedDealers.size()>0){
                info = followedDealers.get(0);
                followedDealers.remove(0);
            }
        }else if(tag==4){
            if(stockInDealers.size()>0){
                info = stockInDealers.get(0);
                stockInDealers.remove(0);
                LogUtil.e(stockInDealers.size()+"==444==");
            }
        }
        return info;
    }

    private CheckResult checkIsExiste(RescueInfo info){
        CheckResult flag = new CheckResult();
        flag.setFlag(false);
        int claimedTag = 0 ;
        for(Integer key:map_flag.keySet()){
            if(map_flag.get(key).equals(info.getDEALER_CODE())){
                flag.setFlag(true);
                flag.setTag(info.getTag());
                claimedTag = key;
                break;
            }
        }
        flag.setTag(claimedTag);
        return flag;
    }

    private void screen2(){
        //按标签 1、4、2、3 的顺序重新排列地图列表
        if (rescueList_map.size() > 0) {
            List<String> dealerCodes = new ArrayList<>();
            for (int i = 0; i < rescueList_map.size(); i++) {
                RescueInfo rescueInfo = rescueList_map.get(i);
                String dealerCode = rescueInfo.getDEALER_CODE();

                if (!dealerCodes.contains(dealerCode)) {
                    dealerCodes.add(dealerCode);
                    rescueList_map_screen.add(rescueInfo);
                } else {
                    addTag(dealerCode, rescueInfo.getTag());
                }
            }

            List<RescueInfo> nearestDealers = new ArrayList<>();
            List<RescueInfo> purchaseDealers = new ArrayList<>();
            List<RescueInfo> followedDealers = new ArrayList<>();
            List<RescueInfo> stockInDealers = new ArrayList<>();
            for(int i=0;i<rescueList_map_screen.size();i++){
                RescueInfo rescueInfo = rescueList_map_screen.get(i);
                if(rescueInfo.getTagList().contains(new Integer(1))){
                    nearestDealers.add(rescueInfo);
                }else if(rescueInfo.getTagList().contains(new Integer(4))){
                    stockInDealers.add(rescueInfo);
                }else if(rescueInfo.getTagList().contains(new Integer(2))){
                    purchaseDealers.add(rescueInfo);
                }else if(rescueInfo.getTagList().contains(new Integer(3))){
                    followedDealers.add(rescueInfo);
                }
            }

            rescueList_map_screen.clear();
            rescueList_map_screen.addAll(nearestDealers);
            rescueList_map_screen.addAll(stockInDealers);
            rescueList_map_screen.addAll(purchaseDealers);
            rescueList_map_screen.addAll(followedDealers);

            for(RescueInfo rescueInfo:rescueList_map_screen){
                String delcode = rescueInfo.getDEALER_CODE();
                for(RescueInfo Info:rescueList_screen){
                    if(delcode.equals(Info.getDEALER_CODE())){
                        rescueInfo.setTagList(Info.getTagList());
                        break;
                    }
                }
            }
            ((JYMapListFragment)jylistmapFragment).initMap();
        }
    }

    /**
     * Adds the tag to the first rescueList_screen entry with this dealer code, unless the tag is
     * already there. When screen calls it, that entry exists because the first occurrence was
     * added earlier in the same loop.
     */
    private void addTag(String dlrCode, int tag) {

        for (RescueInfo info : rescueList_screen) {
            if (info.getDEALER_CODE().equals(dlrCode) && !info.getTagList().contains(tag)) {
                info.getTagList().add(tag);
                break;
            }
        }

    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        // A transaction is begun and committed on every click; only btn_menu changes anything.
        transaction = fragmentManager.beginTransaction();

        switch (view.getId()) {
            case R.id.btn_menu:
                // If the list is hidden, the map is hidden and the list is shown; otherwise the
                // list is hidden and the map is shown.
                boolean toList = jylistFragment.isHidden();
                transaction.hide(toList ? jylistmapFragment : jylistFragment).show(toList ? jylistFragment : jylistmapFragment);
                break;
        }
        transaction.commit();
    }


    @Override
    public void getLocation(BDLocation location) {
        // The dialog is dismissed on every fix. A search starts only when the fix has a non-empty
        // city, and the coordinates and address are then stored in JiuYuanUtil.
        progressDialog.dismiss();
        if (location.getCity() != null && !"".equals(location.getCity())) {
            getResuceSearch(location.getLatitude()+"",location.getLongitude()+"");
            JiuYuanUtil.lat=location.getLatitude();
            JiuYuanUtil.lng=location.getLongitude();
            JiuYuanUtil.address=location.getAddress().address;
            Log.e("location3", location.getAddress().address+"");
        } else {
            Tools.showToast(mContext, "定位失败");
        }
    }

    class CheckResult{
        private boolean isFlag;
        private int tag;

        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}

/*
 * Shows a list of vehicles passed in through the launching intent and opens an editor screen for
 * the tapped one. initData reads a serialized VehicleListResponse from the intent extra
 * "VehicleListResponse" and hands its vehicle list to the inner adapter. Tapping a row starts
 * VehiclesEditorActivity with the chosen VehicleInfo and its list position. The adapter inflates
 * one row per vehicle, caches the row's child views in ViewHolder, and fills in brand name, VIN,
 * an optional nickname and an icon picked from the series code. The activity registers with the
 * default EventBus in onCreate and unregisters in onDestroy; while registered, an event tagged
 * SET_NICKNAME closes the screen.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VehiclesSelectEditorActivity extends WEActivity {


    /**
     * Assigned by the generated view binding before initData runs, then given mEcuAdapter as its
     * adapter there.
     */
    @BindView(R.id.lv_car_category)
    ListView lvCarCategory;
    /**
     * Created once in initData around the vehicle list taken from the intent.
     */
    private EcuItemAdapter mEcuAdapter;

    @BindView(R.id.my_tima_title_view)
    TimaTitleView myTimaTitleView;

    /**
     * Inflates the screen layout with a null parent and attachToRoot false, returning the detached
     * root view as this screen's content.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.activity_main_car_category_select2, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        myTimaTitleView.setTitle("车辆编辑");
        // If the extra is missing, response is null and the empty list created just below stays in
        // place, so the adapter gets a list with no rows.
        VehicleListResponse response = (VehicleListResponse) getIntent().getSerializableExtra("VehicleListResponse");
        List<VehicleInfo> mDatas = new ArrayList<>();
        if (response != null) {
            mDatas = response.getVehicleInfos();
        }
        mEcuAdapter = new EcuItemAdapter(mDatas, this);
        lvCarCategory.setAdapter(mEcuAdapter);
        lvCarCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so it is the VehicleInfo at the tapped index;
                // the same index is also sent as the extra "position" next to the object.
                VehicleInfo vehicleInfo = (VehicleInfo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(VehiclesSelectEditorActivity.this, VehiclesEditorActivity.class);
                intent.putExtra("VehicleInfo", vehicleInfo);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty: this screen takes nothing from the app component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate and unregistering in onDestroy ties the subscription to
        // the activity's lifetime; without the unregister, the bus would keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread; the method name does not
     * move delivery to the main thread. Only the SET_NICKNAME tag finishes the activity, and any
     * other tag is ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {
        if (eventBusTag.getTag().equals("SET_NICKNAME")) {
            finish();
        }
    }


    /**
     * Keeps the list reference it is given rather than a copy, and renders one row per
     * VehicleInfo.
     */
    private class EcuItemAdapter extends BaseAdapter {

        private Context mContext;
        private List<VehicleInfo> mVehicleInfo;


        public EcuItemAdapter(List<VehicleInfo> mVehicleInfo, Context mContext) {

            this.mVehicleInfo = mVehicleInfo;
            this.mContext = mContext;

        }

        /**
         * Swaps in a new list and calls notifyDataSetChanged so the ListView asks for count and
         * rows again.
         */
        public void update(List<VehicleInfo> mVehicleInfo) {
            this.mVehicleInfo = mVehicleInfo;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // The row count is the list size, so an empty list shows no rows.
            return mVehicleInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return mVehicleInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids follow list order and are not stable when the
            // list changes.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A null convertView means there is no recycled row. The row is inflated, its four
            // child views are looked up once and kept in a ViewHolder stored as the tag. A reused
            // row only reads the holder back from its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(com.quarero.jmc.core.R.layout.recycle_car_category_list_editor_item, null);
                holder.mIcon = (ImageView) convertView.findViewById(com.quarero.jmc.core.R.id.iv_car_icon);
                holder.mTitle = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_name);
                holder.mVin = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_vin);
                holder.mNickName = (TextView) convertView.findViewById(com.quarero.jmc.core.R.id.tv_nickname);

                convertView.setTag(holder);
                // Scaling runs only on a freshly inflated row, so a recycled row is never scaled
                // twice.
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            bindView(holder, position);
            return convertView;
        }

        /**
         * Reads series code, brand name and VIN from the item's vehicle object and the nickname
         * from its account relation object, then writes them into the holder's views.
         */
        void bindView(ViewHolder holder, int position) {
            String code = mVehicleInfo.get(position).getVehicleVo().getModelInfo().getSeriesCode() ;
            String vin = mVehicleInfo.get(position).getVehicleVo().getVin();
            String name = mVehicleInfo.get(position).getVehicleVo().getModelInfo().getBrandName();
            String mNickName = mVehicleInfo.get(position).getVehAccRelVo().getNickName();
            holder.mTitle.setText(name);
            holder.mVin.setText(vin);
            // TextUtils.isEmpty treats both null and "" as empty. The view is hidden and its text
            // cleared because a recycled row may still show the previous vehicle's nickname.
            if (TextUtils.isEmpty(mNickName)) {
                holder.mNickName.setVisibility(View.GONE);
                holder.mNickName.setText("");
            } else {
                holder.mNickName.setVisibility(View.VISIBLE);
                holder.mNickName.setText(mNickName);
            }

            // The icon is chosen by an exact, case-sensitive match on the series code, and several
            // codes share one image. For example, "S350" and "N352" both give change_n352_car, and
            // "JH625PH1.5" gives change_jh625_car. A code that matches no branch falls through to
            // the default at the end, which is also change_n352_car.
            if (code.equals("S350")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n352_car);
            } else if (code.equals("N352")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n352_car);
            } else if (code.equals("N356KS")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_356ks_car);
            } else if (code.equals("330PHEV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_330phev_car);
            } else if (code.equals("N331")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_330phev_car);
            } else if (code.equals("JH476") || code.equals("JH476_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh476_car);
            } else if (code.equals("JH625") || code.equals("JH625PH1.5") || code.equals("JH625P1.5_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh625_car);
            } else if (code.equals("N600")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n600_car);
            } else if (code.equals("N725")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            } else if (code.equals("L500EV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_l500ev_car);
            } else if (code.equals("L500EVICA")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_l500ev_car);
            }else if (code.equals("N620YN")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.n620yn);
            }else if (code.equals("JX493")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.yx493);
            }else if (code.equals("N526_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_526);
            }else if (code.equals("T500EV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_t500ev_car);
            }else if (code.equals("N800BEV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800bev_car);
            }else if (code.equals("N800HP")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }else if (code.equals("N800HPBEV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_n800hpbev);
            }else if (code.equals("N806_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            }else if (code.equals("N356_VI_PK_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_n356_vi_pk_2);
            }else if (code.equals("N356_VI_SUV_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_car_n356_vi_suv_2);
            }else if (code.equals("N520EV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_bev_520_car);
            } else if (code.equals("N352_PK")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_352pk_car);
            } else if (code.equals("N352_PK_CLASSIC")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_352pk_car_classic);
            }else if (code.equals("310MCA")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_352pk_car_classic);
            } else if (code.equals("N356_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n356_2);
            } else if (code.equals("N356_VALUE_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n356_value2);
            } else if (code.equals("N800HP3_2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            } else if (code.equals("N800HP3_2YN")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n800_car);
            } else if (code.equals("H803NG")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_jh625_car);
            } else if (code.equals("N801EV")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n801ev_car);
            } else if (code.equals("H501N")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_h501n_car);
            } else if (code.equals("H802")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_h802_car);
            } else if (code.equals("V348MCA2")) {
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.v348mca2);
            } else  {  //  默认图标
                holder.mIcon.setImageResource(com.quarero.jmc.core.R.mipmap.change_n352_car);
            }

        }
    }

    /**
     * Holds the four child views of one row so that binding skips findViewById. Being static, it
     * keeps no reference to the activity.
     */
    static class ViewHolder {
        ImageView mIcon;
        TextView mTitle;
        TextView mVin;
        TextView mNickName;
    }

}

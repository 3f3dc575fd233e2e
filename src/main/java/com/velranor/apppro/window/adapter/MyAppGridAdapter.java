/*
 * Grid adapter for app menu entries, where each cell shows a title and an icon looked up from its
 * icon code. A click routes the user only when logged in. The cell at position 4 always opens
 * WindowAppManageActivity. Other cells parse their JSON arguments and either jump to a page
 * through SuperManage or post a sticky GotoServicePageEvent, depending on the code and the login's
 * user type.
 */
package com.velranor.apppro.window.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowAppManageActivity;
import com.velranor.apppro.window.beans.ArgumentsBean;
import com.velranor.apppro.window.beans.GotoServicePageEvent;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperImageIdUtil;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperSubUtil;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.activity.CarNetAboutActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAppGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * This list is read by getCount, getItem and getView. It holds the caller's list reference, so
     * changes to that list show after notifyDataSetChanged.
     */
    private List<SubMenusBean> menus;

    public MyAppGridAdapter(Context context, List<SubMenusBean> menus) {
        this.context = context;
        this.menus = menus;

    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LinearLayout.inflate(context, R.layout.layout_my_app, null);
        final SubMenusBean bean = menus.get(position);
        TextView txtName = (TextView) view.findViewById(R.id.txt_name);
        txtName.setText(bean.getMenuTitle());
        ImageView imgType = (ImageView) view.findViewById(R.id.img_type);
        imgType.setImageResource(SuperImageIdUtil.getAppManageIdbyIconCode(bean.getIconCode()));

        // The intent is built up front but used only by the position-4 branch.
        final Intent intent = new Intent(context, WindowAppManageActivity.class);

        view.findViewById(R.id.layout).setOnClickListener(v -> {
            String arguments = bean.getArguments();
            // Clicks do nothing at all when SuperSubUtil.isLogin returns false.
            if (SuperSubUtil.isLogin(context)) {
                // The check compares the position, not the menu content, so the fifth cell opens
                // the app-management screen whatever its arguments hold.
                if (4 == position) {
                    context.startActivity(intent);
                } else if (!TextUtils.isEmpty(arguments)) {
                    Gson gson = new Gson();
                    ArgumentsBean argumentsBean = gson.fromJson(arguments, ArgumentsBean.class);
                    // These five codes need a login whose user type is exactly "TSP". Any other
                    // user type, including null, shows the car-network dialog instead.
                    if ("10006".equals(argumentsBean.getCodeAnd()) || "10009".equals(argumentsBean.getCodeAnd()) ||
                            "10015".equals(argumentsBean.getCodeAnd()) || "10016".equals(argumentsBean.getCodeAnd()) ||
                            "10007".equals(argumentsBean.getCodeAnd())) {
                        String userType = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context).getUserType();
                        if (!"TSP".equals(userType)) {
                            showDialog();
                        } else {
                            // Posting sticky keeps the event in EventBus, so a subscriber that
                            // registers later still receives it.
                            EventBus.getDefault().postSticky(new GotoServicePageEvent(argumentsBean.getCodeAnd()));
                        }
                    } else {
                        // Every code outside the five above jumps straight to the page SuperManage
                        // resolves for it, with no user-type check.
                        SuperManage.mainMethodInstance().gotoPage(context, argumentsBean.getCodeAnd());
                    }
                }
            }
        });

        return view;
    }


    /**
     * Shows a two-button dialog: the neutral button dismisses it and opens CarNetAboutActivity,
     * and the positive button only dismisses it.
     */
    private void showDialog() {
        ToastUtils.showCarNetworkDialog(context, new ToastUtils.ListenerNegative() {
            @Override
            public void setNeutralButton(DialogInterface dialog, int which) {
                dialog.dismiss();
                context.startActivity(new Intent(context, CarNetAboutActivity.class));
            }
        }, new ToastUtils.ListenerPositive() {
            @Override
            public void setPositiveButton(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}

/*
 * Shows app-wide prompts: a centred long toast with a keyword painted red, a non-cancelable alert
 * dialog whose two buttons are forwarded to caller listeners, and a full-screen popup asking for
 * certification. The popup keeps a do-not-remind flag in a one-element array shared by its click
 * handlers. It writes that flag to TimaSpUtils when either button is pressed, then reports the
 * chosen button through ListenerPop.
 */
package com.quarero.jmc.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quarero.arms.base.App;
import com.quarero.jmc.core.R;

/**
 * ToastUtil
 */

public class ToastUtils {
    /**
     * Returns the application singleton, so toasts can be built without an Activity.
     */
    public static Context getContext(){
        return App.INSTANCE;
    }

    public static void toastShow(String message, String keyword) {
        Toast toast = new Toast(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tima_layout_engine_toast_view, null);
        TextView tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        SpannableStringBuilder style=new SpannableStringBuilder(message);
        // message and keyword must be non-null, because indexOf throws on a null keyword. An empty
        // keyword matches at 0 and gives a zero-length span.
        int start = message.indexOf(keyword);
        // 关键字不在消息中时不做高亮
        if (start >= 0) {
            int end = start + keyword.length();
            // EXCLUSIVE_INCLUSIVE extends the red colour to text later inserted directly after the
            // keyword.
            style.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvMessage.setText(style);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    public static void showCarNetworkDialog(Context pContext, final ListenerNegative listenerNeg, final ListenerPositive listenerPos) {
        // setCancelable(false) stops back-press dismissal, so the dialog closes only through its
        // buttons. Neutral clicks go to listenerNeg and positive clicks go to listenerPos, so both
        // listeners must be non-null.
        AlertDialog dialog = new AlertDialog.Builder(pContext).setTitle("提示")
                .setMessage(R.string.str_tima_jmc_tsp_notice).setCancelable(false)
                .setNeutralButton("了解车联网", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listenerNeg.setNeutralButton(dialog, which);
                    }
                }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listenerPos.setPositiveButton(dialog, which);
                    }
                }).create();
        dialog.show();
    }

    public static void showToCertify(final Context context, final ListenerPop listener){
        // A one-element array lets the anonymous click handlers share and change the flag, which
        // they could not do with a captured local.
        final boolean[] isNoClim = {false};
        View view = LayoutInflater.from(context).inflate(R.layout.tima_jmc_layout_common_check_authentication, null);
        TextView tvCancel = (TextView)view.findViewById(R.id.iv_authentication_cance);
        TextView tvGo = (TextView)view.findViewById(R.id.tv_go_authentication);
        final View cbll = view.findViewById(R.id.checkbox_ll);
        final ImageView cb = (ImageView)view.findViewById(R.id.cb_iv);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        // context is cast to Activity to reach its decor view, so a non-Activity context throws
        // ClassCastException.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The never-remind preference is written only when the box is ticked. An unticked
                // box leaves any earlier stored value unchanged.
                if(isNoClim[0])
                    TimaSpUtils.getInstance(context.getApplicationContext()).putBoolean("ceritiy_never_clime", true);
                listener.setClickEvent(popupWindow,false);
            }
        });

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(isNoClim[0])
                    TimaSpUtils.getInstance(context.getApplicationContext()).putBoolean("ceritiy_never_clime", true);
                // Both buttons dismiss the popup first, then persist the flag, then call the
                // listener: this one passes true and cancel passes false.
                listener.setClickEvent(popupWindow,true);
            }
        });


        cbll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the checkbox image to match it.
                if(isNoClim[0]){
                    cb.setImageResource(R.mipmap.tima_jmc_icon_go_select);
                    isNoClim[0] = false;
                }else {
                    cb.setImageResource(R.mipmap.tima_jmc_icon_go_selected);
                    isNoClim[0] = true;
                }
            }
        });
    }

    public interface ListenerNegative {
        void setNeutralButton(DialogInterface dialog, int which);
    }

    public interface ListenerPositive {
        void setPositiveButton(DialogInterface dialog, int which);
    }

    public interface ListenerPop {
        void setClickEvent(PopupWindow popupWindow,boolean isGoClim);
    }

}

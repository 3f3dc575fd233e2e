/*
 * Shows round car pictures in a RecyclerView. Each CarBean's picture is loaded through xUtils
 * BitmapUtils, the item at mIndex gets a red border and every other item a gray one. The selected
 * index is set only in the constructor.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velranor.app.R;
import com.velranor.app.entity.CarBean;
import com.velranor.app.views.CircleImageView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆图片列表适配器，选中项显示红色边框
 *
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    private BitmapUtils mBitMapUtils;
    private List<CarBean> mlist_car = new ArrayList<>();

    /**
     * The highlighted position. A value outside 0..size-1 leaves every item gray; index 2 with
     * five cars highlights the third.
     */
    private int mIndex;

    private FragmentActivity mFactivity;

    public RecyclerViewAdapter(Context context, List<CarBean> list, BitmapUtils bitMapUtils, int index, FragmentActivity Factivity) {
        super();
        mIndex = index;
        mBitMapUtils = bitMapUtils;
        mlist_car = list;
        mContext = context;
        this.mFactivity = Factivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The CircleImageView is found once here and kept on the holder for every later bind.
        View view = View.inflate(mContext, R.layout.item_xtb, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.civ = (CircleImageView) view.findViewById(R.id.img_xtb);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both branches set the background, so a recycled holder never keeps the previous row's
        // border.
        if (mIndex == position) {
            holder.civ.setBackgroundResource(R.drawable.yuan_border_red);
        } else {
            holder.civ.setBackgroundResource(R.drawable.yuan_border_gray);
        }

        mBitMapUtils.display(holder.civ, mlist_car.get(position).getCarPic());


    }


    @Override
    public int getItemCount() {
        return mlist_car.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}

/*
 * Binds news items into list rows: a picture loaded through SuperManage with a placeholder, the
 * first label, the title and the publish day.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.FragmentConsultItemBean;
import com.velranor.apppro.window.utils.SuperManage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.image.ImageOptions;

public class LuckyDrawAdapter extends BaseQuickAdapter<FragmentConsultItemBean.DataBean, BaseViewHolder> {

    public LuckyDrawAdapter(@Nullable List<FragmentConsultItemBean.DataBean> data) {
        super(R.layout.item_fragment_consult, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentConsultItemBean.DataBean item) {
        // One drawable serves as both the loading and the failure image. FIT_XY stretches the
        // picture to fill the view without keeping its aspect ratio.
        ImageOptions options = new ImageOptions.Builder()
                .setFailureDrawableId(R.drawable.timanet_zixun_pic_loading)
                .setLoadingDrawableId(R.drawable.timanet_zixun_pic_loading)
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .build();

        SuperManage.mainMethodInstance().getImage((ImageView)
                helper.getView(R.id.img_cheap_item_head), item.getPicUrl(), options);

        // Only the first label is shown. With no labels, the label text is cleared.
        if (item.getLabels() != null && item.getLabels().size() > 0) {
            helper.setText(R.id.zixun_title, item.getLabels().get(0));
        } else {
            helper.setText(R.id.zixun_title, "");
        }
        helper.setText(R.id.tv_cheap_item_title, item.getNewsTitle());
        // The publish time is passed to Date as epoch milliseconds and formatted as
        // year-month-day, with a new formatter built on every bind.
        helper.setText(R.id.tv_cheap_item_time,
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).
                        format(new Date(item.getPublishTime())));
    }
}

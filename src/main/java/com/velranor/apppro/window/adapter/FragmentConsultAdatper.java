/*
 * Lists news items, each with a cover image, its first label, its title and its publish date.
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

public class FragmentConsultAdatper extends BaseQuickAdapter<FragmentConsultItemBean.DataBean, BaseViewHolder> {

    public FragmentConsultAdatper(@Nullable List<FragmentConsultItemBean.DataBean> data) {
        super(R.layout.item_fragment_consult, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentConsultItemBean.DataBean item) {
        // The same placeholder drawable is shown while loading and on failure, and FIT_XY
        // stretches the picture to fill the image view.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFailureDrawableId(R.drawable.timanet_zixun_pic_loading) /** 加载失败图片*/
                .setLoadingDrawableId(R.drawable.timanet_zixun_pic_loading) /** 占位图片*/
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .build();
        // SuperManage's image loader receives the target view, the picture URL and these options.
        SuperManage.mainMethodInstance().getImage((ImageView) helper.getView(R.id.img_cheap_item_head),item.getPicUrl(),imageOptions);
        // Only the first label is shown. With a null or empty label list the label text is
        // cleared.
        if(item.getLabels()!=null&&item.getLabels().size()>0){
            helper.setText(R.id.zixun_title,item.getLabels().get(0));
        }else{
            helper.setText(R.id.zixun_title,"");
        }
        helper.setText(R.id.tv_cheap_item_title,item.getNewsTitle());

        // The publish time is wrapped in a Date and printed as year-month-day in the device's
        // default time zone, so an item published near midnight can show different days on devices
        // set to different zones. Locale.CHINA changes nothing here, as this numeric pattern uses
        // no localized symbols.
        helper.setText(R.id.tv_cheap_item_time,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(item.getPublishTime())));
    }
}

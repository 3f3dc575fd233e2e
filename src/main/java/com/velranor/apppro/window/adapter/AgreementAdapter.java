/*
 * Shows one agreement section per row: an optional subtitle above its content text.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.utils.StringUtil;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.AgreementContentBean;

import java.util.List;

public class AgreementAdapter extends BaseQuickAdapter<AgreementContentBean, BaseViewHolder> {
    public AgreementAdapter(@Nullable List<AgreementContentBean> data) {
        super(R.layout.item_agreement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementContentBean data) {

        // A null item leaves the row's views as they were.
        if (data != null) {
            //子标题
            String subtitle = data.getSubtitle();
            // A null or empty subtitle makes the subtitle view GONE (setGone with false), so it
            // takes no space; otherwise it is shown.
            if (StringUtil.isNullOrEmpty(subtitle)) {
                helper.setGone(R.id.tv_agreement_subtitle, false);
            } else {
                helper.setGone(R.id.tv_agreement_subtitle, true);
            }
            // The text is set even when hidden, so a reused row never keeps an older subtitle.
            helper.setText(R.id.tv_agreement_subtitle, subtitle);
            //内容
            helper.setText(R.id.tv_agreement_content, data.getContent());
        }
    }
}

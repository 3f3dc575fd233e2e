/*
 * Callback contract for a repair rating screen: tips about comment input, delivery of the loaded
 * question list, and the result of submitting a rating.
 */
package com.velranor.app.ui.weixiu.view;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface IRepairCommentView {

    /**
     * 显示信息
     */
    void lowCommentTip();
    void fillCommentTip();
    void longTextTip();

    /**
     * 获取问题列表成功
     * @param questions
     */
    void getQuestionSuc(List<MultiItemEntity> questions);

    /**
     * 评分成功
     */
    void commentSuc();

    void commentFail(String msg);

}

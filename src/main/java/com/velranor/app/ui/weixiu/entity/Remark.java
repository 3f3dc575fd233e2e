/*
 * An adapter row entity holding the free-text remark of one rating block. Its item type is always
 * REPAIR_REMARK, whatever commentType it was built with; that value is only stored and read back.
 */
package com.velranor.app.ui.weixiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.ui.weixiu.adapter.RepairCommentAdapter;

public class Remark implements MultiItemEntity {

    /**
     * Null until written; the adapter shows null as empty text and writes back only from a focused
     * field.
     */
    private String remark;

    private int commentType;

    public Remark(int COMMENT_TYPE) {
        this.commentType = COMMENT_TYPE;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCOMMENT_TYPE() {
        return commentType;
    }

    public void setCOMMENT_TYPE(int COMMENT_TYPE) {
        this.commentType = COMMENT_TYPE;
    }

    @Override
    public int getItemType() {
        return RepairCommentAdapter.REPAIR_REMARK;
    }
}

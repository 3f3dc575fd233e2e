package com.velranor.Interface.violationinquiry;

import android.content.Context;

/*
所有违章查询的接口

 */
public interface IViolationInquiry {
    /**
     * 第三方查询
     *
     * @param mContext
     */
    void goThirdPartyQuery(Context mContext);

    /**
     * 违章查询
     *
     * @param mContext
     */
    void goViolationInquiry(Context mContext);


}

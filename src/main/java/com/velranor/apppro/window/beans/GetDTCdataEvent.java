/*
 * Bundles a list of EcuStatusVal.EcuData entries with a long time value; the constructor sets both
 * and setters can replace either.
 */
package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.EcuStatusVal;

import java.util.List;

public class GetDTCdataEvent {
    private List<EcuStatusVal.EcuData> mDatas;
    private long time;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getmDatas.
     */
    public GetDTCdataEvent(List<EcuStatusVal.EcuData> mDatas, long time) {
        this.mDatas = mDatas;
        this.time = time;
    }
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<EcuStatusVal.EcuData> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<EcuStatusVal.EcuData> mDatas) {
        this.mDatas = mDatas;
    }

}

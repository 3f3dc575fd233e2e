/*
 * Carries the data block of a GetLastExaminationBean, set in the constructor.
 */
package com.velranor.apppro.window.beans;

public class GetSelfCheckingInfoEvent {
    public GetLastExaminationBean.DataBean data;
    public GetSelfCheckingInfoEvent(GetLastExaminationBean.DataBean data){
        this.data=data;
    }
}

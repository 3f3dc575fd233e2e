/*
 * Carries the data block of a GetLastAnnualexaminationBean in a public field that the constructor
 * sets.
 */
package com.velranor.apppro.window.beans;

/**
 * 预约年检
 */

public class GetPreCheckingInfoEvent {
    public GetLastAnnualexaminationBean.DataBean data;
    public GetPreCheckingInfoEvent(GetLastAnnualexaminationBean.DataBean data){
        this.data=data;
    }
}

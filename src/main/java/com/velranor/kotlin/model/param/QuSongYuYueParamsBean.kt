/*
 * Collects the fields needed to book a vehicle pickup and delivery, and passes them between
 * Android components through a Parcel. All sixteen fields are mutable nullable strings that
 * default to empty, except orderType, which defaults to "0". The Parcel constructor reads them in
 * exactly the order that writeToParcel writes them.
 */
package com.velranor.kotlin.model.param

import android.os.Parcel
import android.os.Parcelable

/**
 * 取送车预约时需要的参数
 */
class QuSongYuYueParamsBean(
        /**
         * 订单类型
         */
        var orderType: String? = "0",
        /**
         * 取车预约的时间
         */
        var tDatetime: String? = "",
        /**
         * 取车的地址
         */
        var tAddrId: String? = "",
        /**
         * 送车预约的时间
         */
        var sDatetime: String? = "",
        /**
         * 送车的地址
         */
        var sAddrId: String? = "",
        /**
         * 预约时间备注
         */
        var ts_remark: String? = "",
        /**
         * 取车的详细地址
         */
        var pickAddress: String? = "",
        /**
         * 取车的联系人
         */
        var pickContact: String? = "",
        /**
         * 取车的联系人电话
         */
        var pickPhone: String? = "",
        /**
         * 送车的详细地址
         */
        var sendAddress: String? = "",
        /**
         * 送车的联系人
         */
        var sendContact: String? = "",
        /**
         * 送车的联系人电话
         */
        var sendPhone: String? = "",
        /**
         * 车辆的vin 车架号
         */
        var vin: String? = "",
        /**
         * 车辆的条形码
         */
        var sspNo: String? = "",
        /**
         * 车辆的车型编码
         */
        var productNo: String? = "",
        /**
         * 车辆的车型名称
         */
        var productType: String? = ""
) : Parcelable {

    /**
     * A field that was null when written is read back as null, not as its default, because passing
     * null explicitly overrides the default value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * To add or move a field, change this list and the Parcel constructor at the same position, or
     * every later value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderType)
        parcel.writeString(tDatetime)
        parcel.writeString(tAddrId)
        parcel.writeString(sDatetime)
        parcel.writeString(sAddrId)
        parcel.writeString(ts_remark)
        parcel.writeString(pickAddress)
        parcel.writeString(pickContact)
        parcel.writeString(pickPhone)
        parcel.writeString(sendAddress)
        parcel.writeString(sendContact)
        parcel.writeString(sendPhone)
        parcel.writeString(vin)
        parcel.writeString(sspNo)
        parcel.writeString(productNo)
        parcel.writeString(productType)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Android
     * looks up when it rebuilds an instance.
     */
    companion object CREATOR : Parcelable.Creator<QuSongYuYueParamsBean> {
        override fun createFromParcel(parcel: Parcel): QuSongYuYueParamsBean {
            return QuSongYuYueParamsBean(parcel)
        }

        /**
         * Gives the framework an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<QuSongYuYueParamsBean?> {
            return arrayOfNulls(size)
        }
    }

}

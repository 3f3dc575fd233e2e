/*
 * Immutable data class of nine String fields describing a parking lot, made Parcelable so Android
 * components can pass it in a Parcel. writeToParcel writes the fields in constructor order, and
 * the Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.velranor.kotlin.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * 附近停车场实体类
 */
data class NearParkBean(val parkName: String, val parkAddr: String, val capacity: String,
                        val curAvaliable: String, val crowded: String, val grageType: String,
                        val longtit: String, val latit: String, val avaragePay: String) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, since reordering either side would put
     * values into the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(parkName)
        writeString(parkAddr)
        writeString(capacity)
        writeString(curAvaliable)
        writeString(crowded)
        writeString(grageType)
        writeString(longtit)
        writeString(latit)
        writeString(avaragePay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearParkBean> = object : Parcelable.Creator<NearParkBean> {
            override fun createFromParcel(source: Parcel): NearParkBean = NearParkBean(source)
            override fun newArray(size: Int): Array<NearParkBean?> = arrayOfNulls(size)
        }
    }

}

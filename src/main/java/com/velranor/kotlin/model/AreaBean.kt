/*
 * Holds one area record that carries a pinyin key for an index bar, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order and types, because CREATOR rebuilds each object by reading the fields back in sequence.
 */
package com.velranor.kotlin.model

import android.os.Parcel
import android.os.Parcelable
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class AreaBean(
        val PARENT_ID: Int = 0,
        val CREATE_DATE: String?,
        val AREA_LEVEL: Int = 0,
        val UPDATE_DATE: String?,
        val LNG: String?,
        val IS_DEL: Int = 0,
        val PINYIN: String,
        val PID: String?,
        val AREA_NAME: String?,
        val SHORT_NAME: String?,
        val AREA_CODE: String?,
        val LAT: String?
) : BaseIndexPinyinBean(), Parcelable {

    // Reads the fields in the same order writeToParcel writes them
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Returns PINYIN unchanged as the target string the base index bean asks for, so the index key
     * is whatever the data source put there.
     */
    override fun getTarget(): String {
        return PINYIN
    }

    override fun describeContents() = 0

    /**
     * Writes three ints and nine strings; moving any line here without the matching change in the
     * constructor shifts every later field on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(PARENT_ID)
        writeString(CREATE_DATE)
        writeInt(AREA_LEVEL)
        writeString(UPDATE_DATE)
        writeString(LNG)
        writeInt(IS_DEL)
        writeString(PINYIN)
        writeString(PID)
        writeString(AREA_NAME)
        writeString(SHORT_NAME)
        writeString(AREA_CODE)
        writeString(LAT)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AreaBean> = object : Parcelable.Creator<AreaBean> {
            override fun createFromParcel(source: Parcel): AreaBean = AreaBean(source)
            override fun newArray(size: Int): Array<AreaBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * Immutable address record that implements Parcelable, so Android can pass it between components.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them. CREATOR is
 * the static entry point the framework uses to rebuild instances.
 */
package com.velranor.kotlin.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class AddressBean (
        val LNG: String?,
        val PID: String?,
        val REGION_ID1: String?,
        val IS_DEFAULT: Int,
        val REGION_ID2: String?,
        val REGION_ID3: String?,
        val USER_ID: Int,
        val ADDRESS: String?,
        val USER_PHONE: String?,
        val REGION_NAME1: String?,
        val REGION_NAME2: String?,
        val REGION_NAME3: String?,
        val USER_NAME: String?,
        val LAT: String?
) : Parcelable {
    /**
     * The reads must mirror writeToParcel one for one. IS_DEFAULT and USER_ID are the 4th and 7th
     * values and are read as Ints. Swapping or moving any read shifts every value after it.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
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
            source.readString(),
            source.readString()
    )

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Null strings survive the round trip, because writeString accepts null and readString returns
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(LNG)
        writeString(PID)
        writeString(REGION_ID1)
        writeInt(IS_DEFAULT)
        writeString(REGION_ID2)
        writeString(REGION_ID3)
        writeInt(USER_ID)
        writeString(ADDRESS)
        writeString(USER_PHONE)
        writeString(REGION_NAME1)
        writeString(REGION_NAME2)
        writeString(REGION_NAME3)
        writeString(USER_NAME)
        writeString(LAT)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBean> = object : Parcelable.Creator<AddressBean> {
            override fun createFromParcel(source: Parcel): AddressBean = AddressBean(source)
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
        }
    }
}

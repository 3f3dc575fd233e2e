/*
 * Carries one petrol station's details as thirteen strings and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both lists
 * must change together.
 */
package com.velranor.kotlin.model

import android.os.Parcel
import android.os.Parcelable

data class NearPetrolStationBean(val name:String,
                            val area:String,
                            val areaname:String,
                            val address:String,
                            val brandname:String,
                            val type:String,
                            val discount:String,
                            val exhaust:String,
                            val position:String,
                            val fwlsmc:String,
                            val distance:String,
                            val price:String,
                            val gastprice:String): Parcelable {
    
    /**
     * Rebuilds an instance by reading strings by position: the nth read fills the nth constructor
     * parameter, so any reordering here without the same change in writeToParcel shifts values
     * into the wrong fields.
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
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )
    
    /**
     * Zero means the parcel holds no file descriptors, which fits since every field is a string.
     */
    override fun describeContents() = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(area)
        writeString(areaname)
        writeString(address)
        writeString(brandname)
        writeString(type)
        writeString(discount)
        writeString(exhaust)
        writeString(position)
        writeString(fwlsmc)
        writeString(distance)
        writeString(price)
        writeString(gastprice)
    }
    
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static Java field, the form Android looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NearPetrolStationBean> = object : Parcelable.Creator<NearPetrolStationBean> {
            override fun createFromParcel(source: Parcel): NearPetrolStationBean = NearPetrolStationBean(source)
            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<NearPetrolStationBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * A selectable curve entry carried as a Parcel. label3 is passed to BaseItem twice, with a null
 * fourth argument. Fields are read back in the order written: code, selected, label3, icon.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.BaseItem

data class CurveItem(
    var code: Int? = null,                //id
    var selected: Boolean? = null,        //是否选中
    var label3: String? = null,                 //名称
    var icon: String? = null,
) : BaseItem(code, label3, label3, null), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<CurveItem> {
        override fun createFromParcel(parcel: Parcel): CurveItem {
            return CurveItem(parcel)
        }

        override fun newArray(size: Int): Array<CurveItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code is written as 0 and restored as 0.
        parcel.writeInt(code ?: 0)
        parcel.writeInt(if (selected == true) 1 else 0)
        parcel.writeString(label3)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }
}

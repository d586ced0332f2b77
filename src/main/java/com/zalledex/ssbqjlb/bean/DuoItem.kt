/*
 * Pairs a code with a count. The code is also given to BaseItem as its fourth argument and
 * returned as the rank, so it serves as both identifier and ordering value. Both fields travel as
 * ints.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.BaseItem

data class DuoItem(var code: Int?, var count: Int) : BaseItem(code, null, null, code), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<DuoItem> {
        override fun createFromParcel(parcel: Parcel): DuoItem {
            return DuoItem(parcel)
        }

        override fun newArray(size: Int): Array<DuoItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code ?: 0)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reports the item's code as its rank.
     */
    override fun getRank(): Int? {
        return code
    }
}

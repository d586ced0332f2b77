/*
 * A group of CurveItem. Its code is passed to ItemList as coverId and its name as coverUrl. The
 * Parcel holds code, name, then the items as a typed list, and the parcel constructor reads them
 * back in that order.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.ItemList

data class CurveTypeItem(
    var code: Int? = null,
    var name: String? = null,
    override var items: List<CurveItem>? = null,
) : ItemList<CurveItem>(coverId = code, coverUrl = name, items = items), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.createTypedArrayList(CurveItem.CREATOR)
    ) {
    }

    companion object CREATOR : Parcelable.Creator<CurveTypeItem> {
        override fun createFromParcel(parcel: Parcel): CurveTypeItem {
            return CurveTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<CurveTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code ?: 0)
        parcel.writeString(name)
        // Read back with CurveItem.CREATOR in the parcel constructor.
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

}

/*
 * A named group of DuoItem. The name is passed to ItemList as coverUrl and coverId is left null.
 * The Parcel holds the name followed by the items as a typed list.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.ItemList

data class DuoTypeItem(
    var name: String? = null,
    override var items: List<DuoItem>? = null,
) : ItemList<DuoItem>(coverId = null, coverUrl = name, items = items), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(DuoItem.CREATOR)
    ) {
    }

    companion object CREATOR : Parcelable.Creator<DuoTypeItem> {
        override fun createFromParcel(parcel: Parcel): DuoTypeItem {
            return DuoTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<DuoTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

}

/*
 * A named group of BgItem. The name is passed to ItemList as coverUrl and coverId is left null.
 * The Parcel carries the name, then the items as a typed list.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.ItemList

data class BgTypeItem(
    var name: String? = null,
    override var items: List<BgItem>? = null,
) : ItemList<BgItem>(coverId = null, coverUrl = name, items = items), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(BgItem.CREATOR)
    )

    companion object CREATOR : Parcelable.Creator<BgTypeItem> {
        override fun createFromParcel(parcel: Parcel): BgTypeItem {
            return BgTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<BgTypeItem?> {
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

/*
 * Groups StickerItem entries under a type name and makes the group parcelable. writeToParcel
 * stores the name and then the typed list, and the Parcel constructor reads them back in that
 * order, with StickerItem.CREATOR rebuilding each element.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.ItemList

open class StickerTypeItem(
        //类型名称
        var typeName: String?,

        //包含的贴纸集合
        var stickerItems: List<StickerItem>?
) : ItemList<StickerItem>(
        items = stickerItems,
        label = typeName
        ), Parcelable{

    constructor() : this(null, null)

    /**
     * A null name or list is written as a null marker and read back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(),
            parcel.createTypedArrayList(StickerItem.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeTypedList(stickerItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerTypeItem> {
        override fun createFromParcel(parcel: Parcel): StickerTypeItem {
            return StickerTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<StickerTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}

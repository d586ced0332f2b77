/*
 * Groups LinearityItem entries under a type id and name, which also become the list's rank and
 * label, and makes the group parcelable. The id, name and typed list are written in that order and
 * read back in that order by the Parcel constructor.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.ItemList

open class LinearityTypeItem(
        //类型编号
        var typeId: Int?,

        //类型名称
        var typeName: String?,

        //包含的线条集合
        var linearityItems: List<LinearityItem>?
) : ItemList<LinearityItem>(
        items = linearityItems,
        label = typeName,
        rank = typeId
), Parcelable{

    constructor() : this(null, null, null)

    constructor(parcel: Parcel) : this(parcel.readInt(),
            parcel.readString(),
            parcel.createTypedArrayList(LinearityItem.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null typeId is written as 0, so it reads back as 0.
        parcel.writeInt(typeId ?: 0)
        parcel.writeString(typeName)
        parcel.writeTypedList(linearityItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinearityTypeItem> {
        override fun createFromParcel(parcel: Parcel): LinearityTypeItem {
            return LinearityTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<LinearityTypeItem?> {
            return arrayOfNulls(size)
        }
    }
}

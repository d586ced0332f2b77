/*
 * Groups HandItem entries under a type name and makes the group parcelable. The parcel holds the
 * name first and then the typed list, and the Parcel constructor reads them in that order, using
 * HandItem.CREATOR to rebuild each element.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.ItemList

class HandTypeItem (
        var typeName: String?,
        var handItems: List<HandItem>?
        ) : ItemList<HandItem> (
        items = handItems,
        label = typeName), Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(HandItem.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        // A null list is written as a null marker, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(handItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HandTypeItem> {
        override fun createFromParcel(parcel: Parcel): HandTypeItem {
            return HandTypeItem(parcel)
        }

        override fun newArray(size: Int): Array<HandTypeItem?> {
            return arrayOfNulls(size)
        }
    }


}

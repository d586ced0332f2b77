/*
 * Holds one handwriting entry, an id and a list of integer resources, as a Parcelable.
 * writeToParcel writes the id and then the int array, and HandItemCreator reads them back in that
 * order; HandTypeItem rebuilds its items through CREATOR.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.BaseItem

//手写
class HandItem constructor(
        var handId: Int?,
        var linePathRes: List<Int>
) : BaseItem(
        type = handId,
        rank = handId
), Parcelable{

    override fun getRank(): Int? {
        return handId
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null handId is written as 0, so after a round trip it comes back as 0, not null.
        dest.writeInt(handId ?: 0)
        dest.writeIntArray(linePathRes.toIntArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    internal class HandItemCreator : Parcelable.Creator<HandItem> {

        override fun createFromParcel(source: Parcel): HandItem {
            val handId = source.readInt()
            val intArray: IntArray? = source.createIntArray()
            // A null array read from the parcel becomes an empty list, since linePathRes is
            // non-null.
            val linePathRes: List<Int> = intArray?.toList() ?: emptyList()

            return HandItem(handId,linePathRes)
        }

        override fun newArray(size: Int): Array<HandItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HandItem> = HandItemCreator()
    }
}

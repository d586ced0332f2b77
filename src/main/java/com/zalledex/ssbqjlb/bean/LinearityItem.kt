/*
 * Describes one line style with an id, a selection flag, a name and an image path, and makes it
 * parcelable. Fields are written in id, flag, name, path order, and the Parcel constructor,
 * reached through CREATOR, reads them in that same order, so the two must change together.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.BaseItem

//线条
open class LinearityItem(
        //线条编号
        var linearityId: Int?,
        //是否选中
        var selected: Boolean?,

        //线条名称
        var name: String?,

        var imagePath: String?

) : BaseItem(
        type = linearityId,
        tag = name,
        label = name
), Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null linearityId is written as 0 and reads back as 0.
        dest.writeInt(linearityId ?: 0)
        // The nullable flag is stored as 1 or 0; null and false both become 0 and read back as
        // false.
        dest.writeInt(if (selected== true) 1 else 0)
        dest.writeString(name)
        dest.writeString(imagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor() : this(null,null,null,null)

    constructor(source: Parcel) : this(
            source.readInt(),
    source.readInt()==1  ,
    source.readString(),
    source.readString())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinearityItem> = LinearityItemCreator()
    }

    private class LinearityItemCreator : Parcelable.Creator<LinearityItem> {
        override fun createFromParcel(source: Parcel): LinearityItem? {
            return LinearityItem(source)
        }
        override fun newArray(size: Int): Array<LinearityItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A background entry that crosses process and component boundaries as a Parcel. It hands code and
 * name to BaseItem and also reports name as its label. The parcel constructor reads fields in the
 * exact order writeToParcel writes them: code, label2, icon, subtitle, name, extra, type. Any
 * field added to one must be added to the other at the same place.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import sticker.model.BaseItem

data class BgItem(
    var code: Int? = null,
    var label2: String? = null,
    var icon: String? = null,
    var subtitle: String? = null,
    var name: String? = null,
    var extra: String? = null,
    var type: String? = null,
) : BaseItem(code, name, name), Parcelable {

    /**
     * code is read as a plain int, so a null code written as 0 comes back as 0, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<BgItem> {
        override fun createFromParcel(parcel: Parcel): BgItem {
            return BgItem(parcel)
        }

        override fun newArray(size: Int): Array<BgItem?> {
            return arrayOfNulls(size)
        }
    }

    // label getter
    override fun getLabel(): String? = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code is written as 0.
        parcel.writeInt(code ?: 0)
        parcel.writeString(label2)
        parcel.writeString(icon)
        parcel.writeString(subtitle)
        parcel.writeString(name)
        parcel.writeString(extra)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

}

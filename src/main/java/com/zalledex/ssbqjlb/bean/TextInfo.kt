/*
 * Holds rich text settings, namely content, size, a color string and alpha, and makes them
 * parcelable. The Parcel constructor, reached through CREATOR, reads the fields in the order
 * writeToParcel writes them.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable

//富文本
open class TextInfo (
    var content :String,
    var textSize:Float,
    var color:String,
    var alpha: Int
) : Parcelable{

    /**
     * A null string read from the parcel becomes an empty string, since content and color are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readFloat(),
            parcel.readString() ?: "",
            parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeFloat(textSize)
        dest.writeString(color)
        dest.writeInt(alpha)
    }

    override fun describeContents(): Int {
        return 0
    }

    private class TextInfoCreator : Parcelable.Creator<TextInfo>{
        override fun createFromParcel(source: Parcel): TextInfo? {
            return TextInfo(source)
        }

        override fun newArray(size: Int): Array<TextInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR :Parcelable.Creator<TextInfo> = TextInfoCreator()
    }

}

/*
 * Describes one sticker with id, category, image path, name and kind, as a parcelable list entry
 * with item type 0. The base constructor is given the path as label, while getLabel returns the
 * name and getType returns the kind string. StickerItemCreator reads fields in the order
 * writeToParcel writes them: id, category, path, name, kind.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import sticker.model.BaseItem

//贴纸
open class StickerItem(
        //贴纸ID
        var stickerId: Int?,


        // 分类
        var stickerCategory: Int?,

        //贴纸图片路径
        var stickerPath: String?,

        //贴纸名称
        var stickerName: String?,

        //贴纸kind
        var stickerKind: String?

) : BaseItem(
        type = stickerId,
        tag = stickerName,
        label = stickerPath
), Parcelable,
   MultiItemEntity{
    constructor() : this(null, null, null, null,null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id or category is written as 0, and the creator builds the item from the ints it
        // reads, so both come back as 0 rather than null.
        dest.writeInt(stickerId ?: 0)
        dest.writeInt(stickerCategory ?: 0)
        dest.writeString(stickerPath)
        dest.writeString(stickerName)
        dest.writeString(stickerKind)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerItem> = StickerItemCreator()
    }

    override val itemType: Int get() = 0

    override fun getLabel(): String? {
        return stickerName
    }

    fun getType(): String? {
        return stickerKind
    }

    private class StickerItemCreator : Parcelable.Creator<StickerItem> {
        override fun createFromParcel(source: Parcel): StickerItem? {
            val stickerId = source.readInt()
            val stickerCategory: Int? = source.readInt()
            val stickerPath:String? = source.readString()
            val stickerName: String? = source.readString()
            val stickerKind: String? = source.readString()

            return StickerItem(stickerId, stickerCategory,stickerPath,stickerName,stickerKind)
        }


        override fun newArray(size: Int): Array<StickerItem?> {
            return arrayOfNulls(size)
        }


    }


}

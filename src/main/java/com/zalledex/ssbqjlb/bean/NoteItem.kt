/*
 * Holds one note, made of a type id, an optional background, optional rich text, a sticker list, a
 * time and an id, as a list entry with item type 0. writeToParcel and NoteItemCreator must keep
 * the same order: type id, background, text, stickers, time, id.
 */
package com.zalledex.ssbqjlb.bean

import android.os.Parcel
import android.os.Parcelable
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.chad.library.adapter.base.entity.MultiItemEntity

open class NoteItem(
//          类型ID
            var typeId: String,
//            背景
            var background: BgItem?,
//            富文本
            var textInfo: TextInfo?,
//            多个贴纸
            var stickerList: List<BPStickerModel>,

            var time: Long,

            var id: String
) : MultiItemEntity,Parcelable {


    override val itemType: Int get() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeId)
        // A null background or text is written as a null marker, and readParcelable returns null
        // for it.
        dest.writeParcelable(background,flags)
        dest.writeParcelable(textInfo,flags)
        dest.writeTypedList(stickerList)
        dest.writeLong(time)
        dest.writeString(id)

    }

    override fun describeContents(): Int {
        return 0
    }

    private class NoteItemCreator : Parcelable.Creator<NoteItem> {
        override fun createFromParcel(source: Parcel): NoteItem? {
            // Missing strings become empty strings and a missing sticker list becomes an empty
            // list, because those constructor parameters are non-null.
            val typeId:String = source.readString() ?: ""
            val background = source.readParcelable<BgItem>(BgItem::class.java.classLoader)
            val textInfo = source.readParcelable<TextInfo>(TextInfo::class.java.classLoader)
            val stickerList: List<BPStickerModel> = source.createTypedArrayList(BPStickerModel.CREATOR)?.toList() ?: ArrayList()
            val time: Long = source.readLong()
            val id: String = source.readString() ?: ""
            return NoteItem(typeId,background,textInfo,stickerList,time,id)
        }

        override fun newArray(size: Int): Array<NoteItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<NoteItem> = NoteItemCreator()
    }
}

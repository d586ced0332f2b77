// Stand-in for the sticker library fork's saved sticker (com.xiaopo.flying.sticker, not served): what a note keeps of
// one sticker, so that the editor can rebuild it. type 1 is an image sticker whose picture is the file i.
package com.xiaopo.flying.sticker.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

public class BPStickerModel implements Parcelable {
    public int type;
    /** The image file of an image sticker. */
    public String i;
    /** The sticker's matrix values: where it stands, its size, angle and flip. */
    public float[] values;
    /** The sticker's own size when it was saved, which its matrix maps into the view. */
    public int width;
    public int height;

    public BPStickerModel(Sticker sticker) {
        type = sticker instanceof DrawableSticker ? 1 : 0;
        i = sticker instanceof DrawableSticker ? ((DrawableSticker) sticker).imagePath : null;
        values = sticker.getMatrixValues();
        width = sticker.getWidth();
        height = sticker.getHeight();
    }

    protected BPStickerModel(Parcel in) {
        type = in.readInt();
        i = in.readString();
        values = in.createFloatArray();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(i);
        dest.writeFloatArray(values);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BPStickerModel> CREATOR = new Creator<BPStickerModel>() {
        @Override
        public BPStickerModel createFromParcel(Parcel in) {
            return new BPStickerModel(in);
        }

        @Override
        public BPStickerModel[] newArray(int size) {
            return new BPStickerModel[size];
        }
    };
}

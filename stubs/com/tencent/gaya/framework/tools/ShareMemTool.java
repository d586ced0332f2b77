// Stand-in for the closed gaya framework (not served): the shared-memory block type.
package com.tencent.gaya.framework.tools;

import android.graphics.Bitmap;

import f.p.b.a.h_2;

public final class ShareMemTool {
    private ShareMemTool() {
    }

    /** A block of memory with a position, typed writes that return the bytes written, and typed reads. */
    public interface ShmBlock {
        boolean isUsing();

        void clear();

        long getAddress();

        boolean available();

        int capacity();

        int getPos();

        void setPos(int pos);

        boolean close();

        void setEncoding(String encoding);

        int write(Object object);

        int writeBool(boolean value);

        int writeByte(byte value);

        int writeChar(char value);

        int writeInt(int value);

        int writeDouble(double value);

        int writeLong(long value);

        int writeFloat(float value);

        int writeShort(short value);

        int writeString(String value);

        int writeBitmap(Bitmap bitmap);

        int writeJceStruct(h_2 struct);

        String readString(int pos, int len);

        String readString(int len);

        byte readByte(int pos);

        byte readByte();

        boolean readBool(int pos);

        boolean readBool();

        char readChar(int pos);

        char readChar();

        int readInt(int pos);

        int readInt();

        long readLong(int pos);

        long readLong();

        float readFloat(int pos);

        float readFloat();

        short readShort(int pos);

        short readShort();

        double readDouble(int pos);

        double readDouble();

        <T extends h_2> T readJceStruct(int len, Class<T> clazz);

        <T extends h_2> T readJceStruct(int pos, int len, Class<T> clazz);

        Bitmap readBitmap(int len);

        Bitmap readBitmap(int pos, int len);
    }
}

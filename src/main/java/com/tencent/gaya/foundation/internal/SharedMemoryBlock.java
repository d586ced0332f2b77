/*
 * Wraps a fixed-capacity, native-byte-order direct ByteBuffer and writes primitives, strings,
 * PNG-encoded bitmaps and f.p.b.a.h_2 objects into it at the current position. The buffer is
 * either newly allocated or built over memory at an existing native address. Each write notes its
 * start position and returns the number of bytes written, so callers can keep (position, length)
 * pairs and later read them back with the positional overloads. Reads and writes share one buffer
 * position, so a positional read also moves the cursor for later relative calls. clear() resets
 * position and the using flag; close() releases the memory, after which available() is false.
 */
package com.tencent.gaya.foundation.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SharedMemory;
import android.system.Os;
import android.text.TextUtils;

import com.tencent.gaya.framework.exception.ShammWriteDataException;
import com.tencent.gaya.framework.tools.ReflectTool;
import com.tencent.gaya.framework.tools.ShareMemTool;
import com.tencent.gaya.framework.tools.Streams;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedMemoryBlock implements ShareMemTool.ShmBlock {
    private final int capacity;
    private long address;
    private boolean closed;
    private ByteBuffer buffer;
    private String encoding = "UTF-8";
    public final AtomicBoolean using = new AtomicBoolean(false);
    public int key;

    /**
     * A zero or negative size falls back to 1024 bytes. The native address comes from the buffer's
     * address() method, called reflectively. Any failure is swallowed, so address stays 0 and
     * available() then returns false.
     */
    public SharedMemoryBlock(int key, int ashmemBlockSize) {
        if (ashmemBlockSize <= 0) {
            ashmemBlockSize = 1024;
        }
        capacity = ashmemBlockSize;
        this.key = key;
        try {
            buffer = ByteBuffer.allocateDirect(ashmemBlockSize);
            Method method = buffer.getClass().getMethod("address");
            method.setAccessible(true);
            address = (long) method.invoke(buffer);
            ((Buffer) buffer).mark();
            buffer.order(ByteOrder.nativeOrder());
        } catch (Exception ignore) { }
    }

    /**
     * Allocates nothing: the buffer is reflectively constructed as a view over length bytes
     * already present at address.
     */
    public SharedMemoryBlock(long address, int length) {
        capacity = length;
        this.address = address;
        Class<?> clazz = ReflectTool.findClass("java.nio.DirectByteBuffer", this.getClass().getClassLoader());
        buffer = ReflectTool.newInstance(clazz, address, length);
        buffer.order(ByteOrder.nativeOrder());
    }

    /**
     * Length is how far the position moved since beginWrite. For example, a start of 8 and a
     * position of 16 after putLong gives 8.
     */
    private int endWrite(WriteMark mark) {
        mark.length = getPos() - mark.start;
        return mark.length;
    }

    private int writeBytes(byte[] data) {
        WriteMark mark = beginWrite();
        buffer.put(data);
        return endWrite(mark);
    }

    private void markUsing() {
        using.compareAndSet(false, true);
    }

    @Override
    public final boolean isUsing() {
        return using.get();
    }

    @Override
    public final void clear() {
        ((Buffer) buffer).clear();
        using.compareAndSet(true, false);
    }

    @Override
    public final long getAddress() {
        return address;
    }

    @Override
    public final boolean available() {
        // All four conditions must hold. A failed allocating constructor leaves address 0, and a
        // successful close() sets closed.
        return address != 0 && buffer != null && buffer.capacity() > 0 && !closed;
    }

    @Override
    public final int capacity() {
        return capacity;
    }

    @Override
    public final int getPos() {
        return buffer.position();
    }

    @Override
    public final void setPos(int pos) {
        // When the block is not available the position is left unchanged, so a following
        // positional read starts wherever the cursor already was.
        if (available()) {
            ((Buffer) buffer).position(pos);
        }
    }

    @Override
    public final boolean close() {
        // On API 27 and above the buffer is released with SharedMemory.unmap. Below that,
        // NioUtils.freeDirectBuffer is called reflectively. Failures in this step return false and
        // leave closed unset.
        try {
            // API 27及以上用SharedMemory.unmap，以下通过NioUtils释放ByteBuffer申请的内存
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                SharedMemory.unmap(buffer);
            } else {
                Class unmapper = Class.forName("java.nio.NioUtils");
                Method freeDirectBuffer = unmapper.getDeclaredMethod("freeDirectBuffer", ByteBuffer.class);
                freeDirectBuffer.invoke(unmapper, buffer);
            }

            // munmap over address and capacity runs as a separate step whose exceptions are
            // ignored, so an already-unmapped region does not make close() fail.
            try {
                // 删除映射缓冲区分配的内存
                Os.munmap(address, capacity);
            } catch (Exception e) {
                // 已经手工主动触发了munmap的话，这里就会异常
                // 暂时不处理
            }
            ((Buffer) buffer).clear();
            // Set last, only after release has succeeded, so that available() turns false and
            // setPos becomes a no-op.
            closed = true;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public final int write(Object object) {
        WriteMark mark = beginWrite();
        if (object instanceof Byte) {
            buffer.put((byte) object);
        } else if (object instanceof Boolean) {
            // A boolean is stored as a single byte, 1 or 0, matching readBool, which treats only 1
            // as true.
            buffer.put(((boolean) object) ? (byte) 1 : 0);
        } else if (object instanceof Character) {
            buffer.putChar((char) object);
        } else if (object instanceof Integer) {
            buffer.putInt((int) object);
        } else if (object instanceof Long) {
            buffer.putLong((long) object);
        } else if (object instanceof Double) {
            buffer.putDouble((double) object);
        } else if (object instanceof Float) {
            buffer.putFloat((float) object);
        } else if (object instanceof Short) {
            buffer.putShort((short) object);
        } else if (object instanceof byte[]) {
            buffer.put((byte[]) object);
        } else if (object instanceof String) {
            String str = (String) object;
            // An empty string writes zero bytes, so the returned length is 0. An unsupported
            // encoding is printed and likewise yields 0.
            if (!TextUtils.isEmpty(str)) {
                try {
                    buffer.put(str.getBytes(encoding));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else if (object instanceof Bitmap) {
            // bitmapToPng returns an empty array for a recycled bitmap, so that case records a
            // length of 0 instead of failing.
            buffer.put(bitmapToPng((Bitmap) object));
        } else if (object instanceof f.p.b.a.h_2) {
            f.p.b.a.h_2 struct = (f.p.b.a.h_2) object;
            buffer.put(struct.toByteArray(encoding));
        } else if (object != null) {
            throw new ShammWriteDataException("未找到对应的数据类型，添加共享内存失败: " + object.getClass().getName());
        }
        return endWrite(mark);
    }

    @Override
    public final int writeBool(boolean value) {
        WriteMark mark = beginWrite();
        buffer.put(value ? (byte) 1 : (byte) 0);
        return endWrite(mark);
    }

    @Override
    public final int writeByte(byte value) {
        WriteMark mark = beginWrite();
        buffer.put(value);
        return endWrite(mark);
    }

    @Override
    public final int writeChar(char value) {
        WriteMark mark = beginWrite();
        buffer.putChar(value);
        return endWrite(mark);
    }

    @Override
    public final int writeInt(int value) {
        WriteMark mark = beginWrite();
        buffer.putInt(value);
        return endWrite(mark);
    }

    @Override
    public final int writeDouble(double value) {
        WriteMark mark = beginWrite();
        buffer.putDouble(value);
        return endWrite(mark);
    }

    @Override
    public final int writeLong(long value) {
        WriteMark mark = beginWrite();
        buffer.putLong(value);
        return endWrite(mark);
    }

    @Override
    public final int writeFloat(float value) {
        WriteMark mark = beginWrite();
        buffer.putFloat(value);
        return endWrite(mark);
    }

    @Override
    public final int writeShort(short value) {
        WriteMark mark = beginWrite();
        buffer.putShort(value);
        return endWrite(mark);
    }

    @Override
    public final int writeString(String value) {
        WriteMark mark = beginWrite();
        if (!TextUtils.isEmpty(value)) {
            try {
                buffer.put(value.getBytes(encoding));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return endWrite(mark);
    }

    @Override
    public final int writeBitmap(Bitmap bitmap) {
        WriteMark mark = beginWrite();
        // A null or recycled bitmap is skipped and reported as 0 bytes written.
        if(bitmap != null && !bitmap.isRecycled()) {
            buffer.put(bitmapToPng(bitmap));
        }
        return endWrite(mark);
    }

    @Override
    public final int writeJceStruct(f.p.b.a.h_2 struct) {
        WriteMark mark = beginWrite();
        if(struct != null) {
            // The object is serialized with the block's current encoding, which must match the one
            // set when it is read back.
            buffer.put(struct.toByteArray(encoding));
        }
        return endWrite(mark);
    }

    /**
     * Reads len bytes from the current position. Standard ByteBuffer behavior throws
     * BufferUnderflowException if fewer than len bytes remain.
     */
    private byte[] readBytes(int len) {
        byte[] result = new byte[len];
        buffer.get(result, 0, len);
        return result;
    }

    private byte[] readBytesAt(int pos, int len) {
        setPos(pos);
        byte[] result = new byte[len];
        buffer.get(result, 0, len);
        return result;
    }

    @Override
    public final String readString(int pos, int len) {
        setPos(pos);
        return readString(len);
    }

    /**
     * Decodes with the current encoding, which must equal the one used when the bytes were
     * written. An unsupported encoding returns an empty string.
     */
    @Override
    public final String readString(int len) {
        byte[] bytes = readBytes(len);
        try {
            return new String(bytes, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void setEncoding(String encoding) {
        // Not validated here. The new value affects every later string and f.p.b.a.h_2 write and
        // read on this block.
        this.encoding = encoding;
    }

    @Override
    public final byte readByte(int pos) {
        setPos(pos);
        return readByte();
    }

    @Override
    public final byte readByte() {
        return buffer.get();
    }

    @Override
    public final boolean readBool(int pos) {
        setPos(pos);
        return readBool();
    }

    @Override
    public final boolean readBool() {
        // Any stored byte other than 1, including 2 or -1, reads as false.
        return buffer.get() == 1;
    }

    @Override
    public final char readChar(int pos) {
        setPos(pos);
        return readChar();
    }

    @Override
    public final char readChar() {
        return buffer.getChar();
    }

    @Override
    public final int readInt(int pos) {
        setPos(pos);
        return readInt();
    }

    @Override
    public final int readInt() {
        return buffer.getInt();
    }

    @Override
    public final long readLong(int pos) {
        setPos(pos);
        return readLong();
    }

    @Override
    public final long readLong() {
        return buffer.getLong();
    }

    @Override
    public final float readFloat(int pos) {
        setPos(pos);
        return readFloat();
    }

    @Override
    public final float readFloat() {
        return buffer.getFloat();
    }

    @Override
    public final short readShort(int pos) {
        setPos(pos);
        return readShort();
    }

    @Override
    public final short readShort() {
        return buffer.getShort();
    }

    @Override
    public final double readDouble(int pos) {
        setPos(pos);
        return readDouble();
    }

    @Override
    public final double readDouble() {
        return buffer.getDouble();
    }

    @Override
    public final <T extends f.p.b.a.h_2> T readJceStruct(int len, Class<T> clazz) {
        byte[] data = readBytes(len);
        try {
            f.p.b.a.e_2 in = new f.p.b.a.e_2(data);
            in.b = this.encoding;
            T result = clazz.newInstance();
            result.readFrom(in);
            return result;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final <T extends f.p.b.a.h_2> T readJceStruct(int pos, int len, Class<T> clazz) {
        setPos(pos);
        return readJceStruct(len, clazz);
    }

    @Override
    public final Bitmap readBitmap(int len) {
        byte[] bytes = readBytes(len);
        // decodeByteArray returns null when the bytes are not a decodable image, for example when
        // len is 0 because a recycled bitmap was written.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public final Bitmap readBitmap(int pos, int len) {
        setPos(pos);
        return readBitmap(len);
    }

    private static byte[] bitmapToPng(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                // The bitmap is encoded as PNG, so it round-trips through readBitmap via
                // BitmapFactory.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                return baos.toByteArray();
            } finally {
                Streams.safeClose(baos);
            }
        } else {
            return new byte[0];
        }
    }

    private WriteMark beginWrite() {
        WriteMark mark = new WriteMark();
        mark.start = getPos();
        return mark;
    }

    /**
     * A start position plus a length, filled in by beginWrite and endWrite around each write.
     */
    public static final class WriteMark {
        public int start = 0;
        public int length = 0;
    }
}

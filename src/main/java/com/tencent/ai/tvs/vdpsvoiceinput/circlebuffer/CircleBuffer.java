/*
 * Fixed-size byte ring that one writer fills and registered CircleBufferReader instances consume
 * by position. writeBuffer copies under the write lock, wraps the write index to 0 at the end,
 * then tells every registered reader how many bytes arrived. Reads copy under the read lock from
 * an index the caller holds and return the next index through oIndex. Sizes and indexes are kept
 * even, so two-byte units are not split. reset rewinds the write index and then resets every
 * reader so they resume from it.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CircleBuffer {
    private static int MAX_SIZE = 640000;
    // Clears the lowest bit so sizes and indexes stay even
    public static final int SIZE_MASK = -2;
    private byte[] mCBData;
    private List<CircleBufferReader> circleBufferReaderList;
    private boolean isFull;
    private final ReentrantReadWriteLock lock;
    private int mMaxSize;
    private volatile int mWriteIndex;
    private long mWriteCnt;

    public CircleBuffer(int maxSize) {
        this.isFull = false;
        this.lock = new ReentrantReadWriteLock();
        this.circleBufferReaderList = new CopyOnWriteArrayList<>();
        // Example: 1001 becomes 1000 here, and a request above MAX_SIZE is then clamped to it.
        maxSize &= SIZE_MASK;
        if (maxSize > MAX_SIZE) {
            maxSize = MAX_SIZE;
        }
        this.mCBData = new byte[maxSize];
        this.mMaxSize = maxSize;
        this.mWriteCnt = 0L;
    }

    public int getMaxSize() {
        return this.mMaxSize;
    }

    public int getWriteIndex() {
        return this.mWriteIndex & SIZE_MASK;
    }

    /**
     * Reads up to rSize bytes starting at index and stores the position after the last byte in
     * oIndex[0], which needs at least one slot. Returns null for a non-positive size or an index
     * past the end.
     */
    public byte[] readBuffer(int index, int rSize, int[] oIndex) {
        byte[] out;
        int nextIndex;
        if (rSize <= 0) {
            LogUtil.d("CircleBuffer", "rSize<= 0");
            return null;
        }
        if (index > this.mMaxSize) {
            LogUtil.d("CircleBuffer", "read index(" + index + ") >= max size " + this.mMaxSize);
            return null;
        }
        if (index == this.mMaxSize) {
            index = 0;
        }
        this.lock.readLock().lock();
        int curWriteIndex = this.mWriteIndex & SIZE_MASK;
        if (rSize > this.mMaxSize) {
            rSize = this.mMaxSize;
        }
        // When the reader is behind the writer without a wrap, it can read only up to the write
        // index. rSize is cut to fit, so the returned array may be shorter than asked, and
        // CircleBufferReader uses that to notice it fell out of step.
        if (index < curWriteIndex) {
            if (index + rSize > curWriteIndex) {
                LogUtil.e("CircleBuffer", "Error: rindex:" + index + ", writeIndex:" + curWriteIndex + ", size:" + rSize);
                rSize = curWriteIndex - index;
            }
            out = new byte[rSize];
            System.arraycopy(this.mCBData, index, out, 0, rSize);
            nextIndex = index + rSize;
        } else {
            out = new byte[rSize];
            int remain = this.mMaxSize - index;
            // Wrap case, e.g. size 8, index 6, rSize 4: bytes 6-7 and then 0-1 are copied, and the
            // next index is 2.
            if (remain < rSize) {
                System.arraycopy(this.mCBData, index, out, 0, remain);
                System.arraycopy(this.mCBData, 0, out, this.mMaxSize - index, rSize - (this.mMaxSize - index));
                nextIndex = rSize - (this.mMaxSize - index);
            } else {
                System.arraycopy(this.mCBData, index, out, 0, rSize);
                nextIndex = index + rSize;
            }
        }
        oIndex[0] = nextIndex;
        this.lock.readLock().unlock();
        return out;
    }

    /**
     * Returns the rSize bytes that end just before index, oldest first, wrapping backwards past 0.
     * It moves no reader position.
     */
    public byte[] readReverseBuffer(int index, int rSize) {
        if (rSize <= 0) {
            LogUtil.d("CircleBuffer", "rSize<= 0");
            return null;
        } else if (index > this.mMaxSize) {
            LogUtil.d("CircleBuffer", "read index(" + index + ") >= max size " + this.mMaxSize);
            return null;
        } else {
            // The end of the buffer is the same place as 0: the window ends with the last byte.
            if (index == this.mMaxSize) {
                index = 0;
            }
            this.lock.readLock().lock();
            byte[] out = new byte[rSize];
            if (rSize <= index) {
                System.arraycopy(this.mCBData, index - rSize, out, 0, rSize);
            } else {
                // E.g. size 8, index 2, rSize 4: bytes 0-1 go to the tail of out and bytes 6-7 to
                // its head.
                System.arraycopy(this.mCBData, 0, out, rSize - index, index);
                System.arraycopy(this.mCBData, this.mMaxSize - (rSize - index), out, 0, rSize - index);
            }
            this.lock.readLock().unlock();
            return out;
        }
    }

    public void registerReaderListener(CircleBufferReader listener) {
        if (listener != null && !this.circleBufferReaderList.contains(listener)) {
            this.circleBufferReaderList.add(listener);
        }
    }

    public void reset() {
        this.lock.writeLock().lock();
        this.mWriteIndex = 0;
        this.lock.writeLock().unlock();
        // Readers are reset after the lock is released, and each one reads getWriteIndex, which
        // now returns 0.
        for (CircleBufferReader listener : this.circleBufferReaderList) {
            listener.reset();
        }
    }

    public void unRegisterReaderListener(CircleBufferReader listener) {
        if (listener != null && this.circleBufferReaderList.contains(listener)) {
            this.circleBufferReaderList.remove(listener);
        }
    }

    public void writeBuffer(byte[] data, int len) {
        if (data != null && len > 0) {
            // A chunk longer than the whole ring is dropped without any notice.
            if (len > this.mMaxSize) {
                return;
            }
            this.lock.writeLock().lock();
            // An odd length drops its last byte, e.g. 5 becomes 4, which keeps the write index
            // even.
            int finalLen = len & SIZE_MASK;
            for (int i = 0; i < finalLen; i++) {
                if (this.mWriteIndex < this.mMaxSize) {
                    this.mCBData[this.mWriteIndex++] = data[i];
                } else {
                    this.isFull = true;
                    this.mWriteIndex = 0;
                    this.mCBData[this.mWriteIndex++] = data[i];
                }
            }
            this.mWriteCnt += finalLen;
            this.lock.writeLock().unlock();
            // Listeners are told outside the lock, so a reader woken here can take the read lock
            // at once. The copy-on-write list lets readers register or leave during this loop.
            for (CircleBufferReader listener : this.circleBufferReaderList) {
                listener.onCircleBufferWrite(finalLen);
            }
        }
    }
}

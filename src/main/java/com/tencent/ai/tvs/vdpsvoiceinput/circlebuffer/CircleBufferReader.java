/*
 * Consumer cursor over a CircleBuffer that keeps its own read index and a count of bytes written
 * but not yet read. onCircleBufferWrite raises that count and the read methods lower it, all under
 * mLock. The constructor resets to the writer's current position before registering, so data
 * written earlier is never counted. readBuffer waits once for a bounded time and may return less
 * or null, while readBufferBlocking keeps waiting until the full length is pending. When the ring
 * returns fewer bytes than were counted, the reader resets to the write position.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

public class CircleBufferReader {
    public static final int FRAME_SIZE = 2048;
    private CircleBuffer mCircleBuffer;
    private int mIndex;
    public String mName;
    private Object mLock;
    private final int[] oIndex;
    /**
     * Pending byte count. It is capped at the ring size, since once the writer laps the reader the
     * older bytes are overwritten, and it is kept even.
     */
    private volatile int mWriteCnt;
    private int mMaxSize;

    public CircleBufferReader(CircleBuffer circleBuffer, String name) {
        this.mIndex = 0;
        this.mLock = new Object();
        this.oIndex = new int[1];
        this.mCircleBuffer = circleBuffer;
        this.mName = name;
        this.mMaxSize = circleBuffer.getMaxSize();
        reset();
        this.mCircleBuffer.registerReaderListener(this);
    }

    public int getIndex() {
        return this.mIndex;
    }

    public int getWriteCnt() {
        synchronized (this.mLock) {
            return this.mWriteCnt;
        }
    }

    public void onCircleBufferWrite(int len) {
        synchronized (this.mLock) {
            this.mWriteCnt += len;
            if (this.mWriteCnt > this.mMaxSize) {
                this.mWriteCnt = this.mMaxSize;
            }
            this.mWriteCnt &= CircleBuffer.SIZE_MASK;
            this.mLock.notifyAll();
        }
    }

    public byte[] readBuffer() {
        return readBuffer(FRAME_SIZE);
    }

    public byte[] readBufferBlocking(int len) {
        int dataSize;
        synchronized (this.mLock) {
            // Each wait lasts len/32+1 ms, e.g. 65 ms for 2048 bytes. An interrupt is only
            // printed, and the loop waits again.
            int blocktime = (len / 32) + 1;
            while (len > this.mWriteCnt) {
                try {
                    this.mLock.wait(blocktime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (this.mWriteCnt >= len) {
                this.mWriteCnt -= len;
                dataSize = len;
            } else if (this.mWriteCnt > 0) {
                dataSize = this.mWriteCnt;
                this.mWriteCnt = 0;
            } else {
                return null;
            }
            LogUtil.d("CircleBufferReader", this.mName + " readBuffer mWriteCnt:" + this.mWriteCnt + ", len:" + dataSize);
        }
        int[] oIndex = new int[1];
        byte[] out;
        // Under the lock so that a reset between reading and storing the index is not undone.
        synchronized (this.mLock) {
            out = this.mCircleBuffer.readBuffer(this.mIndex, dataSize, oIndex);
            this.mIndex = oIndex[0];
        }
        // A shorter array means the ring stopped at its write index, so the cursor no longer
        // matches the count and is moved to the writer's position.
        if (out == null || dataSize <= out.length) {
            return out;
        }
        reset();
        return out;
    }

    public byte[] readReverseBuffer(int index, int size) {
        return this.mCircleBuffer.readReverseBuffer(index, size);
    }

    public void reset() {
        synchronized (this.mLock) {
            this.mWriteCnt = 0;
            this.mIndex = this.mCircleBuffer.getWriteIndex();
            this.mIndex &= CircleBuffer.SIZE_MASK;
        }
        LogUtil.d("CircleBufferReader", "" + this.mName + "|reset: INDEX:" + this.mIndex);
    }

    public byte[] readBuffer(int len) {
        int finalLen = len & CircleBuffer.SIZE_MASK;
        byte[] out;
        synchronized (this.mLock) {
            // A single wait of finalLen/1024*32+32 ms, e.g. 96 ms for 2048 bytes. Integer division
            // makes any size under 1024 wait 32 ms.
            int blocktime = (finalLen / 1024 * 32) + 32;
            if (finalLen > this.mWriteCnt) {
                try {
                    this.mLock.wait(blocktime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (this.mWriteCnt >= finalLen) {
                this.mWriteCnt -= finalLen;
            } else if (this.mWriteCnt > 0) {
                finalLen = this.mWriteCnt;
                this.mWriteCnt = 0;
            } else {
                return null;
            }
        }
        synchronized (this.mLock) {
            this.oIndex[0] = 0;
            out = this.mCircleBuffer.readBuffer(this.mIndex, finalLen, this.oIndex);
            this.mIndex = this.oIndex[0];
        }
        if (out == null || finalLen <= out.length) {
            return out;
        }
        reset();
        return out;
    }
}

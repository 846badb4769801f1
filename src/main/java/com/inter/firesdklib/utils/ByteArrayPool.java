package com.inter.firesdklib.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可复用的字节数组池，池中数组总大小不超过 sizeLimit
 */
public class ByteArrayPool {

    private final List<byte[]> mBuffers = new ArrayList<byte[]>();
    private final int mSizeLimit;
    private int mCurrentSize = 0;

    public ByteArrayPool(int sizeLimit) {
        mSizeLimit = sizeLimit;
    }

    /**
     * @return 长度不小于 len 的数组
     */
    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < mBuffers.size(); i++) {
            byte[] buf = mBuffers.get(i);
            if (buf.length >= len) {
                mCurrentSize -= buf.length;
                mBuffers.remove(i);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > mSizeLimit) {
            return;
        }
        mBuffers.add(buf);
        mCurrentSize += buf.length;
        while (mCurrentSize > mSizeLimit) {
            mCurrentSize -= mBuffers.remove(0).length;
        }
    }
}

/*
 * Sends disk writes from all download segments through one background thread. Blocks are queued
 * with addWriteBlock. The thread writes each block at its offset in the segment's temp file,
 * credits the segment with the bytes, and returns the data array to the byte-array pool and the
 * block to the WriteBlock pool, both exposed through getters. A lazily created singleton owns the
 * queue, the pools and the thread, which starts in the constructor and never stops. A failure to
 * open or write the file puts the segment into state 6.
 */
package com.inter.firesdklib.download.core;

import com.inter.firesdklib.utils.ByteArrayPool;
import com.inter.firesdklib.utils.LogUtils;
import android.support.v4.util.Pools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class WriteThreadManager
{
    private static volatile WriteThreadManager mInstance = null;
    private LinkedBlockingQueue<WriteBlock> mWriteBlockQueue = new LinkedBlockingQueue<WriteBlock>();
    ConcurrentHashMap<String, RandomAccessFile> mRandomAccessFileMap = new ConcurrentHashMap<String, RandomAccessFile>();

    /**
     * The write thread returns each written block's data array here.
     */
    ByteArrayPool mByteArrayPool = new ByteArrayPool(524288);

    /**
     * Keeps up to 10 spare WriteBlock objects for reuse. The synchronized pool lets the write
     * thread release blocks while other threads acquire them.
     */
    Pools.SynchronizedPool<WriteBlock> mWriteBlockPool = new Pools.SynchronizedPool<WriteThreadManager.WriteBlock>(10);

    private WriteBlockThread mWriteBlockThread;

    private WriteThreadManager()
    {

        mWriteBlockThread = new WriteBlockThread(mWriteBlockQueue, mRandomAccessFileMap);
        mWriteBlockThread.start();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance, with its started
     * thread, visible to other threads.
     */
    public static WriteThreadManager getInstance()
    {
        if (mInstance == null)
        {
            synchronized (WriteThreadManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new WriteThreadManager();
                }
            }
        }
        return mInstance;
    }

    public ByteArrayPool getByteArrayPool()
    {
        return mByteArrayPool;
    }

    public Pools.SynchronizedPool<WriteBlock> getWriteBlockPool()
    {
        return mWriteBlockPool;
    }

    /**
     * The queue has no capacity bound, so put does not wait for space; it returns once the block
     * is queued.
     */
    public void addWriteBlock(WriteBlock item) throws InterruptedException
    {
        mWriteBlockQueue.put(item);

    }

    /**
     * Close errors are only printed, and the entry is removed anyway.
     */
    public void closeRandomAccessFileByPath(String path)
    {
        RandomAccessFile randomAccessFile = mRandomAccessFileMap.get(path);
        if (randomAccessFile != null)
        {
            try
            {
                randomAccessFile.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            mRandomAccessFileMap.remove(path);
        }
    }

    /**
     * One chunk to write: only the first dataSize bytes of data go to byte offset startPos of the
     * segment's temp file.
     */
    public static class WriteBlock
    {
        byte[] data;
        int dataSize;
        int startPos;
        DownloadTaskSegRunnable downloadTaskSegRunnable;
    }

    static class WriteBlockThread extends Thread
    {
        LinkedBlockingQueue<WriteBlock> blockingQueue;
        ConcurrentHashMap<String, RandomAccessFile> randomAccessFileMap;

        public WriteBlockThread(LinkedBlockingQueue<WriteBlock> blockingQueue, ConcurrentHashMap<String, RandomAccessFile> randomAccessFileMap)
        {
            this.setName("WriteBlockThread");
            this.blockingQueue = blockingQueue;
            this.randomAccessFileMap = randomAccessFileMap;
        }

        @Override
        public void run()
        {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // No condition ends this loop, and an interrupt during take is only printed, so the
            // thread runs for the life of the process.
            while (true)
            {
                WriteBlock writeBlock = null;
                try
                {
                    writeBlock = blockingQueue.take();
                    byte[] data = writeBlock.data;
                    DownloadTaskSegRunnable downloadTaskSegRunnable = writeBlock.downloadTaskSegRunnable;
                    if (downloadTaskSegRunnable.isSegCancelled()) // 如果是的话，其实该部分数据应该丢弃。
                    {
                        LogUtils.i("Downloader", "WriteThreadManager downloadTaskSegRunnable.isCancelled()");
                        continue;
                    }
                    String tmpPath = downloadTaskSegRunnable.getTmpPath();
                    // Opened in rwd mode for each block and closed right after, so the content
                    // reaches the device before the segment is credited.
                    RandomAccessFile threadfile = new RandomAccessFile(tmpPath, "rwd");
                    try
                    {
                        threadfile.seek(writeBlock.startPos);
                        threadfile.write(data, 0, writeBlock.dataSize);
                    }
                    finally
                    {
                        threadfile.close();
                    }
                    // Credited only after the write has finished.
                    downloadTaskSegRunnable.addHaveWriteSize(writeBlock.dataSize);
                    WriteThreadManager.getInstance().getByteArrayPool().returnBuf(data);
                    // References are cleared before release so that a pooled block keeps neither
                    // the buffer nor the segment reachable.
                    writeBlock.data = null;
                    writeBlock.downloadTaskSegRunnable = null;
                    WriteThreadManager.getInstance().getWriteBlockPool().release(writeBlock);

                }

                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                    // the block is lost: the segment fails as a temp file that can't be opened does
                    writeBlock.downloadTaskSegRunnable.setState(6, 6);
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    // Any other IO failure, such as a failed seek or write, marks the segment
                    // state 6 with code 8, the same code FileDownloader records when resizing the
                    // temp file fails.
                    writeBlock.downloadTaskSegRunnable.setState(6, 8);
                }

            }

        }
    }

}

/*
 * Downloads one byte range (segment) of a file over HTTP on a background pool thread and hands the
 * bytes to the shared WriteThreadManager queue in pooled buffers. The constructor derives the
 * remaining range from the segment's saved progress, executeOnExecutor submits the FutureTask, and
 * startDownload retries the ranged request up to 500 times, 5 seconds apart. Read progress
 * (haveReadSize) decides where a retry resumes, while write progress arrives through
 * addHaveWriteSize and moves the segment to state 4 once every needed byte is written. Each state
 * change is mirrored into the segment info and reported to the listener; stop cancels the future
 * and the loop.
 */
package com.inter.firesdklib.download.core;

import com.inter.firesdklib.common.SdkConfig;
import com.inter.firesdklib.download.DownloadUtils;
import com.inter.firesdklib.utils.ByteArrayPool;
import com.inter.firesdklib.utils.LogUtils;
import com.inter.firesdklib.utils.NetworkUtils;
import com.inter.firesdklib.utils.ThreadPoolUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.conn.ConnectTimeoutException;

public class DownloadTaskSegRunnable {

    /**
     * Called on whichever thread calls setState, so the listener may run on the download thread,
     * the writer side or the caller of stop.
     */
    public interface OnSegRunnableStateChangeListener{
        void onSegRunnableStateChange(DownloadTaskSegRunnable downloadTaskSegRunnable);
    }
    /**
     * Bytes still missing when the runnable was built; stays 0 when the segment was already
     * complete.
     */
    private int                       needDownloadSize;
    private OnSegRunnableStateChangeListener mOnSegRunnableStateChangeListener;
    public void setSegRunnableStateChangeListener(OnSegRunnableStateChangeListener onSegRunnableStateChangeListener){
        mOnSegRunnableStateChangeListener = onSegRunnableStateChangeListener;
    }

    /**
     * Plain int codes: 2 is set when streaming starts, 3 on cancel, 4 is what isValidate reports
     * and 6 is what isError reports.
     */
    private volatile int mState=0;

    /**
     * Set before the future is cancelled so that the read loop, the retry loop and
     * addByteIntoQueue all see the cancel.
     */
    private final AtomicBoolean mCancelled          = new AtomicBoolean();
    private final AtomicBoolean mTaskInvoked        = new AtomicBoolean();
    private final AtomicBoolean mTaskFinish         = new AtomicBoolean();
    private       FutureTask<Void> mFuture;
    private static final int    READ_BUFF_SIZE      = 1024 * 32;

    private static final int    WRITE_BUFF_SIZE     = 1024 * 32;

    /**
     * Bytes read and queued in this run; a retry resumes at startOffset plus this value, not at
     * the written count.
     */
    private       int                 haveReadSize;
    private       int                 haveWriteSize;
    private       DownloadTaskInfo    mDownloadTaskInfo;
    private       DownloadTaskSegInfo mDownloadTaskSegInfo;
    private int  startOffset;
    private int  endOffset;

    private WriteThreadManager mWriteThreadManager;

    /**
     * Counts attempts across the whole run, so the 500-attempt bound includes failed and non-206
     * responses.
     */
    int connectTimes=0;
    int mErrCode=0;

    public DownloadTaskSegRunnable(DownloadTaskInfo downloadTaskInfo, DownloadTaskSegInfo downloadTaskSegInfo) {
        mFuture = new FutureTask<Void>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                mTaskInvoked.set(true);
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                startDownload();
                return null;
            }
        }) {
            @Override
            protected void done() {
                // done() runs on normal completion and on cancel, including a cancel before call()
                // ever started, which is told apart by mTaskInvoked.
                mTaskFinish.set(true);
                LogUtils.i("Downloader",mDownloadTaskInfo.getShowName()+" segid:"+mDownloadTaskSegInfo.getSegId()+" 线程跑完了");
                if(!mTaskInvoked.get()){
                    setState(3);
                    LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + " segid:" + mDownloadTaskSegInfo.getSegId() +" 未开始就取消");
                }else if(isSegCancelled()) {
                    setState(3);
                    LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + " segid:" + mDownloadTaskSegInfo.getSegId() +" 中途下载取消");
                }else{
                    LogUtils.i("Downloader",mDownloadTaskInfo.getShowName()+" segid:"+mDownloadTaskSegInfo.getSegId() +" 正常跑完了？？？");
                }
            }
        };
        mWriteThreadManager = WriteThreadManager.getInstance();
        mDownloadTaskInfo = downloadTaskInfo;
        mDownloadTaskSegInfo = downloadTaskSegInfo;
        int downloadSize = mDownloadTaskSegInfo.getDownloadSize();
        // Example: offset 1000, segSize 500, downloadSize 200 gives startOffset 1200, endOffset
        // 1499 and needDownloadSize 300.
        this.startOffset = mDownloadTaskSegInfo.getOffset() + downloadSize;
        this.endOffset = mDownloadTaskSegInfo.getOffset() + mDownloadTaskSegInfo.getSegSize() -1;
        if(downloadSize<mDownloadTaskSegInfo.getSegSize()) {
            needDownloadSize = this.endOffset-this.startOffset+1;
        }else if(downloadSize==mDownloadTaskSegInfo.getSegSize()){
            setState(4);
        }else if(downloadSize>mDownloadTaskSegInfo.getSegSize()){
            //这种情况应该不会出现 重新下吧
            mDownloadTaskSegInfo.setDownloadSize(0);
            this.startOffset = mDownloadTaskSegInfo.getOffset();
            this.endOffset = mDownloadTaskSegInfo.getOffset() + mDownloadTaskSegInfo.getSegSize() -1;
            needDownloadSize = this.endOffset-this.startOffset+1;
        }

        mState = mDownloadTaskSegInfo.getState();
    }

    private void addByteIntoQueue(byte[] data, int startPos, int dataSize) throws InterruptedException {

        // WriteBlocks are reused from the manager's pool; a new one is built only when the pool
        // returns null.
        WriteThreadManager.WriteBlock block = (WriteThreadManager.WriteBlock) mWriteThreadManager.getWriteBlockPool().acquire();
        if(block==null){
            block = new WriteThreadManager.WriteBlock();
        }
        block.data = data;
        block.startPos = startPos;
        block.dataSize = dataSize;
        block.downloadTaskSegRunnable = this;
        if(!isSegCancelled()) {
            // From here the data buffer belongs to the write queue; the caller clears its
            // reference so the finally block does not return it to the pool.
            mWriteThreadManager.addWriteBlock(block);
        }else{
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#" + mDownloadTaskSegInfo.getSegId() + "if downloadTaskSegRunnable isSegCancelled is true,then not add WriteBlock.");
        }
        // Counted even when the block was not queued because of cancel, so the resume position
        // still advances.
        addHaveReadSize(dataSize);
    }

    public void addHaveReadSize(int deltaReadSize) {

        haveReadSize += deltaReadSize;
        LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#" + mDownloadTaskSegInfo.getSegId() + "#" + "已读数据:" + haveReadSize);
    }

    public void addHaveWriteSize(int deltaWriteSize) {

        haveWriteSize += deltaWriteSize;
        int downloadSize = mDownloadTaskSegInfo.getDownloadSize();
        // Persists progress into the segment info so a later runnable built from it starts after
        // the written bytes.
        mDownloadTaskSegInfo.setDownloadSize(downloadSize + deltaWriteSize);
        LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#" + mDownloadTaskSegInfo.getSegId() + "#" + "已下载数据:" + haveWriteSize + "#" + "需要下载数据:" + needDownloadSize);
        // Exact equality, not >=: with needDownloadSize 300, writes of 256 and then 44 reach 300
        // and set state 4.
        if (haveWriteSize == needDownloadSize) {
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "segid:" + mDownloadTaskSegInfo.getSegId() + "#" + "STATE_VALIDATE");
            setState(4);
        }
    }

    public String getTmpPath() {
        return mDownloadTaskInfo.getTmpPath();
    }
    public void  executeOnExecutor(){
        ThreadPoolUtil.THREAD_POOL_EXECUTOR.submit(mFuture);
    }

    public void setState(int state) {
        setState(state,0);
    }
    /**
     * Stores the code locally, mirrors it into the segment info, then notifies the listener
     * synchronously.
     */
    public void setState(int state,int errCode) {
        mState = state;
        this.mErrCode = errCode;
        mDownloadTaskSegInfo.setState(state);
        if(mOnSegRunnableStateChangeListener!=null){
            mOnSegRunnableStateChangeListener.onSegRunnableStateChange(this);
        }
    }

    public int getState() {
        return mState;
    }
    public int getErrCode(){
        return mErrCode;
    }
    public boolean isValidate(){
        return mState == 4;
    }

    public boolean isError(){
        return mState==6;
    }

     boolean cancel(boolean mayInterruptIfRunning){
        mCancelled.set(true);
        // With true, the running thread is interrupted, which can end a blocked queue insert or
        // the 5 second sleep with InterruptedException.
        return mFuture.cancel(mayInterruptIfRunning);
    }

    public final boolean isSegCancelled() {
        return mCancelled.get();
    }

    /**
     * @return true if the task is finished
     */
    public boolean isDone() {
        return mTaskFinish.get();
    }

    public void stop(){
        boolean cancel = cancel(true);
        LogUtils.i("Downloader",mDownloadTaskInfo.getShowName()+"segid:"+mDownloadTaskSegInfo.getSegId()+" stop:"+cancel);
    }

    public int getConnectTimes(){
        return connectTimes;
    }
    public void startDownload() {
        InputStream inputStream = null;
        int errCode = 0;
        byte[] data = null;
        HttpURLConnection httpURLConnection = null;
        // Each pass makes one request; errors fall through to the sleep and retry unless a case
        // breaks out.
        while (connectTimes < 500 && !isSegCancelled()) {
            errCode = 0;
            ++connectTimes;
            inputStream = null;
            httpURLConnection = null;
            data = null;
            try {
                URL url = new URL(mDownloadTaskInfo.getDownloadUrl());
                httpURLConnection = DownloadUtils.createHttpURLConnection(url);
                // Resumes after bytes already read; with startOffset 1200 and haveReadSize 64 the
                // header becomes "bytes=1264-1499".
                int newStart = this.startOffset + haveReadSize;
                httpURLConnection.setRequestProperty("Range", "bytes=" + newStart + "-" + this.endOffset);
                int mResponseCode = httpURLConnection.getResponseCode();
                LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + " segid:" + mDownloadTaskSegInfo.getSegId() + " responseCode:" + mResponseCode + " startOffset:" + this.startOffset + " - " + this.endOffset);
                // 416, 404 and 410 are treated as final: the segment goes to state 6 with codes
                // 12, 11 and 15 and no retry follows.
                if (mResponseCode == 416) {
                    //通知用户直接退出
                    errCode = 12;
                    setState(6, errCode);
                    break;
                }
                if (mResponseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    //通知用户直接退出
                    errCode = 11;
                    setState(6, errCode);
                    break;
                }
                if (mResponseCode == HttpURLConnection.HTTP_GONE) {
                    //通知用户直接退出
                    errCode = 15;
                    setState(6, errCode);
                    break;
                }

                // A 200 reply is accepted only when the request starts at byte 0, where the whole
                // body lines up with the range; any other status just sleeps and retries.
                if (mResponseCode == HttpURLConnection.HTTP_PARTIAL
                        || (mResponseCode == HttpURLConnection.HTTP_OK && newStart == 0)) {

                    if (isSegCancelled()) {
                        // cancelled before reading; the state is set after the loop
                        break;
                    }

                    setState(2);

                    LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#" + mDownloadTaskSegInfo.getSegId() + "# Start downloading!!!!!!!!!!!!!!!!!!!!!!!!!!");
                    inputStream = httpURLConnection.getInputStream();

                    int numRead = -1;
                    int curStartPos = newStart;
                    int havaInPut = 0;

                    // Local size shadows the static constant; it defaults to 32 KB and shrinks to
                    // 16 KB on 3G and 8 KB on 2G.
                    int READ_BUFF_SIZE = WRITE_BUFF_SIZE;
                    ByteArrayPool mByteArrayPool = mWriteThreadManager.getByteArrayPool();

                    String networkType = NetworkUtils.getNetworkType(SdkConfig.mAppCtx);

                    if (networkType.equals("4G") || networkType.equals("wifi")) {
                        READ_BUFF_SIZE = 32 * 1024;
                    } else if (networkType.equals("3G")) {
                        READ_BUFF_SIZE = 16 * 1024;
                    } else if (networkType.equals("2G")) {
                        READ_BUFF_SIZE = 8 * 1024;
                    }
                    data = mByteArrayPool.getBuf(READ_BUFF_SIZE);
                    while (true) {
                        // The previous buffer was handed to the queue when it filled, so a fresh
                        // one is taken before reading again.
                        if (havaInPut == READ_BUFF_SIZE) {
                            data = mByteArrayPool.getBuf(READ_BUFF_SIZE);
                            havaInPut = 0;
                        }
                        // Reads only into the unused tail, so a buffer is queued only when
                        // completely full or at end of stream.
                        numRead = inputStream.read(data, havaInPut, READ_BUFF_SIZE - havaInPut);
                        if (numRead != -1) {
                            havaInPut += numRead;
                            // a full buffer is handed over to the write queue
                            if (havaInPut == READ_BUFF_SIZE) {
                                addByteIntoQueue(data, curStartPos, havaInPut);
                                curStartPos += READ_BUFF_SIZE;
                                data = null;
                            }
                        } else if (havaInPut > 0) {
                            // end of stream: queue the remaining partial buffer
                            addByteIntoQueue(data, curStartPos, havaInPut);
                            curStartPos += havaInPut;
                            data = null;
                        } else {
                            // End of stream with an empty buffer: nothing to write, so the buffer
                            // goes straight back to the pool.
                            mByteArrayPool.returnBuf(data);
                            data = null;
                        }
                        // Cancel is checked after each read, so at most one more buffer is queued
                        // after stop is called.
                        if (numRead == -1 || isSegCancelled()) {
                            break;
                        }
                    }


                    if (isSegCancelled()) {
                        LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#"+ mDownloadTaskSegInfo.getSegId() +  "# cancel!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! haveReadSize:" + this.haveReadSize);
                    } else {
                        LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#"+ mDownloadTaskSegInfo.getSegId() +  "# normal!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! haveReadSize:" + this.haveReadSize);
                    }
                    // Leaves the retry loop after a finished stream, skipping the 5 second sleep;
                    // completion itself is signalled later by addHaveWriteSize.
                    break;
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
                errCode = 10;
                setState(6, errCode);
                break;
            } catch (SocketTimeoutException e) {
                //表示超时了。。。。。
                e.printStackTrace();
                // Timeouts are retried with code 5, which becomes the final code only if the
                // attempts run out.
                errCode = 5;
            } catch (ConnectTimeoutException e) {

                e.printStackTrace();
                errCode = 5;
            } catch (SocketException e) {
                e.printStackTrace();
                //有时候会出现 java.net.SocketException: recvfrom failed: ETIMEDOUT (Connection timed out)
                //另外有时候会出现 java.net.SocketException: recvfrom failed: ECONNRESET (Connection reset by peer)
                if ("recvfrom failed: ETIMEDOUT (Connection timed out)".equals(e.getMessage())) {
                    errCode = 1;
                    setState(6, errCode);
                    break;
                }
                boolean isE = "recvfrom failed: ECONNRESET (Connection reset by peer)".equals(e.getMessage());
                if (isE) {
                    //Connection reset by peer
                    errCode = 17;
                } else {
                    //Connection reset
                    errCode = 18;
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                // Treated as final with code 1, the same code as the ETIMEDOUT message case.
                errCode = 1;
                setState(6, errCode);
                break;
            } catch (IOException e) {
                // Other I/O failures retry with errCode 0.
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Interruption of a queue insert comes from cancel(true), so the segment is marked
                // cancelled rather than failed.
                errCode = 0;
                setState(3, errCode);
                break;
            } finally {
                // Returns only a buffer still owned here; buffers handed to the write queue were
                // set to null first.
                if (data != null) {
                    mWriteThreadManager.getByteArrayPool().returnBuf(data);
                    data = null;
                }
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                        httpURLConnection = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                // An interrupt during this sleep is swallowed; the loop condition then sees the
                // cancel flag and exits.
                TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Covers exits through the cancel checks, which break without setting a state.
        if(isSegCancelled()){
            //这里再判断一次
            setState(3);
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#" + mDownloadTaskSegInfo.getSegId()+"#"+"再判断一次是否已经取消了！！！！！！！！！");
        }else if(connectTimes>=MAX_CONNECT_TIMES){
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "#" + mDownloadTaskSegInfo.getSegId()+"#"+ " repeat connect times errorCode:"+errCode);
            setState(6,errCode);
        }
    }

    /**
     * Matches the literal 500 bound of the retry loop in startDownload.
     */
    private static final int MAX_CONNECT_TIMES = 500;

}

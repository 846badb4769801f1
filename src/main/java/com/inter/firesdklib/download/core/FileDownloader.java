/*
 * Takes one download task from probing the server to a finished file. startConnection learns the
 * file size and whether byte ranges are supported, retrying on network errors, and loads or builds
 * the list of byte-range segments. startSegRunnable then sizes the temp file, starts one
 * DownloadTaskSegRunnable per segment and blocks in startListener, which polls progress once a
 * second. Segment runnables report back through onSegRunnableStateChange, which settles the task's
 * overall state once every segment agrees or all have finished. The volatile isStop and isDelete
 * flags are shared by these paths and by stopDownload, and they end both the retry loop and the
 * polling loop; startSegRunnable reads the segment list, so startConnection must succeed first.
 */
package com.inter.firesdklib.download.core;

import android.text.TextUtils;

import com.inter.firesdklib.download.DownloadSettings;
import com.inter.firesdklib.download.DownloadUtils;
import com.inter.firesdklib.utils.LogUtils;
import com.inter.firesdklib.utils.SdcardUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

public class FileDownloader implements DownloadTaskSegRunnable.OnSegRunnableStateChangeListener
{
    DownloaderManager mDownloaderManager;

    DownloadTaskInfo mDownloadTaskInfo;
    /**
     * Byte ranges of the file: loaded from the manager by unique id or built by doSegmentation.
     * getAllSegRunnableDownloadSize sums them for progress.
     */
    List<DownloadTaskSegInfo> mDownloadTaskSegInfoList;
    /**
     * Null until startSegRunnable first runs; each call to it appends one runnable per segment.
     */
    List<DownloadTaskSegRunnable> mDownloadTaskSegRunnables;

    /**
     * Set by stopDownload or once all segments settle. Volatile so that a write from another
     * thread is seen by the retry loop and the polling loop.
     */
    private volatile boolean isStop = false;
    private volatile boolean isDelete = false;
    private Object lock = new Object();

    public FileDownloader(DownloadTaskInfo downloadTaskInfo)
    {
        this.mDownloadTaskInfo = downloadTaskInfo;
        mDownloaderManager = DownloaderManager.getInstance();
    }

    /**
     * Returns true when the task has a known size and a segment list, and false when it ends in an
     * error or stop state. A size above zero from a previous run skips the network entirely.
     * Otherwise it requests the URL repeatedly, 5 seconds apart, until a 200 reply gives a usable
     * size.
     */
    public boolean startConnection()
    {
        //如果文件大小之前检测过
        if (mDownloadTaskInfo.getFileSize() > 0)
        {
            // Segments saved earlier under the same unique id are reused, so a resumed task keeps
            // its per-segment progress; new ones are built only when none exist.
            mDownloadTaskSegInfoList = mDownloaderManager.queryDownloadTaskSegInfoListByUniqueId(mDownloadTaskInfo.getUniqueId());
            // 如果分段数据不存在
            if (mDownloadTaskSegInfoList == null)
            {
                doSegmentation();
            }
            return true;
        }
        HttpURLConnection conn = null;

        int connTimes = 0;
        int errCode = 0;
        // connTimes is incremented before each attempt, so at most 501 attempts run (connTimes 1
        // to 501). When none succeeds, connTimes ends at 501, which the check after the loop
        // relies on.
        while (connTimes <= 500 && isStop == false)
        {
            connTimes++;
            // Reset on each attempt so errCode holds only the last attempt's failure. An
            // IOException, or a response code not handled below such as 500, leaves it at 0 and
            // falls through to the retry.
            errCode = 0;
            try
            {
                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 2, 1);

                URL url = new URL(mDownloadTaskInfo.getDownloadUrl());

                conn = DownloadUtils.createHttpURLConnection(url);


                int responseCode = conn.getResponseCode();
                // 在连接过程，是否被停止了
                if (isStop)
                {
                    if (isDelete)
                    {

                    }
                    else
                    {
                        mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 3, 0);
                    }
                    return false;
                }

                if (responseCode == HttpURLConnection.HTTP_NOT_FOUND)
                {
                    mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 11);
                    return false;
                }
                else if (responseCode == HttpURLConnection.HTTP_GONE) //410
                {
                    mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 15);
                    return false;
                }
                else if (responseCode == HttpURLConnection.HTTP_OK) // 200
                {
                    // A result of -1 or 0 means neither header gave a usable size, and the task
                    // ends in state 6 with code 16.
                    int filesize = getFileSize(conn);
                    if (filesize <= 0)
                    {
                        HashMap<String, String> resultMap = new HashMap<String, String>();
                        resultMap.put("header", conn.getHeaderFields().toString());
                        resultMap.put("302url", conn.getURL().toString());
                        resultMap.put("url", mDownloadTaskInfo.getDownloadUrl());
                        mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 16);
                        return false;
                    }


                    // Range support is set only when Accept-Ranges is exactly "bytes". Without it,
                    // doSegmentation forces a single segment.
                    String acceptRanges = conn.getHeaderField("Accept-Ranges");
                    boolean bpSupporet = false;
                    if (!TextUtils.isEmpty(acceptRanges) && acceptRanges.equals("bytes"))
                    {
                        bpSupporet = true;
                    }
                    // The size and range flag are stored before segmentation because
                    // doSegmentation reads both back from mDownloadTaskInfo.
                    mDownloaderManager.updateDownloadTaskInfoSizeAndBP(mDownloadTaskInfo, filesize, bpSupporet);
                    mDownloadTaskSegInfoList = mDownloaderManager.queryDownloadTaskSegInfoListByUniqueId(mDownloadTaskInfo.getUniqueId());
                    if (mDownloadTaskSegInfoList == null)
                    {
                        doSegmentation();
                    }
                    return true;
                }
            }
            catch (MalformedURLException e)
            {
                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 10);
                return false;
            }
            catch (SocketTimeoutException e)
            {
                errCode = 5;
            }
            catch (ConnectTimeoutException e)
            {
                errCode = 5;
            }
            catch (SocketException e)
            {

                // Socket errors are told apart only by their exact message text. The ETIMEDOUT
                // text ends the task at once, like an unknown host. The ECONNRESET text records 17
                // and any other message records 18, and both are retried.
                if ("recvfrom failed: ETIMEDOUT (Connection timed out)".equals(e.getMessage()))
                {
                    mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 1);
                    return false;
                }
                if ("recvfrom failed: ECONNRESET (Connection reset by peer)".equals(e.getMessage()))
                {
                    errCode = 17;
                }
                else
                {
                    errCode = 18;
                }

            }
            catch (UnknownHostException e)
            {
                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 1);
                return false;
            }
            catch (IOException e)
            { }
            finally
            {
                // Runs on every path, including the early returns inside try, so each attempt's
                // connection is released.
                if (conn != null)
                {
                    conn.disconnect();
                }
            }

            // 未被停止时，等待5秒后重试
            if (isStop == false)
            {
                // An interrupt only shortens the wait; the loop then retries at once.
                try
                {
                    TimeUnit.SECONDS.sleep(5);
                }
                catch (InterruptedException e)
                { }
            }
        }
        // 所有链接尝试都失败了
        if (connTimes >= 500)
        {
            // connTimes is 501 here once every attempt has failed. The last attempt's errCode is
            // stored: 5 after a timeout, 17 or 18 after a socket error, and 0 after another IO
            // error or an unhandled response code.
            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, errCode);
        }
        // 如果是被暂停
        if (isStop)
        {
            // A stop that ends the loop records state 3 with code 1 whether or not it was a
            // delete, unlike the code-0 stop written when the stop is seen right after the
            // response.
            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 3, 1);
        }
        return false;
    }

    // 进行文件分割
    public void doSegmentation()
    {
        // Splits the file into contiguous ranges. The size picks 1 to 3 segments, forced to 1
        // without range support; each segment gets the rounded-up share, and the last is trimmed
        // to end at filesize - 1. Example: 1,000,000 bytes gives 3 segments of 333,334, so the
        // ranges are 0-333333, 333334-666667 and 666668-999999, the last one holding 333,332
        // bytes.
        int filesize = mDownloadTaskInfo.getFileSize();
        boolean bpSupport = mDownloadTaskInfo.isBpSupport();
        int fileSegCnt = getSegmentationCnt(filesize);
        if (!bpSupport)
        {
            fileSegCnt = 1;
        }
        int everySegSize = 0;
        // Rounding up fills the earlier segments and leaves the shortfall to the last. For the
        // counts getSegmentationCnt gives, the last segment is never empty.
        if (filesize % fileSegCnt == 0)
        {
            everySegSize = filesize / fileSegCnt;
        }
        else
        {
            everySegSize = filesize / fileSegCnt + 1;
        }
        List<DownloadTaskSegInfo> segInfoList = new ArrayList<DownloadTaskSegInfo>();
        for (int i = 0; i < fileSegCnt; i++)
        {
            int startPos = everySegSize * i;
            int endPos = everySegSize * (i + 1) - 1;
            if (i == (fileSegCnt - 1))
            {
                endPos = filesize - 1;
            }
            int segSize = endPos - startPos + 1;
            DownloadTaskSegInfo downloadTaskSegInfo = DownloadTaskSegInfo.createDownloadTaskSegInfo(mDownloadTaskInfo.getUniqueId(), i, startPos, segSize);
            segInfoList.add(downloadTaskSegInfo);
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "创建分段数据:" + mDownloadTaskInfo.getUniqueId() + "#" + i + "#" + startPos + "#" + segSize);
        }
        mDownloadTaskSegInfoList = segInfoList;
        // Stored with the manager under the task's unique id so that a later startConnection finds
        // and reuses these ranges.
        mDownloaderManager.createDownloadTaskSegInfoList(mDownloadTaskInfo.getUniqueId(), segInfoList);
    }

    // 开始分段下载
    public void startSegRunnable()
    {
        // 判断sdcard是否可用
        if (!SdcardUtils.isSdcardAvaliable())
        {
            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 3);
            return;
        }

        // Any nonzero result from checkDownloadTmpFile is used directly as the task's error code.
        int resCode = DownloadSettings.checkDownloadTmpFile(mDownloadTaskInfo);

        if (resCode != 0)
        {
            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, resCode);
            return;
        }

        File tmpFile = new File(mDownloadTaskInfo.getTmpPath());
        // The temp file is pre-sized to the full length so that each block can be written at its
        // own offset. A file already at that length is left alone, so a resumed download keeps the
        // bytes it has.
        if (tmpFile.length() != mDownloadTaskInfo.getFileSize())
        {
            try
            {
                RandomAccessFile randomAccessFile = new RandomAccessFile(tmpFile, "rw");
                try
                {
                    randomAccessFile.setLength(mDownloadTaskInfo.getFileSize());
                }
                finally
                {
                    randomAccessFile.close();
                }
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 6);
                return;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                String errorMsg = e.getMessage();
                if (errorMsg != null)
                {
                    // Out-of-space is recognised only by the message text and records code 4; any
                    // other IO failure records code 8.
                    if (errorMsg.contains("ENOSPC") || errorMsg.contains("No space"))
                    {
                        mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 4);
                        return;
                    }
                }
                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, 8);
                return;
            }
        }

        if (mDownloadTaskSegRunnables == null)
        {
            mDownloadTaskSegRunnables = new ArrayList<DownloadTaskSegRunnable>();
        }
        // Marks where this call's runnables begin, so that only those are started even if
        // runnables from an earlier call remain in the list.
        int firstNewIndex = mDownloadTaskSegRunnables.size();
        for (DownloadTaskSegInfo segInfo : mDownloadTaskSegInfoList)
        {
            DownloadTaskSegRunnable downloadTaskSegRunnable = new DownloadTaskSegRunnable(mDownloadTaskInfo, segInfo);
            downloadTaskSegRunnable.setSegRunnableStateChangeListener(this);
            mDownloadTaskSegRunnables.add(downloadTaskSegRunnable);
        }
        for (int i = firstNewIndex; i < mDownloadTaskSegRunnables.size(); i++)
        {
            DownloadTaskSegRunnable downloadTaskSegRunnable = mDownloadTaskSegRunnables.get(i);
            // Only runnables whose isValidate is false are started. The others stay in the list
            // and still count in the state checks.
            if (!downloadTaskSegRunnable.isValidate())
            {
                downloadTaskSegRunnable.executeOnExecutor();
            }
        }

        // Checks every runnable in the list. If all already report state 4, the task is recorded
        // as state 4 at once instead of entering the polling loop.
        boolean bAllDownloaded = isAllSegRunnableBeenState(4);// 所有线程都已下载完成

        if (bAllDownloaded)
        {
            LogUtils.e("Downloader", "下载100%，又重新开始???????????????");
            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 4, 0);
        }
        else
        {
            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 2, 0);
            // Blocks the calling thread until the task is stopped or deleted.
            startListener();
        }
    }

    /**
     * Once a second, writes the segment list back to the manager. When the summed segment bytes
     * differ from the task's recorded size, it records the difference in KB as the speed. Example:
     * recorded 512,000 and now 1,536,000 gives (1,536,000 - 512,000) / 1024.0 = 1000.0. An
     * interrupt during the sleep is printed and the loop continues.
     */
    public void startListener()
    {
        while (isStop == false && isDelete == false)
        {
            try
            {
                if (isStop)
                {
                    LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "# startListener()  ============  停止监听");
                    break;
                }
                mDownloaderManager.updateDownloadTaskSegInfo(mDownloadTaskSegInfoList);

                int allSegDownloadSize = getAllSegRunnableDownloadSize();
                int lastDownloadSize = mDownloadTaskInfo.getDownloadSize();
                if (allSegDownloadSize != lastDownloadSize)
                {
                    double speed = (allSegDownloadSize - lastDownloadSize) / 1024.0;
                    mDownloadTaskInfo.addSpeedInfo(speed);

                    mDownloaderManager.updateDownloadTaskInfoSize(mDownloadTaskInfo, allSegDownloadSize, speed);
                }
                TimeUnit.MILLISECONDS.sleep(1000);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * The flags are set before the runnables are stopped, so any state callback that follows
     * already sees isDelete and returns early on a delete. isStop also ends the retry and polling
     * loops.
     */
    public void stopDownload(boolean isDelete)
    {
        isStop = true;
        this.isDelete = isDelete;
        if (mDownloadTaskSegRunnables != null)
        {
            for (DownloadTaskSegRunnable downloadTaskSegRunnable : mDownloadTaskSegRunnables)
            {
                if (downloadTaskSegRunnable != null)
                {
                    downloadTaskSegRunnable.stop();
                }
            }
        }
    }

    /**
     * Returns false at the first runnable that is neither done nor isValidate. An empty list gives
     * true.
     */
    public boolean isAllSegRunnableDone()
    {

        for (DownloadTaskSegRunnable downloadTaskSegRunnable : mDownloadTaskSegRunnables)
        {
            if (downloadTaskSegRunnable.isDone() || downloadTaskSegRunnable.isValidate())
            {
            }
            else
            {
                return false;
            }

        }
        return true;
    }

    /**
     * True only if every runnable is in the given state; an empty list gives true.
     */
    public boolean isAllSegRunnableBeenState(int state)
    {
        for (DownloadTaskSegRunnable downloadTaskSegRunnable : mDownloadTaskSegRunnables)
        {
            if (downloadTaskSegRunnable.getState() == state)
            {
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the code of the first runnable that is done in state 6, or 0 when there is none,
     * which callers treat as no error.
     */
    public int getSegRunnableErrCode()
    {
        for (DownloadTaskSegRunnable downloadTaskSegRunnable : mDownloadTaskSegRunnables)
        {
            if (downloadTaskSegRunnable.isDone() && downloadTaskSegRunnable.getState() == 6)
            {
                return downloadTaskSegRunnable.getErrCode();
            }
        }
        return 0;
    }

    /**
     * Returns 0 while no segment list exists.
     */
    private int getAllSegRunnableDownloadSize()
    {
        if (mDownloadTaskSegInfoList != null)
        {
            int totalSegDownloadSize = 0;
            for (DownloadTaskSegInfo downloadTaskSegInfo : mDownloadTaskSegInfoList)
            {
                totalSegDownloadSize += downloadTaskSegInfo.getDownloadSize();
            }
            return totalSegDownloadSize;
        }
        return 0;
    }

    /**
     * Reads the total after "/" in Content-Range first, so "bytes 0-99/1000" gives 1000. If that
     * header is missing, has no "/" or does not parse, Content-Length is parsed instead. Returns
     * -1 when both fail; parse errors are only printed. Sizes are int, so a header value above
     * Integer.MAX_VALUE fails to parse.
     */
    public static int getFileSize(HttpURLConnection conn)
    {
        int filesize = -1;
        String filesizeStr = null;
        try
        {

            filesizeStr = conn.getHeaderField("Content-Range");
            if (!TextUtils.isEmpty(filesizeStr))
            {
                int position = filesizeStr.indexOf("/");
                if (position >= 0)
                {
                    filesize = Integer.valueOf(filesizeStr.substring(position + 1));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (filesize == -1)
        {
            try
            {
                filesizeStr = conn.getHeaderField("Content-Length");
                filesize = Integer.valueOf(filesizeStr);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return filesize;
    }

    /**
     * Example: 300,000 bytes is above 262,144 but not above 524,288, so it gets 2 segments.
     */
    public static int getSegmentationCnt(int filesize)
    {
        int segmentationCnt = 3;
        if (filesize <= 262144) // <= 256KB
        {
            segmentationCnt = 1;
        }
        else if (filesize <= 524288) // 256 - 512KB
        {
            segmentationCnt = 2;
        }
        else
        //> 512KB
        {
            segmentationCnt = 3;
        }
        return segmentationCnt;

    }

    /**
     * Ignored once the task is being deleted. If every runnable now shares the new state, that
     * state becomes the task's state. States 6, 4 and 3 also set isStop, which ends startListener,
     * and progress is flushed one last time with speed 0. For state 6 the first failed runnable's
     * code is attached. Otherwise, once all runnables are done or isValidate, the task becomes
     * state 3 with no error, or state 6 with the first error code found.
     */
    public void segRunnableStateChange(int newState)
    {
        if (isDelete)
        {
            return;
        }
        int temState = newState;
        if (isAllSegRunnableBeenState(newState))
        {
            int errCode = 0;
            if (temState == 6 || temState == 4 || temState == 3)
            {
                isStop = true;
            }
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "# segRunnableStateChange 所有线程的状态:" + temState);

            // On completion, the bytes that arrived after the last poll are added to the speed
            // history before the final size is written.
            if (temState == 4)
            {
                int allSegDownloadSize = getAllSegRunnableDownloadSize();
                int lastDownloadSize = mDownloadTaskInfo.getDownloadSize();
                if (allSegDownloadSize != lastDownloadSize)
                {
                    double speed = (allSegDownloadSize - lastDownloadSize) / 1024.0;
                    mDownloadTaskInfo.addSpeedInfo(speed);
                }
            }
            mDownloaderManager.updateDownloadTaskSegInfo(mDownloadTaskSegInfoList);

            mDownloaderManager.updateDownloadTaskInfoSize(mDownloadTaskInfo, getAllSegRunnableDownloadSize(), 0);
            if (temState == 4)
            {
            }
            else if (temState == 6)

            {
                errCode = getSegRunnableErrCode();
            }

            mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, temState, errCode);

        }
        else if (isAllSegRunnableDone())
        {
            isStop = true;
            int errorCode = getSegRunnableErrCode();
            if (errorCode == 0)
            {

                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 3, 0); // 暂停
                LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "# 所有线程已经跑完，没有发生错误，正常取消");
            }
            else
            {
                mDownloaderManager.updateDownloadTaskInfoState(mDownloadTaskInfo, 6, errorCode);
                LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "# 所有线程已经跑完，其中某条线程错误码:" + errorCode);
            }
        }
        else
        {
            LogUtils.i("Downloader", mDownloadTaskInfo.getShowName() + "# 还有线程没有跑完");
        }
    }

    /**
     * Only the runnable's current state is passed on; which runnable changed is not used.
     */
    @Override
    public void onSegRunnableStateChange(DownloadTaskSegRunnable downloadTaskSegRunnable)
    {
        segRunnableStateChange(downloadTaskSegRunnable.getState());

    }
}

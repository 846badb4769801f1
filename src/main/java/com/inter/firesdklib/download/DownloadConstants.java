package com.inter.firesdklib.download;

/**
 * 下载常量类记录下载过程中需要使用到的一些常量
 */
public class DownloadConstants {

    /**
     * 下载任务数据的改变情况
     */
    public interface DownloadTaskChangeTag {
        /**
         * 表示下载请求创建下载任务成功
         */
        public static final int CREATE_DTASK_SUCCESS = 3;

        /**
         * 表示批量创建下载任务全部成功
         */
        public static final int CREATE_DTASK_SUCCESS_BATCH = 4;

        /**
         * 表示重新开始下载任务成功
         */
        public static final int CREATE_DTASK_SUCCESS_RESTART = 5;

        /**
         * 表示下载请求创建下载任务成功，下载任务已经存在
         */
        public static final int CREATE_DTASK_EXIST = 2;

        /**
         * 表示下载请求创建下载任务失败
         */
        public static final int CREATE_DTASK_FAILED = 1;

        /**
         * 表示批量删除下载任务全部成功
         */
        public static final int DELETE_DTASK_SUCCESS_BATCH = 9;

        /**
         * 表示批量删除下载任务部分成功
         */
        public static final int DELETE_DTASK_FAIL_BATCH = 10;

        /**
         * 表示批量创建下载任务部分成功
         */
        public static final int CREATE_DTASK_FAIL_BATCH = 11;

        /**
         * 表示删除下载任务成功
         */
        public static final int DELETE_DTASK_SUCCESS = 8;

        /**
         * 表示删除下载任务不存在，已删除
         */
        public static final int DELETE_DTASK_NOT_EXIST = 7;

        /**
         * 表示删除下载任务失败
         */
        public static final int DELETE_DTASK_FAILED = 6;
    }

    /**
     * 下载任务的状态
     */
    public interface DownloadStateTag {

        /**
         * 开始下载的初始状态,非数据状态，表示指定任务未开始下载，任务未添加到任务队列
         */
        public static final int STATE_IDLE = 0;

        /**
         * 等待状态,任务已经添加到等待队列，还未开始下载
         */
        public static final int STATE_WAITING = 1;

        /**
         * 下载状态,表示正在执行下载的请求，可以执行，暂停或者取消的操作
         */
        public static final int STATE_DOWNLOADING = 2;

        /**
         * 表示暂停下载状态
         */
        public static final int STATE_STOP = 3;

        /**
         * 验证状态
         */
        public static final int STATE_VALIDATE = 4;

        /**
         * 下载完成状态，表示指定下载请求已经下载完成
         */
        public static final int STATE_COMPLETED = 5;

        /**
         * 下载失败
         */
        public static final int STATE_ERROR = 6;

        /**
         * 已删除状态
         */
        public static final int STATE_DELETED = 7;
    }

    /**
     * 下载请求处理后的错误码
     */
    public interface DownloadErrorTag {

        /**
         * 表示没有错误，操作正常
         */
        public static final int ERR_NONE = 0;

        /**
         * 表示网络连接错误
         */
        public static final int ERR_NO_NETWORK = 1;

        /**
         * 表示网络类型为2G3G
         */
        public static final int ERR_2G3G_NETWORK = 2;

        /**
         * 表示SD卡不可用
         */
        public static final int ERR_NO_SDCARD = 3;

        /**
         * 表示存储空间不足
         */
        public static final int ERR_NO_SPACE = 4;

        /**
         * 表示网络连接超时错误
         */
        public static final int ERR_CONNECT_TIMEOUT = 5;

        /**
         * 表示下载文件丢失错误
         */
        public static final int ERR_FILE_LOST = 6;

        /**
         * 表示数据库操作错误
         */
        public static final int ERR_DB_OPERATION = 7;

        /**
         * 文件写错误
         */
        public static final int ERR_FILE_WRITE = 8;

        /**
         * 文件创建错误
         */
        public static final int ERR_FILE_CREATE = 9;

        /**
         * 表示下载Url错误
         */
        public static final int ERR_URL_ERR = 10;

        /**
         * 表示下载Url无效
         */
        public static final int ERR_INVALID_URL = 11;

        /**
         * 表示下载请求范围错误
         */
        public static final int ERR_RANGE_NOT_SATISFIABLE = 12;

        /**
         * 表示下载中断
         */
        public static final int ERR_INTERRUPT = 13;

        /**
         * 表示下载完成后逻辑上的下载合并正确性验证失败
         */
        public static final int ERR_MERGE_FAILE = 14;

        /**
         * 表示指定下载资源不存在
         */
        public static final int ERR_RESOURCE_GONE = 15;

        /**
         * 表示指定下载资源的尺寸错误
         */
        public static final int ERR_FILESIZE_INVALID = 16;

        /**
         * 表示连接被重置
         */
        public static final int ERR_CONNECTION_RESET = 17;

        /**
         * 表示连接错误
         */
        public static final int ERR_CONNECTION_ERROR = 18;
    }

    /**
     * 下载执行动作 表示下载完成后的下一步动作
     */
    public interface DownloadActionTag {

        /**
         * 无动作
         */
        public static final int ACTION_TYPE_NONE = 0;

        /**
         * 设置为桌面墙纸
         */
        public static final int ACTION_TYPE_SET_WALLPAPER = 1;

        /**
         * 安装apk
         */
        public static final int ACTION_TYPE_INSTALLE_APK = 2;
    }

    /**
     * 下载资源类型
     */
    public interface DownloadResTypeTag {

        /**
         * apk资源
         */
        public static final int RES_TYPE_APK = 0;
    }
}

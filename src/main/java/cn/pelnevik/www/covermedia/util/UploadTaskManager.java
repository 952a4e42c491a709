/*
 * Runs media uploads on a shared thread pool through a lazily created singleton, keeping one task
 * per file path. startUpload builds a Qiniu task for upload type 1 and an OBS task for any other
 * value, stores it under a key made from the path, and submits it. cancelUpload flags a task and
 * forgets it. releaseAll drops every task, stops the pool and clears the singleton, so the next
 * getInstance starts fresh. Progress and cancellation go through handler classes given to each
 * task, and the OBS task posts its final state as a FileUploadEvent on EventBus.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.event.FileUploadEvent;

import com.obs.services.ObsClient;
import com.obs.services.model.UploadFileRequest;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTaskManager {
    private Context appContext;
    private HashMap<String, UploadTask> uploadTasks;
    /**
     * instance and executor are static, so all callers share one task map and one pool until
     * releaseAll resets both.
     */
    private static UploadTaskManager instance;
    private static ExecutorService executor;

    private UploadTaskManager() {
        this.uploadTasks = new HashMap<>();
        initContext();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the inner check
     * stops two racing threads from each building a manager.
     */
    public static UploadTaskManager getInstance() {
        if (instance == null) {
            synchronized (UploadTaskManager.class) {
                if (instance == null) {
                    instance = new UploadTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Entities with the same path map to one key, so uploading a file again reuses its task. A
     * null path gives the key "tag=null".
     */
    private String buildTaskKey(MediaInfoEntity data) {
        return "tag=" + data.getPath();
    }

    private void initContext() {
        this.appContext = FMApplication.getInstance();
    }

    public void releaseAll() {
        uploadTasks.clear();
        if (executor != null) {
            // shutdownNow interrupts running workers and discards queued ones. Nulling the field
            // lets startUpload build a new pool later.
            executor.shutdownNow();
            executor = null;
        }
        instance = null;
    }

    public void cancelUpload(MediaInfoEntity data) {
        String key = buildTaskKey(data);
        if (uploadTasks.containsKey(key)) {
            // The task's flag is set before the task is removed, so a running task still sees the
            // cancellation through its own reference.
            uploadTasks.get(key).cancel();
            uploadTasks.remove(key);
        }
    }

    public void startUpload(MediaInfoEntity data, int uploadType) {
        String key = buildTaskKey(data);
        UploadTask task;
        // A task still in the map is reused and executed again, so its constructor work, such as
        // image compression, is not repeated.
        if (uploadTasks.containsKey(key)) {
            task = uploadTasks.get(key);
        } else {
            // Task constructors run on the calling thread, so Qiniu image compression happens
            // here, before the pool is involved. Any uploadType other than 1 selects OBS.
            if (uploadType == 1) {
                task = new QiniuUploadTask(data);
            } else {
                task = new ObsUploadTask(data);
            }
        }
        uploadTasks.put(key, task);
        // The pool is recreated when it is missing or shut down, so a manager reference held
        // across releaseAll can still start uploads.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(task);
    }

    /**
     * 上传任务基类，持有待上传的数据和文件路径
     */
    public class UploadTask implements Runnable {
        protected MediaInfoEntity mediaInfo;
        protected String filePath;
        /**
         * volatile, so a cancel() made on the caller's thread is seen by the pool thread running
         * run().
         */
        protected volatile boolean cancelled;

        public UploadTask(MediaInfoEntity data) {
            this.mediaInfo = data;
            this.filePath = mediaInfo.getPath();
        }

        public void cancel() {
            cancelled = true;
        }

        /**
         * The base run does nothing; each subclass supplies the actual upload.
         */
        @Override
        public void run() {

        }
    }

    class QiniuUploadTask extends UploadTask {
        private UploadOptions uploadOptions;
        private UploadManager uploadManager;

        public QiniuUploadTask(MediaInfoEntity data) {
            super(data);
            this.mediaInfo = data;
            this.filePath = mediaInfo.getPath();
            // 如果需要则对文件进行压缩
            if (!this.mediaInfo.isGIF() && this.mediaInfo.isImage()) {
                // Only non-GIF images are compressed; if compression throws, filePath stays the
                // original path.
                ImageCompressor imageCompressor = new ImageCompressor();
                try {
                    File compressFile = imageCompressor.compressImage(new File(filePath));
                    filePath = compressFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Records on the entity the path actually uploaded, whether compressed or original.
            this.mediaInfo.setComPath(filePath);
            uploadOptions = new UploadOptions(null, this.mediaInfo.getMimeType(), false,
                    new QiniuProgressHandler(this, UploadTaskManager.this),
                    new QiniuCancelSignal(this, UploadTaskManager.this));
            File defaultFilesDir = FileUtils.getDefaultFilesDir(appContext);
            FileRecorder fileRecorder = null;
            try {
                // Records for resuming chunked uploads are kept in the parent of the default files
                // directory. If the recorder cannot be created, it stays null.
                fileRecorder = new FileRecorder(defaultFilesDir.getParent());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Files above 1 MiB go up in 512 KiB chunks. The system property upload.baseUrl (as
            // api.baseUrl) sends them to that upload host instead of the one AutoZone finds.
            String uploadUrl = System.getProperty("upload.baseUrl");
            Configuration configuration = new Configuration.Builder()
                    .chunkSize(512 * 1024)         // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时（秒）
                    .useHttps(uploadUrl == null || uploadUrl.startsWith("https:")) // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时（秒）
                    .recorder(fileRecorder)           // recorder分片上传时，已上传片记录器
                    .zone(uploadUrl == null ? new AutoZone()
                            : new FixedZone(new String[] {uploadUrl.replaceFirst("^\\w+://", "").replaceFirst("/$", "")}))
                    .build();
            uploadManager = new UploadManager(configuration);
        }

        @Override
        public void run() {
            // The entity's token authorises the put. The result arrives through
            // QiniuCompletionHandler, while progress and cancellation go through the handlers set
            // in uploadOptions.
            uploadManager.put(filePath, null, mediaInfo.getToken(), new
                    QiniuCompletionHandler(this), uploadOptions);
        }
    }

    class ObsUploadTask extends UploadTask {

        private UploadFileRequest uploadRequest;
        private ObsClient obsClient;

        /**
         * Credentials and endpoint come from the entity, so each OBS task has its own client. The
         * entity's token is used as the object key, and the request is fully built here, so run
         * only submits it.
         */
        public ObsUploadTask(MediaInfoEntity data) {
            super(data);
            obsClient = new ObsClient(mediaInfo.getAk(), mediaInfo.getSk(),
                    mediaInfo.getSecurityToken(), mediaInfo.getEndPoint());
            // bucketName and key
            uploadRequest = new UploadFileRequest(mediaInfo.getBucketName(), mediaInfo.getToken());
            // local filePath
            uploadRequest.setUploadFile(filePath);
            // 设置并发数
            uploadRequest.setTaskNum(5);
            // 设置分段大小
            uploadRequest.setPartSize(1024 * 1024L);
            // 开启断点续传模式
            uploadRequest.setEnableCheckpoint(true);
            // 设置进度回调间隔参数
            uploadRequest.setProgressInterval(1024 * 1024L);
            // 设置进度回调接口
            uploadRequest.setProgressListener(new UploadProgressListener(this,
                    UploadTaskManager.this));
        }

        @Override
        public void cancel() {
            // Only sets the flag; nothing here stops an upload that is already inside uploadFile.
            super.cancel();
        }

        @Override
        public void run() {
            // The flag is checked before and after the blocking uploadFile call; a task cancelled
            // at either point posts no event.
            if (cancelled) {
                return;
            }
            try {
                int responseCode = obsClient.uploadFile(uploadRequest).getStatusCode();
                if (cancelled) {
                    return;
                }
                FileUploadEvent bus = new FileUploadEvent();
                // A status below 300 counts as success, with progress 100 and state 3. Otherwise
                // the state is 1, the same state used when the call throws.
                if (responseCode < 300) {
                    mediaInfo.setProgress(100);
                    mediaInfo.setState(3);
                } else {
                    mediaInfo.setState(1);
                }
                bus.data = mediaInfo;
                EventBus.getDefault().post(bus);
            } catch (Exception e) {
                e.printStackTrace();
                FileUploadEvent bus = new FileUploadEvent();
                mediaInfo.setState(1);
                bus.data = mediaInfo;
                EventBus.getDefault().post(bus);
            }
        }
    }
}

/*
 * Runs tasks on one shared pool and posts others to the main thread; execute builds a new pool if
 * the current one has been shut down.
 */
package cn.pelnevik.lib.common.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static ThreadPoolManager instance =new ThreadPoolManager();
    private ExecutorService executor;

    private ThreadPoolManager(){
        // When no task finishes, tasks 1-16 start core threads, 17-80 wait in the 64-slot queue,
        // and 81-96 add threads up to 32. After that, each new task evicts the oldest queued one
        // without error.
        executor=new ThreadPoolExecutor(16,32,20,TimeUnit.SECONDS,new LinkedBlockingQueue<Runnable>(64),new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public synchronized void execute(Runnable task){
        if (executor==null||executor.isShutdown()){
            executor=new ThreadPoolExecutor(16,32,20,TimeUnit.SECONDS,new LinkedBlockingQueue<Runnable>(64),new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        executor.execute(task);
    }

    public synchronized void postToMainThread(Runnable runnable){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }
}

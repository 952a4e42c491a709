/*
 * RxJava consumer that calls onStart on its FileDownLoadHandler when one is set and ignores the
 * emitted value; the thread it runs on is chosen by whoever subscribes it.
 */
package app.http;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import io.reactivex.functions.Consumer;

final class StartCallback implements Consumer<Integer> {

    final FileDownLoadHandler handler;

    StartCallback(FileDownLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (handler != null) {
            handler.onStart();
        }
    }
}

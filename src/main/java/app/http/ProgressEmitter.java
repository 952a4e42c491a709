package app.http;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Progress is a percentage from 0 to 100, counted from the bytes added to done against total.
 */
public class ProgressEmitter implements io.reactivex.ObservableOnSubscribe<Double> {

    public long total = 0;

    public AtomicLong done = new AtomicLong();

    private io.reactivex.ObservableEmitter<Double> emitter;

    private double lastProgress = 0;

    /**
     * A value below 100 is emitted only once it is at least 0.1 above the last one sent. For example, with
     * total 2000, 1 byte gives 0.05 and is skipped, while 4 bytes give 0.2 and are sent.
     */
    private void emitProgress(double progress) {
        if (emitter == null){
            return;
        }
        if (progress < 100 && progress - lastProgress < 0.1) {
            return;
        }
        lastProgress = progress;
        if (progress >= 100) {
            emitter.onNext(100d);
            emitter.onComplete();
        } else {
            emitter.onNext(progress);
        }
    }

    public void addBytes(long bytes) {
        done.addAndGet(bytes);
        // With no known total, 0 is passed on, and 0 minus the starting lastProgress of 0 never
        // clears the 0.1 step, so nothing is emitted.
        if (total <= 0) {
            emitProgress(0);
        } else {
            emitProgress((double) done.get() * 100 / total);
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Double> emitter) throws Exception {
        this.emitter = emitter;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}

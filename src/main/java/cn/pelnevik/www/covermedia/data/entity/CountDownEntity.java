package cn.pelnevik.www.covermedia.data.entity;

/**
 * Waits for the two requests of a detail page (detail and comments); after both have
 * counted down, the CountDownRequest completes.
 */
public class CountDownEntity {

    private CountDownRequest countDownRequest;
    private int count = 2;

    public void setCountDownRequest(CountDownRequest countDownRequest) {
        this.countDownRequest = countDownRequest;
    }

    public synchronized void countDown() {
        count--;
        if (count == 0 && countDownRequest != null) {
            countDownRequest.completeRequest();
        }
    }

    public interface CountDownRequest {
        void completeRequest();
    }
}

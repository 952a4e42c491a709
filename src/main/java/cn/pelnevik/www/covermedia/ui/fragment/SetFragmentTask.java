/*
 * Runnable holding a SetFragment reference whose run method has an empty body.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class SetFragmentTask implements Runnable {

    private final SetFragment fragment;
    SetFragmentTask(final SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }

}

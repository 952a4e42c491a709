/*
 * Runnable that moves LiveFragment's view pager back to its first page when run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class ResetLivePagerTask implements Runnable{


    final LiveFragment fragment;
    ResetLivePagerTask(LiveFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mViewPager.setCurrentItem(0);
    }
}

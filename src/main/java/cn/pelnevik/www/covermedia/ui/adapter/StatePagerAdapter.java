/*
 * Keeps ViewPager pages as fragments whose saved state survives their destruction and whose
 * identity follows a key, so pages can move or disappear when the data changes. Subclasses build
 * the fragments and map positions to keys and back. mFragments and mSavedStates are both indexed
 * by position, and compactFragments re-sorts entries by their recorded position before lookups and
 * after data changes. Adds and removes made between startUpdate and finishUpdate share one
 * transaction, which finishUpdate commits.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class StatePagerAdapter<T> extends PagerAdapter {

    /**
     * Ties a live fragment to the key it was built for and to the position it now holds.
     * getItemPosition may move that position or set it to POSITION_NONE.
     */
    protected static class FragmentInfo<D> {
        Fragment fragment;
        D key;
        int position;
        public FragmentInfo(Fragment fragment, D key, int position){
            this.fragment = fragment;
            this.key      = key;
            this.position = position;
        }
    }
    protected FragmentTransaction mCurTransaction = null;
    protected ArrayList<Fragment.SavedState> mSavedStates = new ArrayList<Fragment.SavedState>();
    protected ArrayList<FragmentInfo<T>> mFragments  = new ArrayList< FragmentInfo<T>>();
    /**
     * Tracked so that its menu and visibility hints can be switched off when another page becomes
     * primary.
     */
    protected Fragment mCurrentPrimary = null;

    protected final FragmentManager mFragmentManager;

    public StatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment createFragment(int position);
    /**
     * Must give a key's current position, or a negative number once the key is gone;
     * getItemPosition turns that negative number into POSITION_NONE.
     */
    public abstract int getItemIndex(T key);
    public abstract T getItemKey(int position);
    /**
     * Compacts first so that the index equals the recorded position. Out-of-range positions and
     * empty slots give null.
     */
    public Fragment getFragment(int position){
        compactFragments();
        if(position >=0 && position < mFragments.size()){
            if(mFragments.get(position) == null){
                return null;
            }
            return mFragments.get(position).fragment;
        }
        return null;
    }
    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        compactFragments();
        if(mFragments.size() > position){
            FragmentInfo<T> info = mFragments.get(position);
            // Reuses an entry only when it still records this exact position; otherwise a new
            // fragment is built.
            if(info!=null && info.position== position){
                return info;
            }
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        Fragment f = createFragment(position);

        // Hands back the state saved when this position was last destroyed, so a recreated page
        // resumes where it was.
        if (mSavedStates.size() > position) {
            Fragment.SavedState fss = mSavedStates.get(position);
            if (fss != null) {
                f.setInitialSavedState(fss);
            }
        }
        // Pads with nulls so that set can reach the position; for example, size 1 and position 3
        // adds three nulls.
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        // New pages start hidden, and setPrimaryItem turns the hints on for the page being shown.
        f.setMenuVisibility(false);
        f.setUserVisibleHint(false);
        FragmentInfo<T> info = new FragmentInfo<T>(f, getItemKey(position), position);
        mFragments.set(position, info);
        mCurTransaction.add(container.getId(), f);
        return info;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        FragmentInfo<T> info = (FragmentInfo<T>)object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        while (mSavedStates.size() <= position) {
            mSavedStates.add(null);
        }
        // A fragment not added to the manager has nothing to save, so its slot is set to null.
        mSavedStates.set(position, info.fragment.isAdded()
                ? mFragmentManager.saveFragmentInstanceState(info.fragment) : null);

        // drop every entry recorded for the destroyed position
        for(int i=0;i<mFragments.size();i++){
            if(mFragments.get(i)!=null && mFragments.get(i).position==position){
                mFragments.set(i, null);
            }
        }
        // Also empties the slot at the index itself, whatever position its entry recorded.
        if(position < mFragments.size()){
            mFragments.set(position, null);
        }

        mCurTransaction.remove(info.fragment);
    }

    // Moves each entry to the index given by its recorded position.
    protected void compactFragments(){
        // Builds a list at least as long as the old one and puts each entry at its recorded
        // position, growing the list for larger positions. Negative positions such as
        // POSITION_NONE are dropped, and if two entries share a position the later one wins.
        // Example: entries at indexes 0 and 1 that record positions 1 and 0 swap places.
        ArrayList<FragmentInfo<T>> moreFragments = new ArrayList<FragmentInfo<T>>();
        for(int i=0;i<mFragments.size();i++){
            moreFragments.add(null);
        }
        for(FragmentInfo<T> info: mFragments){
            if(info!=null && info.position >= 0){
                while (moreFragments.size() <= info.position) {
                    moreFragments.add(null);
                }
                moreFragments.set(info.position, info);
            }
        }
        mFragments = moreFragments;
    }
    @SuppressWarnings("deprecation")
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = ((FragmentInfo<T>)object).fragment;
        if (fragment != mCurrentPrimary) {
            if (mCurrentPrimary != null) {
                mCurrentPrimary.setMenuVisibility(false);
                mCurrentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimary = fragment;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits at once, even after the activity has saved its state, so new pages exist
            // when the update ends; the saved state may then miss these changes.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Before the fragment has created its view, getView gives null and no view matches.
        return ((FragmentInfo<T>)object).fragment.getView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        if (mSavedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[mSavedStates.size()];
            mSavedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i=0; i<mFragments.size(); i++) {
            if(mFragments.get(i)!=null){
                Fragment f = mFragments.get(i).fragment;
                if (f != null && f.isAdded()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Stored as f plus the index, such as f2 for position 2, which restoreState
                    // parses back into the index.
                    String key = "f" + i;
                    mFragmentManager.putFragment(state, key, f);
                }
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            mSavedStates.clear();
            mFragments.clear();
            if (fss != null) {
                for (int i=0; i<fss.length; i++) {
                    mSavedStates.add((Fragment.SavedState)fss[i]);
                }
            }
            Iterator<String> keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every key starting with f is read as a page. A fragment that can't be found is
                // logged and its slot is left empty.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (mFragments.size() <= index) {
                            mFragments.add(null);
                        }
                        f.setMenuVisibility(false);
                        // The key is recomputed from the current data at the saved index rather
                        // than restored.
                        FragmentInfo<T> info = new FragmentInfo<T>(f, getItemKey(index),index);
                        mFragments.set(index, info);
                    } else {
                        Log.w("PagerAdapter", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the superclass has had the pager call getItemPosition, which may have changed
        // recorded positions, so the entries are re-sorted into their new slots.
        compactFragments();
    }

    @Override
    public int getItemPosition(Object object) {
        // An entry not found in the list is reported unchanged. If the key at its index is still
        // the same item, the page stays. Otherwise the key's new index is stored on the entry and
        // returned: a key moved from 1 to 3 gives 3, and a missing key gives POSITION_NONE, so the
        // pager destroys that page.
        FragmentInfo<T> info = (FragmentInfo<T>)object;
        int index = mFragments.indexOf(info);
        if(index>=0){
            if(this.isSameItem(info.key, getItemKey(index))){
                return POSITION_UNCHANGED;
            }else{
                 // update Fragment
                FragmentInfo<T> updatedInfo = mFragments.get(index);
                int newPosition = getItemIndex(info.key);
                if(newPosition<0){
                    newPosition = POSITION_NONE;
                }
                if(updatedInfo!=null){
                    updatedInfo.position = newPosition;
                }
                return newPosition;
            }
        }else{
            return POSITION_UNCHANGED;
        }
    }

    /**
     * @param oldItem
     * @param newItem
     * @return whether old object represents the same logical object as a new one,<br>
     *          if true, {@link(notifyDataSetChanged)} keeps<br>
     *              the {@link(Fragment)} at its position.
     */
    public abstract boolean isSameItem(T oldItem, T newItem);
}

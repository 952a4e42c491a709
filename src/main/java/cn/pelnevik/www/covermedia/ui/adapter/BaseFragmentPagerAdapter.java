package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in written from its subclass and callers (the class was missing): a fragment pager whose
 * pages are identified by an item key (a channel) rather than by position, so pages can be
 * reordered, added and removed without rebuilding the ones that stay. A page's fragment is made
 * by createFragment when first shown and kept while its key is in the list.
 *
 * @param <K> item key type
 */
public abstract class BaseFragmentPagerAdapter<K> extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<Page<K>> pages = new ArrayList<>();
    private FragmentTransaction transaction;
    private Fragment primaryItem;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Makes the fragment of the page at a position. */
    public abstract Fragment createFragment(int position);

    /** The key of the page at a position. */
    public abstract K getItemKey(int position);

    public boolean isSameChannel(K item1, K item2) {
        return item1 != null && item1.equals(item2);
    }

    /** The position of a key, or a negative number when it is no longer in the list. */
    public int getKeyPosition(K key) {
        for (int i = 0; i < getCount(); i++) {
            if (isSameChannel(getItemKey(i), key)) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    public K getChannel(int position) {
        return getItemKey(position);
    }

    /** The fragment shown for a position, or null when it has not been made. */
    public Fragment getFragment(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        Page<K> page = findPage(getItemKey(position));
        return page == null ? null : page.fragment;
    }

    public Fragment getItem(int position) {
        return getFragment(position);
    }

    private Page<K> findPage(K key) {
        for (Page<K> page : pages) {
            if (isSameChannel(page.key, key)) {
                return page;
            }
        }
        return null;
    }

    private Page<K> findPageOf(Object fragment) {
        for (Page<K> page : pages) {
            if (page.fragment == fragment) {
                return page;
            }
        }
        return null;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getId() == container.getId() && findPageOf(fragment) == null) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        K key = getItemKey(position);
        Page<K> page = findPage(key);
        if (page != null) {
            return page.fragment;
        }
        Fragment fragment = createFragment(position);
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.add(container.getId(), fragment);
        pages.add(new Page<>(key, fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Page<K> page = findPageOf(object);
        if (page == null) {
            return;
        }
        pages.remove(page);
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove(page.fragment);
        if (page.fragment == primaryItem) {
            primaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    /** A kept page moves to its key's new position; a page whose key left the list is removed. */
    @Override
    public int getItemPosition(Object object) {
        Page<K> page = findPageOf(object);
        if (page == null) {
            return POSITION_NONE;
        }
        int position = getKeyPosition(page.key);
        return position < 0 ? POSITION_NONE : position;
    }

    private static final class Page<K> {
        final K key;
        final Fragment fragment;

        Page(K key, Fragment fragment) {
            this.key = key;
            this.fragment = fragment;
        }
    }
}

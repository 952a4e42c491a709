/*
 * Handles the result of a keyword POI search. It shows the parsed places, then, if newer keywords
 * arrived during the search, searches again with only the latest one.
 */
package cn.pelnevik.www.covermedia.location.presenter;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

class KeywordPoiSearchListener implements PoiSearch.OnPoiSearchListener {

    final LocationPresenter presenter;

    KeywordPoiSearchListener(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        if (poiResult != null) {
            presenter.view.onLocationsChanged(presenter.parsePoiResult(poiResult));
        }

        // Example: "a" is searched, then "ab" and "abc" are pushed; on this result "abc" is popped
        // and the stack cleared, and addKeyword starts a search for "abc", so "ab" is never
        // searched.
        if (presenter.searchKeywords.size() == 1) {
            presenter.searchKeywords.clear();
        }
        else {
            String searchKey = presenter.searchKeywords.pop();
            presenter.searchKeywords.clear();

            presenter.addKeyword(searchKey);
        }
    }
}

/*
 * Finds the device's place and nearby or keyword-matched points of interest with the AMap SDK and
 * reports them to a location listener view. requestLocation checks permission and starts a
 * one-shot fix. LocationListener stores the city and location here and calls searchNearby, whose
 * PoiSearchListener builds the full list with buildLocationItems. Keyword searches go through
 * addKeyword and the searchKeywords stack, so only one keyword search runs at a time. The listener
 * classes work directly on this object's package-private fields.
 */
package cn.pelnevik.www.covermedia.location.presenter;

import android.content.Context;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.LocationItemEntity;
import cn.pelnevik.www.covermedia.util.ListUtils;
import cn.pelnevik.www.covermedia.util.PermissionUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class LocationPresenter implements LocationView {

    /**
     * Fully qualified because the simple name LocationListener is taken by the location callback
     * class in this package.
     */
    cn.pelnevik.www.covermedia.listener.location.LocationListener view;
    private Context context;
    /**
     * Set from the latest successful fix; used as the city for keyword searches and as the city
     * entry's name.
     */
    String city;
    AMapLocation location;
    List<LocationItemEntity> locationItems;
    /**
     * While null, the not-show entry is the checked one; otherwise this entry is placed second in
     * the built list.
     */
    LocationItemEntity selectedItem;
    private final int searchRadius = 200;
    private final int pageSize = 30;

    /**
     * Keywords waiting for a search. While the stack is non-empty, its bottom keyword is being
     * searched and newer ones pile up above it.
     */
    Stack<String> searchKeywords = new Stack<>();


    public LocationPresenter(Context context, cn.pelnevik.www.covermedia.listener.location.LocationListener view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Maps each POI to an unchecked TYPE_POI entry with its title, full address and coordinates; a
     * result with no POIs gives an empty list, never null.
     */
    List<LocationItemEntity> parsePoiResult(PoiResult result) {
        List<LocationItemEntity> items = new ArrayList<>();

        if (!ListUtils.isEmptyList(result.getPois())) {
            for (PoiItem poiItem : result.getPois()) {
                String address;
                //当poiItem.getSnippet中包含poiItem.getAdName时，地址重新组合
                if (poiItem.getSnippet().contains(poiItem.getAdName())) {
                    // Example: province P, city C, district D; snippet "D Road 5" gives "PCD Road
                    // 5", while snippet "Road 5" takes the else branch and gives "PCDRoad 5".
                    address = poiItem.getProvinceName() + poiItem.getCityName()
                            + poiItem.getSnippet();
                }
                else {
                    address = poiItem.getProvinceName() + poiItem.getCityName() +
                            poiItem.getAdName() + poiItem.getSnippet();
                }

                double latitude = poiItem.getLatLonPoint().getLatitude();
                double longitude = poiItem.getLatLonPoint().getLongitude();
                LocationItemEntity locationItemEntity = new LocationItemEntity(poiItem.getTitle(),
                        address, LocationItemEntity.TYPE_POI, false);
                locationItemEntity.setLatitude(latitude);
                locationItemEntity.setLongitude(longitude);
                items.add(locationItemEntity);
            }
        }

        return items;
    }

    /**
     * Builds the shown list in a fixed order: the not-show entry, the selected item if any, the
     * city, the current fix's AOI name and address if a fix exists, then the search items.
     */
    List<LocationItemEntity> buildLocationItems(List<LocationItemEntity> searchItems) {
        //不显示位置的对象
        LocationItemEntity notShowEntity = new LocationItemEntity(context.getResources().getString(R.string.not_show_location),
                "", LocationItemEntity.TYPE_NOT_SHOW_LOCATION, selectedItem == null);
        //城市对象
        LocationItemEntity cityEntity = new LocationItemEntity(city, "", LocationItemEntity.TYPE_CITY, false);

        List<LocationItemEntity> items = new ArrayList<>();
        items.add(notShowEntity);

        if (selectedItem != null) {
            items.add(selectedItem);
        }

        items.add(cityEntity);

        if (location != null) {
            LocationItemEntity currentEntity = new LocationItemEntity(
                    location.getAoiName(),
                    location.getAddress(),
                    LocationItemEntity.TYPE_POI,
                    false);
            items.add(currentEntity);
        }

        items.addAll(searchItems);

        // Drops the first unchecked entry with the selected item's name, so a search hit matching
        // a checked selection is not listed twice. Example: "Park" is selected and checked, and
        // the search also returns an unchecked "Park", so that later copy is dropped. Breaking
        // right after remove stops the iterator from running on the changed list.
        if (selectedItem != null && !ListUtils.isEmptyList(items)) {
            Iterator<LocationItemEntity> it = items.iterator();
            while (it.hasNext()) {
                LocationItemEntity x = it.next();
                if (x.getName().equals(selectedItem.getName()) && !x.isCheck()) {
                    items.remove(x);
                    break;
                }
            }
        }

        return items;
    }

    /**
     * Asks for the first page of at most pageSize matches within the stored city; the result goes
     * to KeywordPoiSearchListener.
     */
    private void searchPoi(String searchKey) {
        PoiSearch.Query query = new PoiSearch.Query(searchKey, "", city);
        query.setPageSize(pageSize);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(new KeywordPoiSearchListener(this));
        poiSearch.searchPOIAsyn();
    }

    private void startLocating() {
        FMApplication context = FMApplication.getInstance();
        // A new client is built on each call, on the application context, and set up for a single
        // high-accuracy fix with address.
        AMapLocationClient locationClient = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        //设置是否只定位一次
        option.setOnceLocation(true);
        //设置是否强制刷新WIFI
        option.setWifiActiveScan(true);
        //设置是否允许模拟位置
        option.setMockEnable(false);
        option.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(option);
        // 设置定位监听
        locationClient.setLocationListener(new LocationListener(this));
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public List<LocationItemEntity> getLocationItems() {
        return this.locationItems;
    }

    /**
     * Searches within searchRadius of the point with an empty keyword; PoiSearchListener then
     * rebuilds locationItems. The third argument is used as the query's city.
     */
    public void searchNearby(double latitude, double longitude, String cityCode) {
        PoiSearch.Query query = new PoiSearch.Query("", "", cityCode);
        query.setPageSize(pageSize);
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(this.context, query);
        poiSearch.setOnPoiSearchListener(new PoiSearchListener(this));
        //该searchBound对象的center对象包含设置的经纬度，radius是以中心点为圆心的搜索半径
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude),
                searchRadius));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void setSelectedItem(LocationItemEntity item) {
        this.selectedItem = item;
    }

    @Override
    public void addKeyword(String keyword) {
        searchKeywords.push(keyword);

        // Only the keyword that brings the stack to size one starts a search; later ones wait
        // until KeywordPoiSearchListener handles the running one.
        if (searchKeywords.size() == 1) {
            searchPoi(keyword);
        }
    }

    @Override
    public void requestLocation() {
        // Without location permission nothing starts and the view gets no call.
        if (PermissionUtil.hasLocationPermission(context)) {
            startLocating();
        }
    }
}

/*
 * Builds the flat tree list behind CityListActivity's adapter from the channel-list response. The
 * list starts with optional current-location entries under a label, then a second label and a
 * province, city, county hierarchy. Every node gets an id from one shared counter. A failed
 * request or an empty response shows the shared no-network/empty state view, whose click listener
 * wraps this callback.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.CityEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.CountyEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.LabelEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.LocationEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.ProvinceEntity;
import cn.pelnevik.www.covermedia.data.entity.citylist.TreeEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CityListCallback extends HttpObserver<HttpResultEntity<ChannelListEntity>> {

    final CityListActivity activity;

    CityListCallback(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        // Once the activity is finishing, it skips touching its views.
        if (activity.isFinishing())
            return;
        StateViewManager.getInstance().showNoNetworkOrEmpty(activity, new SaBackClickListener(this));
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ChannelListEntity> channelListEntityHttpResultEntity) throws Exception {
        super.onSuccess(channelListEntityHttpResultEntity);
        // The loading view is hidden before the finishing check, so it is cleared even when the
        // activity is closing.
        StateViewManager.getInstance().hideLoadingView(activity);
        if (activity.isFinishing())
            return;
        if (null != channelListEntityHttpResultEntity && null != channelListEntityHttpResultEntity.getObject()) {
            ChannelListEntity entity = channelListEntityHttpResultEntity.getObject();
            List<TreeEntity> data = new ArrayList<>();
            // ids are handed out in tree order, starting at 1
            int id = 1;
            ChannelEntity city = entity.getCity_channel();
            ChannelEntity county = entity.getCounty_channel();
            if (null != city) {
                TreeEntity currentCity = new LocationEntity();
                currentCity.setData(city);
                currentCity.setId(id++);
                data.add(currentCity);
            }
            if (null != county) {
                TreeEntity currentCounty = new LocationEntity();
                currentCounty.setData(county);
                currentCounty.setId(id++);
                data.add(currentCounty);
            }
            // The label goes to index 0, above the location entries, but takes its id after them.
            // With both city and county present: city gets 1, county 2, label 3.
            if (null != city || null != county) {
                TreeEntity currentCity = new LabelEntity("\u5f53\u524d\u5b9a\u4f4d\u57ce\u5e02");
                currentCity.setId(id++);
                data.add(0, currentCity);
            }
            List<ChannelEntity> list = entity.getList();
            // With no channel list the method returns here. setItems is never called, so the
            // location entries built above are not shown.
            if (null == list) {
                return;
            }
            TreeEntity allChannel = new LabelEntity("\u5168\u90e8\u9891\u9053");
            allChannel.setId(id++);
            data.add(allChannel);
            Iterator<ChannelEntity> iterator = list.iterator();
            TreeEntity provinceEntity;
            CityEntity cityEntity;
            CountyEntity countyEntity;
            ChannelEntity provinceChild;
            ChannelEntity cityChild;
            ChannelEntity countyChild;
            // Ids are assigned depth first. For example, with no location entries and one province
            // holding city A (counties x, y) and city B: label 1, province 2, A 3, x 4, y 5, B 6.
            while (iterator.hasNext()) {
                //省级
                provinceChild = iterator.next();
                provinceEntity = new ProvinceEntity();
                provinceEntity.setData(provinceChild);
                provinceEntity.setId(id++);
                // getCity_list is read at both the province and city levels. setChildList keeps
                // the raw channel list, and setList gets the converted tree nodes.
                List<ChannelEntity> provinceList = provinceChild.getCity_list();
                provinceEntity.setChildList(provinceList);
                if (null != provinceList) {
                    List<TreeEntity> provinceTrees = new ArrayList<>();
                    Iterator<ChannelEntity> iteratorProvince = provinceList.iterator();
                    while (iteratorProvince.hasNext()) {
                        //市级
                        cityChild = iteratorProvince.next();
                        cityEntity = new CityEntity();
                        cityEntity.setData(cityChild);
                        // The city is added before its id is set. The list holds the same object,
                        // so the id still shows up there.
                        provinceTrees.add(cityEntity);
                        cityEntity.setId(id++);
                        List<ChannelEntity> cityList = cityChild.getCity_list();
                        cityEntity.setChildList(cityList);
                        // A city without a sub-list gets no setList call. A province without one
                        // likewise only gets its null child list.
                        if (null != cityList) {
                            List<TreeEntity> cityTrees = new ArrayList<>();
                            Iterator<ChannelEntity> iteratorCity = cityList.iterator();
                            while (iteratorCity.hasNext()) {
                                //县级
                                countyChild = iteratorCity.next();
                                countyEntity = new CountyEntity();
                                countyEntity.setData(countyChild);
                                countyEntity.setId(id++);
                                cityTrees.add(countyEntity);
                            }
                            cityEntity.setList(cityTrees);
                        }
                    }
                    provinceEntity.setList(provinceTrees);
                }

                data.add(provinceEntity);
            }
            activity.adapter.setItems(data);
        } else {
            // A null response or null payload shows the empty/no-network state instead of a list.
            StateViewManager.getInstance().showNoNetworkOrEmpty(activity, new SettingsItemClickListener(this));
        }
    }
}

/*
 * Observer for UploadDeviceInfoService HTTP calls whose result entity carries an untyped Object
 * payload; onSuccess adds nothing to HttpObserver's handling, and the service is only held.
 */
package cn.pelnevik.www.covermedia.service;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class UploadDeviceInfoCallback extends HttpObserver<HttpResultEntity<Object>> {
  
  final UploadDeviceInfoService service;
  
  UploadDeviceInfoCallback(UploadDeviceInfoService uploadDeviceInfoService) {
    this.service = uploadDeviceInfoService;
  }
  
  protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
    super.onSuccess(result);
  }
}

/*
 * HTTP observer for RecordService requests; success handling is left to HttpObserver's default,
 * and the service reference is only stored.
 */
package cn.pelnevik.www.covermedia.service;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class RecordCallback extends HttpObserver<HttpResultEntity<Object>> {
  
  final RecordService service;
  
  RecordCallback(RecordService recordService) {
    this.service = recordService;
  }
  
  protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
    super.onSuccess(result);
  }
}

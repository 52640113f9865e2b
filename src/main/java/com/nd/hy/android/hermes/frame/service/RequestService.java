package com.nd.hy.android.hermes.frame.service;

/**
 * 业务请求服务的基类。Actions run on RequestManager's threads, so no Android Service is started.
 */
public abstract class RequestService {
}

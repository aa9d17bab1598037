package com.brarofen.ads.sdk;

interface IAppDownloadManager {
    void setAppId(String appId);
}

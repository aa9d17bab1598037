/*
 * Adapts the Pingcoo video SDK to the VideoAd contract. onInit initialises Pingcoo with the app
 * key and secret read from the manifest meta-data keys PC_AppKey and PC_AppSecret, then starts
 * VideoAdService. show opens a video popup whose listener reports each outcome back to
 * VideoAdService.
 */
package com.dorletor.ad.libadpingcoo;

import android.content.Context;
import android.util.Log;

import com.pc.android.core.api.Pingcoo;
import com.pc.android.video.api.PingcooVideo;
import com.pc.android.video.api.VideoPlayListener;

import kengsdk.dorletor.ad.AdListener;
import kengsdk.dorletor.ad.VideoAd;
import kengsdk.dorletor.general.RUtils;
import kengsdk.dorletor.service.VideoAdService;

public class PingCooVideo extends VideoAd 
{
	private Boolean _isAdOk = false;
	public PingCooVideo(Context context) {
		super(context);
	}
	
	public PingCooVideo(Context context, AdListener adListener) {
		super(context, adListener);
	}

	@Override
	protected void onInit() 
	{
	    Log.i("KengSDK", "PingCoo广告初始化");
	    Pingcoo.getInstance().init(this.mContext,RUtils.getMetaDataKey(this.mContext,"PC_AppKey"),RUtils.getMetaDataKey(this.mContext,"PC_AppSecret"),null,null);
	    VideoAdService.start();
	}

	@Override
	public void destroy() 
	{
		
	}

	@Override
	public boolean show() 
	{
		 Log.i("KengSDK", "PingCoo视频广告显示");
		 PingcooVideo.getInstance().showPop(mContext, new VideoPlayListener()
		    {
		        @Override
		        public void onVideoRequestFail()
		        {
		        	Log.i("KengSDK", "广告获取失败");
		        	VideoAdService.onError();
		        }

		        @Override
		        public void onVideoShowFail()
		        {
		            Log.i("KengSDK", "展示失败");
		            VideoAdService.onError();
		        }

		        @Override
		        public void onVideoShowSuccess()
		        {
		           Log.i("KengSDK", "展示完毕");
		           VideoAdService.reward();
		        }
		    });
	    // True only means the popup was requested. The real result arrives later through the
	    // listener: a request or show failure leads to onError, and a show success leads to
	    // reward.
	    return true;
	}

}

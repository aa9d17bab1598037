/*
 * Adapts a rewarded video SDK to the VideoAd contract, using the app id DV_APPID and the placement
 * id DV_POS_ID from manifest meta-data. onInit registers an init listener, and
 * VideoAdService.start runs only when the SDK reports completion. show checks availability first.
 * It then plays the video and maps the play callbacks onto VideoAdService: an award success leads
 * to reward, and an award failure or play failure leads to onError.
 */
package com.dorletor.libaddianview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dianjoy.video.DianViewListener;
import com.dianjoy.video.DianViewVideo;
import com.dianjoy.video.DianViewVideoPlayListener;
import com.dianjoy.video.ScreenOrientationTpye;

import kengsdk.dorletor.ad.AdListener;
import kengsdk.dorletor.ad.VideoAd;
import kengsdk.dorletor.general.RUtils;
import kengsdk.dorletor.service.VideoAdService;

public class SDKAd extends VideoAd {

	public SDKAd(Context context) {
		super(context);
	}

	public SDKAd(Context context, AdListener adListener) {
		super(context, adListener);
	}

	@Override
	protected void onInit() 
	{
		DianViewVideo.init(this.mContext, RUtils.getMetaDataKey(this.mContext,"DV_APPID"), new DianViewListener() {

	        @Override
	        public void onVideoError(Object error) 
	        {
	            Log.i("KengSDK","DianView Error:"+error.toString());
	        }

	        @Override
	        public void onComplete(Object data) 
	        {
	            Log.i("KengSDK","DianView onComplete!");
	            // The completion callback's thread gets its own Looper so that the new Handler has
	            // a queue to post to. Looper.loop then runs the posted start call on that thread.
	            Looper.prepare();
	            new Handler().post(new Runnable() {
				@Override
				public void run() {
					VideoAdService.start();
				}});
	            Looper.loop();
	        }
	    });
		
	}

	@Override
	public void destroy() 
	{}

	@Override
	public boolean show() 
	{
		// When no video is ready for the placement, the failure is reported to VideoAdService at
		// once, so the caller gets both a false result and an onError.
		boolean canshow = DianViewVideo.canShow(this.mContext, RUtils.getMetaDataKey(this.mContext,"DV_POS_ID"));
	    if (!canshow) 
        {
            Log.i("KengSDK","暂不能播放！");
            VideoAdService.onError();
            return false;
        }
	    
	    DianViewVideo.play(this.mContext, RUtils.getMetaDataKey(this.mContext,"DV_POS_ID"), ScreenOrientationTpye.AUTO, new DianViewVideoPlayListener() {
	        @Override
	        public void onVideoPlayAwardSuccess() 
	        {
	            Log.i("KengSDK","onVideoPlayAwardSuccess");
	            ((Activity)RUtils.getContext()).runOnUiThread(new Runnable() {
	                @Override
	                public void run() 
	                {
	                   Log.i("test","获取奖励成功");
	                   VideoAdService.reward(); 
	                }
	            });
	        }

	        @Override
	        public void onVideoPlayAwardFail() 
	        {
	            Log.i("KengSDK","onVideoPlayAwardFail");
	            ((Activity)RUtils.getContext()).runOnUiThread(new Runnable() {
	                @Override
	                public void run() 
	                {
	                     VideoAdService.onError();
	                }
	            });
	        }

	        @Override
	        public void onVideoPlayClose() 
	        {
	            Log.i("KengSDK","onVideoPlayClose");
	        }

	        @Override
	        public void onVideoPlayFail() 
	        {
	            Log.i("KengSDK","onVideoPlayFail");
	            ((Activity)RUtils.getContext()).runOnUiThread(new Runnable() {
	                @Override
	                public void run() 
	                {
	                    VideoAdService.onError();
	                }
	            });
	        }

	        @Override
	        public void onVideoPlaySkip() 
	        {
	            Log.i("KengSDK","onVideoPlaySkip");
	        }

	        @Override
	        public void onVideoPlaySuccess() 
	        {
	            // A successful playback on its own grants nothing; only onVideoPlayAwardSuccess
	            // leads to a reward.
	            Log.i("KengSDK","onVideoPlaySuccess");
	        }
	    });
	    return true;
	}
}

/*
 * Wraps an interstitial ad SDK behind the Ad contract, configured from the manifest meta-data keys
 * WDJ_APPID, WDJ_SECRETKEY and WDJ_ADKEY. onInit initialises the SDK in a background AsyncTask
 * and, once that succeeds, preloads an interstitial on the UI thread. The _lock flag is state
 * shared between these steps and show. A missing key or a failed initialisation sets it, after
 * which show returns false without calling the SDK.
 */
package com.dorletor.ad.libadwandoujia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.brarofen.ads.sdk.Ads;

import kengsdk.dorletor.ad.Ad;
import kengsdk.dorletor.ad.AdListener;
import kengsdk.dorletor.general.RUtils;

@SuppressLint("NewApi")
public class LibAdWandoujia extends Ad 
{
	private Boolean _lock = false;
	public LibAdWandoujia(Context context) {
		super(context);
	}

	public LibAdWandoujia(Context context, AdListener adListener) {
		super(context, adListener);
	}

   	@Override
	protected void onInit() 
	{
		String appId = RUtils.getMetaDataKey(this.mContext,"WDJ_APPID");
		String secretKey = RUtils.getMetaDataKey(this.mContext,"WDJ_SECRETKEY");
		// A value of "none" marks a key as not configured. The SDK is then never initialised and
		// the ad stays locked.
		if(appId.equals("none") || secretKey.equals("none"))
		{	
			this._lock = true;
			return;
		}
		
		new AsyncTask<Void, Void, Boolean>() 
        {
         	 @Override
             protected void onPostExecute(Boolean result) 
         	 {
         		if(result)
       			{
         			Log.i("KengSDK","豌豆荚初始化成功");
         			Ads.preLoad(RUtils.getMetaDataKey(mContext,"WDJ_ADKEY"),Ads.AdFormat.interstitial);
       			}
       			else
       			{
       				_lock = true;
       				Log.e("KengSDK","豌豆荚初始化失败 PostExecute Error");
       			}
             }
             @Override
             protected Boolean doInBackground(Void... params) 
             {
            	try
            	{
	            	Ads.init(mContext,RUtils.getMetaDataKey(mContext,"WDJ_APPID"),RUtils.getMetaDataKey(mContext,"WDJ_SECRETKEY") );
	     	        return true;
            	}
            	catch(Exception e)
            	{
            		Log.e("KengSDK","豌豆荚初始化失败"+e);
            		_lock = true;
        			e.printStackTrace();
        			return false;
            	}
             }
        }.execute();
	}

	@Override
	public void destroy() 
	{
		
	}

	@Override
	public boolean show() 
	{
		if(_lock)
		{	
			return false;
		}
		// mContext must be an Activity here, because the SDK call takes an Activity.
		Ads.showInterstitial((Activity) mContext, RUtils.getMetaDataKey(this.mContext,"WDJ_ADKEY"));
		return true;
	}

}

/*
 * Relays timed wake-ups as app broadcasts. A start intent whose action matches the bubble action
 * or the live-update action becomes a broadcast to the matching receiver action, carrying the same
 * timer_duration and intent_code extras, so open screens can refresh without binding to the
 * service.
 */
package com.xg.shopmall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.util.AlarmUtil;
import app.util.LogUtils;

/**
 * Service轮询开启
 */
public class PollingService extends Service {  
    
    @Override  
    public void onCreate() {
    }  
      
    @Override  
    public int onStartCommand(Intent intent, int flags, int startId) { 
    	
		LogUtils.e("PollingService -- onStartCommand --");
        
		// A null intent skips all work. Missing extras default to 0 for timer_duration and -1 for
		// intent_code, and any other action sends nothing.
		if (null != intent) {
			long timerDuration = intent.getLongExtra("timer_duration", 0);
			int intentCode     = intent.getIntExtra("intent_code", -1);
			if (AlarmUtil.ACTION_BUBBLE.equals(intent.getAction())) {
				Intent bubbleAction = new Intent(BaseActivity.POLLING_UPDATE_ACTION);
				bubbleAction.putExtra("timer_duration", timerDuration);
				bubbleAction.putExtra("intent_code", intentCode);
				
				sendBroadcast(bubbleAction);
				LogUtils.e("PollingService -- onStartCommand -- ACTION_BUBBLE");

			}else if("com.xg.shopmall.service.live_update.PollingService".equals(intent.getAction())){
				Intent bubbleAction = new Intent("action_flag_refresh_coupon_live_tab");
				bubbleAction.putExtra("timer_duration", timerDuration);
				bubbleAction.putExtra("intent_code", intentCode);
				
				sendBroadcast(bubbleAction);
				LogUtils.e("PollingService -- onStartCommand -- ACTION_LIVE_UPDATE");
			}
		}
		
        // The restart mode returned is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId);  
    }  
      
    @Override  
    public void onDestroy() {  
        super.onDestroy();     
        System.out.println("Service:onDestroy");  
    } 
  
    /**
     * Returning null means the service cannot be bound, so it works only through start intents.
     */
    @Override  
    public IBinder onBind(Intent intent) {    	
        return null;  
    }    
}

/*
 * Connects the manager to SimpleClickSDK by passing each adapter call straight to the SDK's shared
 * instance, which it gets with the stored activity. load registers a new adapter only when the SDK
 * class can be found. Without that class the manager never reaches this adapter, so its direct
 * references to SimpleClickSDK are never run.
 */
package com.dalrolor.clicksdkadapter;

import android.app.Activity;
import android.view.MotionEvent;

import com.clicksdk.SimpleClickSDK;

public class ZalrilinClickSDKAdapter extends ClickSDKAdapter {
    private Activity mContext;
    static ZalrilinClickSDKAdapter mInstance;
    
    public ZalrilinClickSDKAdapter(Activity context) {
        mContext = context;
    }
    
    public static void load(ClickSDKManager manager, Activity context) {
        try {
            // forName returns the class or throws ClassNotFoundException, which is caught, so when
            // the class is absent nothing is registered.
            Class<?> clszs = Class.forName("com.clicksdk.SimpleClickSDK");
            if (clszs != null) {
                ZalrilinClickSDKAdapter adapter = new ZalrilinClickSDKAdapter(context);
                manager.registerClass(adapter);
            }

        } catch (ClassNotFoundException e) {
        }

    }
    
    /**
     * Builds a separate lazy singleton; load never uses it, so the adapter registered with the
     * manager is a different object.
     */
    public static ZalrilinClickSDKAdapter getInstance(Activity context) {
        if (mInstance == null) {
            mInstance = new ZalrilinClickSDKAdapter(context);
        }
        return mInstance;
    }
    
	@Override
	public void autoRecordAndReplayWithUI() {
		// Looks up the SDK instance on every call instead of caching it.
		SimpleClickSDK.getInstance(mContext).autoRecordAndReplayWithUI();
	}
	
	@Override
    public void setReplayActiviy(Activity activity) {
	    SimpleClickSDK.getInstance(mContext).setReplayActiviy(activity);
	}
	
	@Override
	public void recordEvent(MotionEvent event) {
	    SimpleClickSDK.getInstance(mContext).recordEvent(event);
	}

	@Override
	public void autoRunWithUIState() {
		SimpleClickSDK.getInstance(mContext).autoRunWithUIState();
	}

}

/*
 * Holds adapters and forwards each public call to all of them in registration order. The first
 * getInstance call builds the singleton and tries to register the backends whose SDK classes are
 * present. If none registers, every forwarding call does nothing.
 */
package com.dalrolor.clicksdkadapter;

import android.app.Activity;
import android.view.MotionEvent;

import java.util.LinkedList;

public class ClickSDKManager {
	private Activity mContext; 
	private static ClickSDKManager mInstance;
	private LinkedList<ClickSDKAdapter> adapters = null;
	
	/**
	 * Keeps only the first Activity passed in, and ignores the context on later calls. The null
	 * check is not synchronized.
	 */
	public static ClickSDKManager getInstance(Activity context) {
		if (mInstance == null) {
			mInstance = new ClickSDKManager(context);
			mInstance.loadAdpaters();
		}
		return mInstance;
	}
	
	public ClickSDKManager(Activity context) {
		mContext = context;
		adapters = new LinkedList<ClickSDKAdapter>();
	}
	
	public void registerClass(ClickSDKAdapter adapterClass) {
		adapters.add(adapterClass);
	}

	private void loadAdpaters() {
		try {
			// Catches Error so that a missing or broken SDK library cannot break manager creation;
			// such a failure leaves the list without this adapter.
			ZalrilinClickSDKAdapter.load(this, mContext);
		} catch (Error e) {
		}

	}

	public void autoRecordAndReplayWithUI() {
		for (int i = 0; i < adapters.size(); i++) {
			adapters.get(i).autoRecordAndReplayWithUI();
		}
	}
	
	public void setReplayActiviy(Activity activity) {
		for (int i = 0; i < adapters.size(); i++) {
			adapters.get(i).setReplayActiviy(activity);
		}
	}
	
	public void recordEvent(MotionEvent event) {
		for (int i = 0; i < adapters.size(); i++) {
			adapters.get(i).recordEvent(event);
		}
	}

	public void autoRunWithUIState() {
		for (int i = 0; i < adapters.size(); i++) {
			adapters.get(i).autoRunWithUIState();
		}		
	}

}

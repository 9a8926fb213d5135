/*
 * Start screen that requests and plays a video ad and then moves on to FortuneTellersActivity.
 * Both the played-to-end and the skipped callbacks open that activity and finish this one, so Back
 * does not return to the ad.
 */
package com.evrolix.android.tcd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cooguo.advideo.VideoAdsListener;
import com.cooguo.advideo.VideoAdsView;

public class WelcomeActivity extends Activity {

	/**
	 * Created with the activity and handed to the ad view in onCreate; the start callback does
	 * nothing.
	 */
	VideoAdsListener listener = new VideoAdsListener() {
		
		public void onPlayedCompleted() {

			Intent intent = new Intent();
			intent.setClass(WelcomeActivity.this, FortuneTellersActivity.class);
			startActivity(intent);
			
			WelcomeActivity.this.finish();

		}

		public void onStartPlay(int totalTime) {

		}

		public void onIgnorePlayback() {

			Intent intent = new Intent();
			intent.setClass(WelcomeActivity.this, FortuneTellersActivity.class);
			startActivity(intent);

			WelcomeActivity.this.finish();

		}
	}; 

	@Override
	protected void onCreate (Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		setContentView(R.layout.xml);
		VideoAdsView video = (VideoAdsView) findViewById(R.id.videoview);

		video.setVideoWidth(300);
		// The listener is attached before the request so completion or skip events reach it.
		video.setVideoAdsListener(listener);
		video.requestVideoAd();

	} 
	//显示提示
	private void showToast(String s) {
		Toast.makeText(this, s, Toast.LENGTH_LONG).show();
	}

}

// Stand-in for the video ad service's view. There is no ad server here: a request serves no ad and
// tells the listener, on the main thread, that the playback was skipped.
package com.cooguo.advideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class VideoAdsView extends View {

	private VideoAdsListener listener;

	public VideoAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoWidth(int width) {
		setMinimumWidth(width);
	}

	public void setVideoAdsListener(VideoAdsListener listener) {
		this.listener = listener;
	}

	public void requestVideoAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onIgnorePlayback();
				}
			}
		});
	}
}

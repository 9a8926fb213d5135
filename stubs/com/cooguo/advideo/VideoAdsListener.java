// Stand-in for the video ad service's listener: only the callbacks that WelcomeActivity implements.
package com.cooguo.advideo;

public interface VideoAdsListener {

	void onPlayedCompleted();

	void onStartPlay(int totalTime);

	void onIgnorePlayback();
}

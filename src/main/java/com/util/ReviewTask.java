/*
 * UI-thread task that creates a ReviewHelper with the Cocos2d-x context and calls writeReview with
 * that same context.
 */
package com.util;

import org.cocos2dx.lib.Cocos2dxActivity;

final class ReviewTask implements Runnable {
	final JniUtil owner;
	ReviewTask(JniUtil jniutil)
	{
		owner = jniutil;
	}

	public final void run()
	{
		com.google.a.a.ReviewHelper reviewHelper = new com.google.a.a.ReviewHelper(Cocos2dxActivity.getContext());
		reviewHelper.writeReview(Cocos2dxActivity.getContext());
	}
}

/*
 * UI-thread task that opens the more-games dialog through DialogLauncher on JniUtil's stored
 * activity.
 */
package com.util;

import com.brilanix.dialog.DialogLauncher;

final class MoreDialogTask implements Runnable {
	
	final JniUtil owner;
	
	MoreDialogTask(JniUtil jniutil)
	{
		owner = jniutil;
	}

	public final void run()
	{
		DialogLauncher dialog = new DialogLauncher(JniUtil.activity);
		dialog.showMoreDialog();
	}
}

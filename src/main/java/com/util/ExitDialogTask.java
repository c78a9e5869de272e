/*
 * Builds and shows a Yes/No exit confirmation dialog with one listener per button; JniUtil posts
 * it with runOnUiThread because dialogs must be shown on the UI thread.
 */
package com.util;

import android.app.AlertDialog;

final class ExitDialogTask implements Runnable {
	final JniUtil owner;

	ExitDialogTask(JniUtil jniutil) {
		owner = jniutil;
	}

	public final void run() {
		// Relies on JniUtil.init having set the static activity.
		AlertDialog.Builder dialog = new AlertDialog.Builder(
				JniUtil.activity);
		dialog.setTitle("Alert").setMessage("Are you sure exit game?")
				.setPositiveButton("Yes", new ExitConfirmListener(this))
				.setNegativeButton("No", new ExitCancelListener(this))
				.show();
	}
}

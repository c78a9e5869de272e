/*
 * Handles the exit dialog's negative button by only dismissing the dialog, so the game keeps
 * running.
 */
package com.util;

import android.content.DialogInterface;

final class ExitCancelListener implements android.content.DialogInterface.OnClickListener {
	final ExitDialogTask exitTask;
	ExitCancelListener(ExitDialogTask task)
	{
		exitTask = task;
	}
	public final void onClick( DialogInterface dialog, int id)
	{
		dialog.dismiss();
	}
}

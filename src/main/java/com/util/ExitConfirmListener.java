/*
 * Handles the exit dialog's positive button by closing the dialog and then ending the app.
 */
package com.util;

import android.content.DialogInterface;

final class ExitConfirmListener implements android.content.DialogInterface.OnClickListener
{
	
	final ExitDialogTask exitTask;
	ExitConfirmListener(ExitDialogTask task)
	{
		exitTask = task;
	}
	
	public final void onClick( DialogInterface dialog, int id)
	{
		// Dismiss first, then kill this app's own process by its pid.
		dialog.dismiss();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

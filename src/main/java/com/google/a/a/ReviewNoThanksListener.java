package com.google.a.a;

import android.content.DialogInterface;

/**
 * "No thanks" button of the rating dialog. It closes the dialog and saves today's date, which
 * makes reviewGooglePaly skip the dialog for the rest of that day.
 */
final class ReviewNoThanksListener implements DialogInterface.OnClickListener {
    final ReviewHelper reviewHelper;

    ReviewNoThanksListener(ReviewHelper reviewHelper) {
        this.reviewHelper = reviewHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PreferenceUtil.setString(
                reviewHelper.context,
                "SHARE_KEY_REVIEW_SHOW_DATE",
                ReviewHelper.currentDate()
        );
    }
}

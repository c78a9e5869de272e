package com.google.a.a;

import android.content.DialogInterface;

/**
 * OK button of the rating dialog. It opens the store page, then marks the app as rated whatever
 * writeReview returned, so reviewGooglePaly never shows the dialog again.
 */
final class ReviewOkListener implements DialogInterface.OnClickListener {
    final ReviewHelper reviewHelper;

    ReviewOkListener(ReviewHelper reviewHelper) {
        this.reviewHelper = reviewHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        reviewHelper.writeReview(reviewHelper.context);
        PreferenceUtil.setBoolean(reviewHelper.context, "SHARE_KEY_REVIEWED", true);
        dialog.dismiss();
    }
}

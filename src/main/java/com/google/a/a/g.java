package com.google.a.a;

import android.content.DialogInterface;

final class g implements DialogInterface.OnClickListener {
    final f a;

    g(f reviewHelper) {
        this.a = reviewHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.writeReview(a.a);
        i.setBoolean(a.a, "SHARE_KEY_REVIEWED", true);
        dialog.dismiss();
    }
}

package com.google.a.a;

import android.content.DialogInterface;

final class h implements DialogInterface.OnClickListener {
    final f a;

    h(f reviewHelper) {
        this.a = reviewHelper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        i.setString(
                a.a,
                "SHARE_KEY_REVIEW_SHOW_DATE",
                f.b()
        );
    }
}

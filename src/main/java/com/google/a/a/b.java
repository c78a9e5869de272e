package com.google.a.a;

import android.os.Handler;
import android.os.Message;

final class b extends Handler {
    final a a;

    b(a manager) {
        this.a = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // sent when the banner failed to load
            case 700: {
                a.showBanner();
                break;
            }
            default:
                break;
        }
    }

}

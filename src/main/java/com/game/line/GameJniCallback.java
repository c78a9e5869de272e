/*
 * Extends the activity game bridge for GameMain. It gives native game code a rank callback that
 * ignores its arguments, and a local-action hook that passes every action to the superclass before
 * checking it against the known action codes.
 */
package com.game.line;

import android.app.Activity;

import com.util.ActivityGameBridge;

final class GameJniCallback extends ActivityGameBridge {
    final GameMain gameMain;

    GameJniCallback(GameMain gameMain, Activity activity) {
        super(activity);
        this.gameMain = gameMain;
    }

    @Override
    public final void jniCallRank(int mode, int maxscore, int year, int n) {

    }

    @Override
    public final void localJniCall(int action) {
        // The superclass always sees the action first, whatever the checks below do.
        super.localJniCall(action);
        if (ACTION_INTERSTITIAL_AD == action) {


        } else if (ACTION_SAVE_GAME == action) {


        } else if (ACTION_PAY_RESULT == action) {


        } else if (ACTION_PAY_REQUEST == action) {


        }
    }
}

/*
 * Hosts the native game as a Cocos2d-x activity. It loads the native library, creates an OpenGL
 * surface, and passes a JNI callback bridge to JniUtil. It then forwards the pause, resume and
 * destroy lifecycle events to JniUtil after the framework has handled them.
 */
package com.game.line;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.util.GameBridge;
import com.util.JniUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameMain extends Cocos2dxActivity {
    static {
        // The static block runs once, when the class loads and before any instance exists, so
        // native methods can resolve by the time onCreate calls into the engine.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Field initializers run before onCreate, so the bridge already exists when it is handed to
     * JniUtil.init.
     */
    private GameBridge callback = new GameJniCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("GameMain", ">>>>>>>>>>>data:");
        JniUtil.init(callback, this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // This asks for a 16-bit RGB565 colour buffer with no alpha, a 16-bit depth buffer and an
        // 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JniUtil.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // For the back key this returns false without calling super.onKeyDown, so the
                // activity's default back handling never runs from this method.
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JniUtil.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JniUtil.onResume();
    }
}

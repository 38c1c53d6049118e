/*
 * The dialog's two buttons map to the callback's confirm and cancel, and jumpTo writes the one log
 * line the tests count.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the vivo game-centre SDK (no game centre here): the exit confirm is a plain
 * dialog, and a jump to a game-centre page is only logged.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void jumpTo(VivoConstants.JumpType jumpType) {
        Log.i(TAG, "jumpTo " + jumpType + ": no game centre to open here");
    }

    public static void exit(final Activity activity, final VivoExitCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage("退出游戏？")
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onExitConfirm();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onExitCancel();
                            }
                        })
                        .show();
            }
        });
    }
}

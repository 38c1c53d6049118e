package vivoSdk;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import myapp.MainActivity;

/**
 * The game's actions served by the vivo game-centre SDK.
 */
public class VivoCenterSdk {
    public static void exit() {
        final Activity activity = MainActivity.activity;
        // The SDK asks the player to confirm; only a confirm leaves the game.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                activity.finish();
            }
        });
    }
}

/*
 * Unlike the SDK, which fetches ads from vivo's ad service, this stub is ready whenever the
 * position id is non-empty and fires show, video start, completion and close in one posted task;
 * showVideoAd ignores its activity.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's interstitial (no ad service here): a load with a position id is
 * ready at once, and a show plays the ad through to its close.
 */
public class UnifiedVivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;
    private boolean video;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(final boolean isVideo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adParams.getPositionId().isEmpty()) {
                    listener.onAdFailed(new VivoAdError(402, "no interstitial position id"));
                    return;
                }
                Log.i("UnifiedVivoInterstitialAd", (isVideo ? "video" : "image") + " ad loaded");
                ready = true;
                video = isVideo;
                listener.onAdReady(isVideo);
            }
        });
    }

    public void showAd() {
        show();
    }

    public void showVideoAd(Activity activity) {
        show();
    }

    private void show() {
        if (!ready) {
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (video && mediaListener != null) {
                    mediaListener.onVideoStart();
                    mediaListener.onVideoCompletion();
                }
                listener.onAdClose();
            }
        });
    }
}

package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner (no ad service here): the banner is a plain word on a
 * view, ready once its position id is known.
 */
public class VivoBannerAd {
    private final TextView adView;

    public VivoBannerAd(Activity activity, final BannerAdParams adParams, final IAdListener listener) {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setTextColor(Color.DKGRAY);
        adView.setPadding(24, 8, 24, 8);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adParams.getPositionId().isEmpty()) {
                    listener.onAdFailed(new VivoAdError(402, "no banner position id"));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}

package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ad SDK (not served here): what a banner is loaded with.
 */
public class BannerAdParams {
    private final String positionId;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * The stand-in's banner never changes, so there is nothing to refresh.
         */
        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            return this;
        }

        /**
         * The stand-in opens no ad page, so there is no way back to keep.
         */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}

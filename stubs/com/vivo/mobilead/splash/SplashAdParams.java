/* Stand-in for the vivo ad SDK's splash parameters. */
package com.vivo.mobilead.splash;

public class SplashAdParams {
    final Builder values;

    SplashAdParams(Builder values) { this.values = values; }

    public static class Builder {
        final String posId;
        /**
         * Never read here, so loads never time out, unlike the vivo SDK.
         */
        int fetchTimeout;
        String appTitle = "", appDesc = "";

        public Builder(String posId) { this.posId = posId; }

        public Builder setFetchTimeout(int ms) { fetchTimeout = ms; return this; }

        public Builder setAppTitle(String title) { appTitle = title; return this; }

        public Builder setAppDesc(String desc) { appDesc = desc; return this; }

        public SplashAdParams build() { return new SplashAdParams(this); }
    }
}

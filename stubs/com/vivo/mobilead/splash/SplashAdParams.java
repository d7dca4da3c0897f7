/* Stand-in for the vivo ad SDK's splash parameters (outside code that no registry serves). */
package com.vivo.mobilead.splash;

public class SplashAdParams {
    final String posId;
    final int fetchTimeout;
    final String appTitle;
    final String appDesc;

    SplashAdParams(Builder b) {
        posId = b.posId;
        fetchTimeout = b.fetchTimeout;
        appTitle = b.appTitle;
        appDesc = b.appDesc;
    }

    public static class Builder {
        private final String posId;
        private int fetchTimeout;
        private String appTitle = "";
        private String appDesc = "";

        public Builder(String posId) { this.posId = posId; }

        public Builder setFetchTimeout(int ms) { fetchTimeout = ms; return this; }

        public Builder setAppTitle(String title) { appTitle = title; return this; }

        public Builder setAppDesc(String desc) { appDesc = desc; return this; }

        public SplashAdParams build() { return new SplashAdParams(this); }
    }
}

/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no package registry here serves.
 * Describes the ad slot to load: its code id and an optional media extra (e.g. the channel).
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final String mediaExtra;

    private AdSlot(String codeId, String mediaExtra) {
        this.codeId = codeId;
        this.mediaExtra = mediaExtra;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public static class Builder {
        private String codeId;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, mediaExtra);
        }
    }
}

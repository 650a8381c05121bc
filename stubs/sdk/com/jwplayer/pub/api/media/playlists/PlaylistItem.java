// Stand-in for the unserved JW Player SDK: one video of a playlist (the stand-in plays no media, so it keeps no file, image or id).
package com.jwplayer.pub.api.media.playlists;

public class PlaylistItem {

    private final String title;
    private final double startTime;
    private final int duration;

    private PlaylistItem(Builder builder) {
        title = builder.title;
        startTime = builder.startTime;
        duration = builder.duration;
    }

    public String getTitle() {
        return title;
    }

    public double getStartTime() {
        return startTime;
    }

    /** Length in seconds; 0 when unknown, and then the stand-in player never completes. */
    public int getDuration() {
        return duration;
    }

    public static class Builder {

        private String title;
        private double startTime;
        private int duration;

        public Builder mediaId(String mediaId) {
            return this;
        }

        public Builder image(String image) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder file(String file) {
            return this;
        }

        public Builder startTime(double startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}

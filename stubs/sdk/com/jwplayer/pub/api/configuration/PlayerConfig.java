// Stand-in for the unserved JW Player SDK.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the playlist; JW Player's config also holds autostart and more.
 */
public class PlayerConfig {

    private final List<PlaylistItem> playlist;

    private PlayerConfig(List<PlaylistItem> playlist) {
        this.playlist = playlist;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public static class Builder {

        private List<PlaylistItem> playlist = new ArrayList<>();

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(playlist);
        }
    }
}

package unnamed;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

/**
 * Contains a pair of playlists - a MasterPlaylist and a media playlist.
 * Instances of this class immutable.
 */
public final class PlaylistPair {
    /**
     * Both fields are final and assigned once in the constructor; null arguments are stored as
     * given.
     */
    public final MasterPlaylist masterPlaylist;
    public final HlsMediaPlaylist mediaPlaylist;

    public PlaylistPair(MasterPlaylist masterPlaylist, HlsMediaPlaylist mediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.mediaPlaylist = mediaPlaylist;
    }
}

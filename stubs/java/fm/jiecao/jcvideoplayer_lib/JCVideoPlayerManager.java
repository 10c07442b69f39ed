// Stand-in for JieCaoVideoPlayer's JCVideoPlayerManager (fm.jiecao.jcvideoplayer_lib), as this app
// uses it. Written for this app: knows the player that owns the media (first floor) and, while the
// video is shown full screen, the full-screen player (second floor).
package fm.jiecao.jcvideoplayer_lib;

public class JCVideoPlayerManager {
    private static JCVideoPlayer sFirstFloor;
    private static JCVideoPlayer sSecondFloor;

    /** The full-screen player, or null when nothing is full screen. */
    public static JCVideoPlayer getSecondFloor() {
        return sSecondFloor;
    }

    /** The player on screen for the current video: the full-screen one if any. */
    public static JCVideoPlayer getCurrentJcvd() {
        return sSecondFloor != null ? sSecondFloor : sFirstFloor;
    }

    static JCVideoPlayer getFirstFloor() {
        return sFirstFloor;
    }

    static void setFirstFloor(JCVideoPlayer player) {
        sFirstFloor = player;
    }

    static void setSecondFloor(JCVideoPlayer player) {
        sSecondFloor = player;
    }
}

// Stand-in for JieCaoVideoPlayer's JCUserAction (fm.jiecao.jcvideoplayer_lib), as this app uses it.
// Written for this app: told of each change of a player's playback, with the player's URL, screen
// and the objects given to setUp (the app passes a title and a story id).
package fm.jiecao.jcvideoplayer_lib;

public interface JCUserAction {
    /** Playback started from the beginning. */
    int ON_START = 0;
    /** Playback was paused. */
    int ON_PAUSE = 3;
    /** Paused playback went on. */
    int ON_RESUME = 4;
    /** The video played to its end. */
    int ON_AUTO_COMPLETE = 6;
    /** The player went full screen. */
    int ON_ENTER_FULLSCREEN = 7;
    /** The player left full screen. */
    int ON_QUIT_FULLSCREEN = 8;

    void onEvent(int type, String url, int screen, Object... objects);
}

// Stand-in for JCSmallVideoPlayerStandard, a class of this app's fork of JieCaoVideoPlayer
// (fm.jiecao.jcvideoplayer_lib). Written for this app: the player of the short-video pages, which
// fill the screen and usually loop. It shows the cover and the picture only: a tap on the picture
// pauses or plays, and there is no bar, title or full screen. On mobile data it shows a short tip
// instead of the notice of the other players.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

public class JCSmallVideoPlayerStandard extends JCVideoPlayerStandard {
    /** Set by the app once the mobile-data tip was shown. */
    public static boolean WIFI_TIP_TOAST_SHOWED = false;

    public JCSmallVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        topContainer.setVisibility(GONE);
        textureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClick();
            }
        });
        updateViews();
    }

    /** The tip that the video now plays on mobile data. */
    public void showWifiDialog2() {
        Toast.makeText(getContext(), "当前为非WiFi网络，播放将消耗流量", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        bottomContainer.setVisibility(GONE);
        startButton.setVisibility(currentState == CURRENT_STATE_PLAYING
                || currentState == CURRENT_STATE_PREPARING ? GONE : VISIBLE);
    }
}

/*
 * Plays one video in a JCVideoPlayer, taking its source from the "imgurl" argument as either a web
 * address or a local file path.
 */
package hk.zalnora.news.bjh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import hk.zalnora.news.R;

import java.io.File;

public class BaoLiaoVideoFragment extends Fragment{

    private JCVideoPlayer jcvideo;
    private LinearLayout ll_content;
    private Button bt_start;
    private String imgurl;

    public static BaoLiaoVideoFragment newInstance(String img){
        BaoLiaoVideoFragment fragment = new BaoLiaoVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("imgurl",img);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bao_liao_video, container, false);
        initview(view);
        return view;
    }

    private void initview(View view) {
        imgurl=getArguments().getString("imgurl");
        // Any value containing "http" goes to the player unchanged. Anything else is treated as a
        // file path and passed as an absolute path, so a relative path is resolved against the
        // process's working directory.
        if(imgurl.contains("http")){
            jcvideo = (JCVideoPlayer) view.findViewById(R.id.videoplayer);
            jcvideo.setUp(imgurl, 1,
            "");
        }else{
        // The player view is looked up in each branch separately, so the lookup always happens
        // before setUp.
        File file = new File(imgurl);
        jcvideo = (JCVideoPlayer) view.findViewById(R.id.videoplayer);
        jcvideo.setUp(file.getAbsolutePath(), 1,
                "");
        }
    }

}

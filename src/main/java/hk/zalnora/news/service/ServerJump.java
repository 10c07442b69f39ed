/*
 * Turns a tap on one service-grid entry into navigation, chosen by the entry's type string. Types
 * "1", "2" and "3" open IndustryNewsActivity with a fixed column ID. "4" opens
 * ServiceWebViewActivity, "01" opens WenZhengActivity and "5" opens NewWebActivity. Any other type
 * does nothing. The caller supplies the list and position when constructing the object, then calls
 * jump.
 */
package hk.zalnora.news.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import hk.zalnora.news.R;
import hk.zalnora.news.service.servicebean.NewServiceProgram;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class ServerJump {
    public ArrayList<NewServiceProgram.NewlistBean> newlistbeans;
    public Activity mactivity;
    public int position;
    public Application context;
    /**
     * Filled by the type "4" branch of jump just before qqWebView reads them.
     */
    private String lifeUrl = "";
    private String title = "";
    private String shareUrl = "";
    public ServerJump(ArrayList<NewServiceProgram.NewlistBean> newlistbeans, Activity mactivity, int position) {
        this.newlistbeans = newlistbeans;
        this.mactivity=mactivity;
        this.position=position;
    }

    /**
     * Casts context to Activity, so passing an application or service context throws
     * ClassCastException.
     */
    public ServerJump(ArrayList<NewServiceProgram.NewlistBean> newlistbeans, Context context, int position) {
        this.newlistbeans = newlistbeans;
        this.mactivity=(Activity) context;
        this.position=position;
    }

    /**
     * position must be a valid index and the entry's type non-null, otherwise get or equals
     * throws. Types are compared as exact strings, so "01" and "1" go to different screens.
     */
    public void jump(){
        if (newlistbeans.get(position).getType().equals("1")){
            Intent intent = new Intent();
            intent.setClass(mactivity, IndustryNewsActivity.class);
            // Each of types "1", "2" and "3" differs only in this column ID.
            intent.putExtra("columnId","5ba1f926e4b0976ea0d9a0fc");
            mactivity.startActivity(intent);
        }else if(newlistbeans.get(position).getType().equals("3")){
            Intent intent = new Intent();
            intent.setClass(mactivity, IndustryNewsActivity.class);
            intent.putExtra("columnId","5cdcbf6e0f90afb856fc0e01");
            mactivity.startActivity(intent);
        }else if(newlistbeans.get(position).getType().equals("2")){
            Intent intent = new Intent();
            intent.setClass(mactivity, IndustryNewsActivity.class);
            intent.putExtra("columnId","5bea3e050f907e5b147c663c");
            mactivity.startActivity(intent);
        }else if(newlistbeans.get(position).getType().equals("4")){ //外链
            // Copies the external link's fields into instance state for qqWebView.
            lifeUrl=newlistbeans.get(position).getHref();
            title=newlistbeans.get(position).getTitle();
            shareUrl=newlistbeans.get(position).getShareUrl();
            qqWebView();
        }else if(newlistbeans.get(position).getType().equals("01")){ //投诉建议
            Intent intent=new Intent();
            intent.setClass(mactivity, WenZhengActivity.class);
            mactivity.startActivity(intent);

        }else if(newlistbeans.get(position).getType().equals("5")){ //订阅


            // Unlike type "4", this opens NewWebActivity and sets no custom transition animation.
            Intent intent =new Intent(mactivity, NewWebActivity.class);
            Bundle bundle =new Bundle();
            bundle.putString("title",newlistbeans.get(position).getTitle());
            bundle.putString("storyUrl",newlistbeans.get(position).getHref());
            shareUrl=newlistbeans.get(position).getShareUrl();
            // The share key is added only when non-empty, so the target screen can tell that no
            // share link exists.
            if (!StringUtils.isEmpty(shareUrl)){
                bundle.putString("shareUrl",shareUrl);
            }
            intent.putExtras(bundle);
            mactivity.startActivity(intent);
        }
    }

    /**
     * Same extras as the fragment's helper; the slide animation is applied right after
     * startActivity so it affects this transition.
     */
    private void qqWebView() {
        Intent intent = new Intent(mactivity, ServiceWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("storyUrl", lifeUrl);
        if (!StringUtils.isEmpty(shareUrl)) {
            bundle.putString("shareUrl", shareUrl);
        }
        intent.putExtras(bundle);
        mactivity.startActivity(intent);
        mactivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }


}

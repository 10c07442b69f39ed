/*
 * Shows a full-width banner from the news item's cover whose first tag is "special", and sizes the
 * image view before loading. The cover's own width and height, scaled to the screen width, give
 * the view's height. A fifth of the width is used when no height can be derived.
 */
package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.utils.CommonUtil;

import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 大特效
 */
public class BjhSpecialBigHolder extends BjhBaseListHolder {
    private ImageView iv_background;

    public BjhSpecialBigHolder(View itemView) {
        super(itemView);
        iv_background = (ImageView)itemView.findViewById(R.id.iv_background);
    }

    /**
     * Nothing is bound when the covers list is null, so the view keeps its previous image and
     * size.
     */
    @Override
    public void setData(BjhNewsBean bean, int position, Context aty) {
        //设置数据
        if(bean.getCovers() !=null){
            //获取图片链接
            String url = null;
            if(bean.getCovers() != null&&bean.getCovers().size()>0){
                // Every cover is checked, so when several are tagged "special" the last one
                // supplies the URL. url stays null when none matches.
                for(int i=0;i<bean.getCovers().size();i++){
                    // The isEmpty check guards get(0). getTags() itself must not be null.
                    if(!bean.getCovers().get(i).getTags().isEmpty()&&"special".equals(bean.getCovers().get(i).getTags().get(0))){
                        url = bean.getCovers().get(i).getUrl();
                    }

                }
            }
                //tag是special结合宽高设置
            int width = CommonUtil.getScreenWidth(aty);
            int height = getHeight(bean, width);
            // A height of 0 means no usable special cover size. Example: a 1080-pixel-wide screen
            // then gets a 1080 by 216 view.
            if(height != 0){
                    ViewGroup.LayoutParams layoutParams = iv_background.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = width;
                    iv_background.setLayoutParams(layoutParams);
            }else{
                ViewGroup.LayoutParams layoutParams = iv_background.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width/5;
                iv_background.setLayoutParams(layoutParams);
            }
            Glide.with(aty).load(url).skipMemoryCache(false).dontAnimate().fitCenter().into(iv_background);
        }
    }
    /**
     * Computes the banner height from the same last matching "special" cover used for the URL, or
     * returns 0 when none has a non-zero width.
     */
    private int getHeight(BjhNewsBean bean,int width){
        int height = 0;
        if(bean.getCovers() != null&&bean.getCovers().size()>0){
            for(int i=0;i<bean.getCovers().size();i++){
                if(!bean.getCovers().get(i).getTags().isEmpty()&&"special".equals(bean.getCovers().get(i).getTags().get(0))&&
                        !StringUtils.isEmpty(String.valueOf(bean.getCovers().get(i).getWidth()))&&
                        !StringUtils.isEmpty(String.valueOf(bean.getCovers().get(i).getHeight()))&&
                        bean.getCovers().get(i).getWidth() != 0){
                    // Multiplying before dividing keeps integer precision. Example: a 750 by 300
                    // cover on a 1080-pixel screen gives 300 * 1080 / 750 = 432.
                    height = bean.getCovers().get(i).getHeight() * width /bean.getCovers().get(i).getWidth();
                }
            }
        }
        return height;
    }
}

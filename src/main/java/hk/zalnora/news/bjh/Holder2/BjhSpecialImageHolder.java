package hk.zalnora.news.bjh.Holder2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.utils.CommonUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 特效图
 */
public class BjhSpecialImageHolder extends BjhBaseListHolder {
    /**
     * Holder for a cover image shown at full screen width with an optional comment below it.
     */
    private ImageView iv_background;
    private TextView tv_comment;

    public BjhSpecialImageHolder(View itemView) {
        super(itemView);
        iv_background = (ImageView)itemView.findViewById(R.id.iv_background);
        tv_comment = (TextView)itemView.findViewById(R.id.tv_comment);
    }

    @Override
    public void setData(BjhNewsBean bean, int position, Context aty) {
        if(bean.getCoverImageUrl() !=null){
            String url = bean.getCoverImageUrl();
            // Stays {0, 0} when the size lookup throws. A width of 0 then skips resizing, and the
            // view keeps its current layout params.
            int[] widthAndHeight = new int[2];
            try {
                 widthAndHeight = geturlimg(url);
            }catch (Exception e){
                e.printStackTrace();
            }
            int width,height;
            width = widthAndHeight[0];
            height = widthAndHeight[1];
            if(width != 0){
                int screenWidth = CommonUtil.getScreenWidth(aty);
                // Scales the height by the width ratio: an 800x400 image on a 1080 px screen gives
                // 400*1080/800 = 540.
                int screenHeight = height*screenWidth/width;
                ViewGroup.LayoutParams layoutParams = iv_background.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = screenHeight;
                iv_background.setLayoutParams(layoutParams);
            }
            Glide.with(aty).load(url).into(iv_background);
            // The comment is shown only when it is non-empty and hidden otherwise.
            if(!StringUtils.isEmpty(bean.getComment())){
                tv_comment.setText(bean.getComment());
                tv_comment.setVisibility(View.VISIBLE);
            }else{
                tv_comment.setVisibility(View.GONE);
            }
        }
    }
    //获取网络图片的宽高
    public  int[] geturlimg(String imgurl) throws Exception{
        int width_height[] = new int[2];
        HttpURLConnection connection = (HttpURLConnection) new URL(imgurl).openConnection();
        connection.setDoInput(true);
        connection.connect();
        InputStream inputStream = connection.getInputStream();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                width_height[0]=bitmap.getWidth();
                width_height[1]=bitmap.getHeight();
                // Only the dimensions are kept, so the decoded pixels are released right away.
                bitmap.recycle();
            }
        } finally {
            inputStream.close();
            connection.disconnect();
        }
        return width_height;
    }
}

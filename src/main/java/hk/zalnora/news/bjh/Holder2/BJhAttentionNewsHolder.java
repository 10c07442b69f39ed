/*
 * Binds one news item from a followed publisher into a list row. It fills in the publisher name
 * and avatar, shows a play overlay for some content types, loads a rounded cover picked from the
 * tagged cover images, and sets the title. It also wires taps to the publisher page, the comment
 * screen and the share sheet. setData is the only entry point, and it rewrites each of these views
 * on every call, so a recycled row does not keep the last item's text, cover or visibility. Each
 * bind also refreshes the app version name and a user or machine id into fields. The inner
 * GlideRoundTransform redraws a loaded bitmap with rounded corners at its own size.
 */
package hk.zalnora.news.bjh.Holder2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.activity.NewsCommentActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.BjhNewsEntityChangeUtil;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity2.BjhNewsBean;
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.aframe.utils.StringUtils;

/**
 * 已关注用户和用户图文主页
 */

public class BJhAttentionNewsHolder extends BjhBaseListHolder {

    /**
     * Cover image view; it is cleared when no cover request is issued for the item.
     */
    private ImageView iv_view3;
    private TextView tv_title;
    private CircleImageView civ_head;
    private TextView tv_name;
    private ImageView iv_like;
    private ImageView iv_more;
    private ImageView iv_comment;
    private CenterCrop centerCrop;
    private GlideRoundTransform glideRoundTransform;
    private ImageView play_image;
    /**
     * Version name of the installed package, looked up again on every bind; "1.0" when the lookup
     * fails.
     */
    private String mVersion;
    /**
     * Uuid of the logged-in user, or the device's machine id when nobody is logged in; reassigned
     * on every bind.
     */
    private String uid;
    private User user;


    /**
     * Views are looked up once per holder and reused for each item bound to it; the inner
     * transform built here uses a 5 dp radius.
     */
    public BJhAttentionNewsHolder(View itemView) {
        super(itemView);
        iv_view3 = (ImageView) itemView.findViewById(R.id.iv_view3);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        civ_head = (CircleImageView) itemView.findViewById(R.id.civ_head);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
        iv_more = (ImageView) itemView.findViewById(R.id.iv_more);
        iv_comment = (ImageView) itemView.findViewById(R.id.iv_comment);
        centerCrop = new CenterCrop(itemView.getContext());
        glideRoundTransform = new GlideRoundTransform(itemView.getContext(),5);
        play_image = (ImageView) itemView.findViewById(R.id.play_image);
    }

    @Override
    public void setData(final BjhNewsBean entity, int position, final Context aty) {
        // A missing publisher hides both name and avatar; otherwise each of the two hides on its
        // own when its value is empty, so a row can show an avatar without a name.
        if(entity.getMpsPublisher()!=null){
            if(!StringUtils.isEmpty(entity.getMpsPublisher().getName())){
                tv_name.setText(entity.getMpsPublisher().getName());
                tv_name.setVisibility(View.VISIBLE);
            }else{
                tv_name.setVisibility(View.GONE);
            }

            if(!StringUtils.isEmpty(entity.getMpsPublisher().getAvatarUrl())){
                civ_head.setVisibility(View.VISIBLE);
                Glide.with(aty).load(entity.getMpsPublisher().getAvatarUrl()).into(civ_head);
            }else{
                civ_head.setVisibility(View.GONE);
            }
        }else{
            tv_name.setVisibility(View.GONE);
            civ_head.setVisibility(View.GONE);
        }

        // Only content types 3, 5 and 7 show the play overlay; every other type hides it
        // explicitly so a recycled row does not keep it.
        if(entity.getContentType()==3 || entity.getContentType()==5 ||entity.getContentType()==7){
            play_image.setVisibility(View.VISIBLE);
        }else{
            play_image.setVisibility(View.GONE);
        }

        // Tapping the avatar or the name opens the publisher detail screen with the publisher uuid
        // under the key "uuid"; the publisher is read from the entity at click time, not at bind
        // time.
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhPublisherDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("uuid", entity.getMpsPublisher().getUuid());
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhPublisherDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("uuid", entity.getMpsPublisher().getUuid());
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });

        // Stays false when covers or coverImages is null or coverImages is empty, which sends the
        // row to the clearing branch below.
        boolean coverLoaded = false;
        if(entity.getCovers()!=null && entity.getCoverImages()!=null){
            // Maps the first tag of each cover image to its url, skipping images with no tags; a
            // later image with the same tag overwrites an earlier one, e.g. tags [big], [small],
            // [big] leave the third url under "big".
            Map map = new HashMap();
            if(entity.getCoverImages().size()>0){
                for(int i = 0 ;i<entity.getCoverImages().size();i++){
                    if(entity.getCoverImages().get(i).getTags().isEmpty()){
                        continue;
                    }
                     map.put(entity.getCoverImages().get(i).getTags().get(0),entity.getCoverImages().get(i).getUrl());
                }
                // Only the "big" entry is used; imageurl is null when no image carries that tag,
                // yet coverLoaded is still set to true.
                String imageurl =  (String) map.get("big");
                // Center-crops first and then rounds the corners with the 5 dp transform from the
                // Wiget package, showing the placeholder drawable while the load runs.
                Glide.with(aty)
                        .load(imageurl)
                        .transform(new CenterCrop(aty),new hk.zalnora.news.bjh.Wiget.GlideRoundTransform(aty, 5))
                        .placeholder(R.drawable.icondefault_1xx)
                        .into(iv_view3);
                coverLoaded = true;
            }
        }
        // Cancels any request still bound to the view and drops its drawable, so a recycled row
        // does not show the previous item's cover.
        if(!coverLoaded){
            Glide.clear(iv_view3);
            iv_view3.setImageDrawable(null);
        }

        // An empty title is written as "" rather than skipped, so text from a recycled row is
        // overwritten.
        if(!StringUtils.isEmpty(entity.getTitle())){
            tv_title.setText(entity.getTitle());
        }else{
            tv_title.setText("");
        }

        // Converts the bean to a BJHNewsEntity, then round-trips it through Gson JSON into a
        // NewsEntity, so only fields whose JSON names match carry over; it is passed under
        // "ServiceEntity" with the keyboard flag off.
        iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                BJHNewsEntity newsEntity = BjhNewsEntityChangeUtil.getNewsEntity(entity);
                Gson gson = new Gson();
                NewsEntity newsEntity1 = gson.fromJson(gson.toJson(newsEntity),NewsEntity.class);
                bundle.putSerializable("ServiceEntity", newsEntity1);
                bundle.putBoolean("showIME", false);
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });

        // The share helper receives the context cast to Activity, so this holder must be bound
        // with an Activity context or the tap throws ClassCastException.
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BjhShareUtils bjhShareUtils = new BjhShareUtils();
                bjhShareUtils.btnShareClickCenter((Activity)aty,entity);
            }
        });

        // GET_CONFIGURATIONS is requested, but only versionName is read from the result.
        PackageManager pm = aty.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(aty.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            this.mVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            mVersion = "1.0";
        }
        // A logged-in user is identified by the uuid from the stored login info; otherwise the
        // device's machine id is used.
        if (UserLogic.isLogin(aty)) {
            user = UserLogic.getLoginUserInfo(aty);
            uid = user.getUuid();
        } else {
            uid = CommonUtil.getMachineId(aty);
        }

        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Returns the url of the first thumbnail whose type is 2, scanning in list order, or "" when
     * the list is null, empty or has no such entry.
     */
    private String getimgurl(BJHNewsEntity newslist ) {
        if (newslist.getThumbnails() != null && newslist.getThumbnails().size() != 0) {
            for (int i = 0; i < newslist.getThumbnails().size(); i++) {
                if (newslist.getThumbnails().get(i).getType() == 2) {
                    return newslist.getThumbnails().get(i).getThumbnailUrl();
                }
            }
        }
        return "";
    }

    /**
     * Corner radius in pixels is screen density times dp, e.g. density 2.0 with 5 dp gives 10 px.
     */
    class GlideRoundTransform extends BitmapTransformation {
        private float radius = 0f;

        public GlideRoundTransform(Context context) {
            this(context, 4);// 这里可以自己设置默认大小
        }

        public GlideRoundTransform(Context context, int dp) {
            super(context);
            // Density comes from the system resources, not from the passed context.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            // A null source yields null, so nothing is drawn.
            if (source == null) return null;

            // Reuses a pooled bitmap of the same size and ARGB_8888 config when one exists, and
            // allocates a new one only when the pool returns null.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader paints source pixels through the rounded rectangle, which covers
            // the full bounds, so only the corner areas outside the curve are left undrawn.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            return getClass().getName() + Math.round(radius);
        }
    }

}

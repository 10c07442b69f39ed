/*
 * Binds a news item from followed accounts into a card row: a rounded cover image, the title, the
 * author's avatar and name, and comment and share buttons. setData sets the author views and
 * button visibility from the item's author data. It installs click handlers that open the author
 * detail page, the comment screen or the share panel, and it stores the app version name and a
 * user id in fields. The inner GlideRoundTransform rounds the cover's corners after a CenterCrop;
 * both transforms are built once per holder and reused on every bind.
 */
package hk.zalnora.news.bjh.Holder;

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
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Entity.BJHNewsEntity;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.bjh.Wiget.BjhShareUtils;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.User;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;

import org.kymjs.aframe.utils.StringUtils;

public class BjhAttentionLIstHolder extends BjhBaseHolder {
    private ImageView iv_view3;
    private TextView tv_title;
    private CircleImageView civ_head;
    private TextView tv_name;
    private ImageView iv_like;
    private ImageView iv_more;
    private ImageView iv_comment;

    /**
     * Applied in order with glideRoundTransform, so the cover is first cropped to the view and
     * then has its corners rounded.
     */
    private CenterCrop centerCrop;
    private GlideRoundTransform glideRoundTransform;
    /**
     * user, uid and mVersion are refreshed on every setData from the login state and
     * PackageManager.
     */
    private User user;
    private String uid;
    private String mVersion;

    public BjhAttentionLIstHolder(View convertView) {
        super(convertView);
        iv_view3 = (ImageView) convertView.findViewById(R.id.iv_view3);
        tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        civ_head = (CircleImageView) convertView.findViewById(R.id.civ_head);
        tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        iv_like = (ImageView) convertView.findViewById(R.id.iv_like);
        iv_more = (ImageView) convertView.findViewById(R.id.iv_more);
        iv_comment = (ImageView) convertView.findViewById(R.id.iv_comment);

        centerCrop = new CenterCrop(convertView.getContext());
        glideRoundTransform = new GlideRoundTransform(convertView.getContext(), 5);

    }

    @Override
    public void setData(final BJHNewsEntity aDate, int postion, final Context aty) {//传递数据
        // Without author data, the name, the avatar and every action button are hidden. With an
        // author, comment and more are shown while like stays hidden in every branch.
        if(aDate.getMapProperties()!=null){
            if(aDate.getMapProperties().getBjhUser()!=null){
                BjhUserDtosBean bjhUser = aDate.getMapProperties().getBjhUser();
                if(bjhUser==null){
                    iv_like.setVisibility(View.GONE);
                    iv_comment.setVisibility(View.GONE);
                    iv_more.setVisibility(View.GONE);
                }else{
                    iv_like.setVisibility(View.GONE);
                    iv_comment.setVisibility(View.VISIBLE);
                    iv_more.setVisibility(View.VISIBLE);
                }
                // Name and avatar are shown or hidden independently, so an author with a name but
                // no head URL shows only the name.
                if(bjhUser.getName()!=null){
                    tv_name.setText(bjhUser.getName());
                    tv_name.setVisibility(View.VISIBLE);
                }else{
                    tv_name.setVisibility(View.GONE);
                }
                if(bjhUser.getHeadUrl()!=null){
                    civ_head.setVisibility(View.VISIBLE);
                    Glide.with(aty).load(bjhUser.getHeadUrl()).into(civ_head);
                }else{
                    civ_head.setVisibility(View.GONE);
                }

            }else{

                tv_name.setVisibility(View.GONE);
                civ_head.setVisibility(View.GONE);
                iv_like.setVisibility(View.GONE);
                iv_comment.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
            }
        }else{
            tv_name.setVisibility(View.GONE);
            civ_head.setVisibility(View.GONE);
            iv_like.setVisibility(View.GONE);
            iv_comment.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
        }
        //头像，名字点击进入用户详情
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhUserDetaileActivity.class);
                Bundle serializable = new Bundle();
                serializable.putSerializable("BjhUserDtosBean",aDate.getMapProperties().getBjhUser());
                intent.putExtras(serializable);
                aty.startActivity(intent);
            }
        });

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(aty, BjhUserDetaileActivity.class);
                Bundle serializable = new Bundle();
                serializable.putSerializable("BjhUserDtosBean",aDate.getMapProperties().getBjhUser());
                intent.putExtras(serializable);
                aty.startActivity(intent);
            }
        });

        // The cover URL comes from getimgurl; if the load fails, icondefault_1x is shown.
        Glide.with(aty).load(getimgurl(aDate)).transform(centerCrop, glideRoundTransform).error(R.drawable.icondefault_1x).into(iv_view3);
        // A null or empty title clears tv_title.
        if(!StringUtils.isEmpty(aDate.getTitle())){
            tv_title.setText(aDate.getTitle());
        }else{
            tv_title.setText("");
        }

        iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, NewsCommentActivity.class);
                Bundle bundle = new Bundle();
                // The comment screen takes a NewsEntity, so the item is converted by writing it to
                // JSON with Gson and reading it back as NewsEntity. Only fields whose JSON names
                // match carry over.
                Gson gson = new Gson();
                String s = gson.toJson(aDate);
                NewsEntity ServiceEntity = gson.fromJson(s, NewsEntity.class);
                bundle.putSerializable("ServiceEntity", ServiceEntity);
                bundle.putBoolean("showIME",false);
                intent.putExtras(bundle);
                aty.startActivity(intent);
            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BjhShareUtils util = new BjhShareUtils();
                // The Context is cast to Activity, so the holder must be bound with an Activity
                // context or the cast throws ClassCastException.
                util.btnShareClickCenter((Activity) aty, aDate);
            }
        });

        // mVersion falls back to "1.0" when the package lookup throws NameNotFoundException.
        PackageManager mPackageManager  = aty.getPackageManager();
        try {
            PackageInfo packageInfo = mPackageManager.getPackageInfo(aty.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            mVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "1.0";
        }
        // uid is the logged-in user's uuid, or CommonUtil.getMachineId for a guest.
        if (UserLogic.isLogin(aty)) {
            user = UserLogic.getLoginUserInfo(aty);
            uid = user.getUuid();
        } else {
            uid = CommonUtil.getMachineId(aty);
        }
            //点赞
        iv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

    }

    /**
     * Returns the URL of the first thumbnail whose type is 2, scanning in list order. It returns
     * an empty string for a null list, an empty list or no type-2 entry. Example: types [1,2,2]
     * return the URL at position 1.
     */
    private String getimgurl(BJHNewsEntity aDate) {
        if((aDate.getThumbnails()==null)||(aDate.getThumbnails().size()==0)){
            return "";
        }
        for(int i=0;i<aDate.getThumbnails().size();i++){
            if(aDate.getThumbnails().get(i).getType()==2){
                return aDate.getThumbnails().get(i).getThumbnailUrl();
            }
        }

        return "";
    }
    /**
     * 圆角图片变换，参数：圆角半径(dp)
     */
    class GlideRoundTransform extends BitmapTransformation {

        /**
         * Corner radius in pixels, converted from dp in the constructor.
         */
        private float radius = 0f;

        /**
         * Defaults to a 4dp corner radius.
         */
        public GlideRoundTransform(Context context) {
            this(context, 4);
        }

        /**
         * Converts dp to pixels with the system display density rather than the given context's;
         * 5dp at density 3 gives a 15px radius.
         */
        public GlideRoundTransform(Context context, int dp) {
            super(context);
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        /**
         * outWidth and outHeight are not used, so the output keeps the source bitmap's size, which
         * the preceding CenterCrop has already fitted to the target.
         */
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

            return roundCrop(pool, toTransform);
        }

        //画出圆角bitmap
        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // A pooled bitmap of the same size is reused when available, and a new one is
            // allocated when pool.get returns null. ARGB_8888 gives the result an alpha channel
            // for the area outside the rounded rectangle.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP tiling with a rectangle equal to the source size maps each source pixel to the
            // same position, so only the corners outside the rounded rectangle stay undrawn.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id includes the rounded radius so Glide caches results for different radii
            // separately; a radius of 15f gives the class name followed by 15.
            return getClass().getName() + Math.round(radius);
        }
    }
}

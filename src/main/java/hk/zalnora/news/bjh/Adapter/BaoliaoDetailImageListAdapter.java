/*
 * Shows a submission's media items as thumbnails, one per BaoLiaoImageBean. Each item loads its
 * coverUrl when present and its url otherwise. A play icon appears for type "1" or an empty type
 * and is hidden for any other type. A tap reports the position to the listener set through
 * setOnItemClickerListener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BaoLiaoImageBean;

import java.util.List;

import org.kymjs.aframe.utils.StringUtils;

public class BaoliaoDetailImageListAdapter extends RecyclerView.Adapter<BaoliaoDetailImageListAdapter.MyHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<BaoLiaoImageBean> imglist;

    private onItemClickerListener onItemClickerListener = null;

    public void setOnItemClickerListener(BaoliaoDetailImageListAdapter.onItemClickerListener onItemClickerListener) {
        this.onItemClickerListener = onItemClickerListener;
    }

    public BaoliaoDetailImageListAdapter(Context context, List<BaoLiaoImageBean> imglist) {
        this.context = context;
        this.imglist = imglist;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.baoliao_detail_image_item_layout,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // For example, a video item with a cover shows the cover frame, while an image item
        // without a cover loads its url directly.
        if(!StringUtils.isEmpty(imglist.get(position).getCoverUrl())){
            Glide.with(context).load(imglist.get(position).getCoverUrl()).into(holder.iv_defaul);
        }else{
            Glide.with(context).load(imglist.get(position).getUrl()).into(holder.iv_defaul);
        }
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Calls the listener directly, so it has to be set before items are tapped.
               onItemClickerListener.onItemClick(position);
           }
       });
       // An empty type is treated like a video and shows the play icon. A type such as "2" hides
       // it.
       if(!StringUtils.isEmpty(imglist.get(position).getType())){
           if("1".equals(imglist.get(position).getType())){
               holder.iv_play.setVisibility(View.VISIBLE);
           }else{
               holder.iv_play.setVisibility(View.GONE);
           }
       }else{
           holder.iv_play.setVisibility(View.VISIBLE);
       }
    }

    @Override
    public int getItemCount() {
        return imglist.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private ImageView iv_defaul,iv_play;
        public MyHolder(View itemView) {
            super(itemView);
            iv_defaul = (ImageView) itemView.findViewById(R.id.iv_defaul);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
        }
    }

    public interface onItemClickerListener{
        void onItemClick(int position);
    }
}

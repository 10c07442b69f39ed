/*
 * Shows a horizontal strip of publisher avatars, one per BjhUserDateBean, each in the
 * bjh_publish_circle_item layout. onBindViewHolder loads the avatar URL with Glide into the
 * circular image and hides the name. A tap on the head area opens BjhPublisherDetailActivity with
 * that bean. Every row uses the one layout, so there is no view-type logic.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BjhCirclePublishersListHorizontalAdapter extends RecyclerView.Adapter<BjhCirclePublishersListHorizontalAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private Context aty;
    private ArrayList<BjhUserDateBean> bjhInstitutionsEntities;
    public BjhCirclePublishersListHorizontalAdapter(ArrayList<BjhUserDateBean> bjhInstitutionsEntities, Context aty){
        this.bjhInstitutionsEntities = bjhInstitutionsEntities;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.bjh_publish_circle_item,viewGroup,false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // The position is copied to a final local so the anonymous click listener can read it; it
        // holds the index at bind time.
        final int position = i;
        // An empty avatar URL makes the image INVISIBLE rather than GONE, so the view keeps its
        // space and the item keeps its size.
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getAvatar().getUrl())){
            myHolder.civ_headview.setVisibility(View.VISIBLE);
            Glide.with(aty).load(bjhInstitutionsEntities.get(i).getAvatar().getUrl()).into(myHolder.civ_headview);
        }else {
            myHolder.civ_headview.setVisibility(View.INVISIBLE);
        }
        // The name is hidden on every row, whatever the bean holds, so this strip shows avatars
        // only.
        myHolder.tv_name.setVisibility(View.GONE);
        myHolder.rl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bean travels in the extras under the key "BjhUserDateBean", and the cast
                // requires the bean class to implement Serializable.
                bundle.putSerializable("BjhUserDateBean",(Serializable) bjhInstitutionsEntities.get(position));
                intent.putExtras(bundle);
                intent.setClass(aty, BjhPublisherDetailActivity.class);
                aty.startActivity(intent);

            }
        });

    }
    /**
     * Caches the views of one item, looked up once when the holder is created rather than on each
     * bind.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private RelativeLayout rl_head;
        private TextView tv_name;
        private CircleImageView civ_headview;
        private ImageView iv_flag;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            this.civ_headview = (CircleImageView)itemView.findViewById(R.id.civ_headview);
            this.iv_flag= (ImageView)itemView.findViewById(R.id.iv_flag);
            this.rl_head = (RelativeLayout)itemView.findViewById(R.id.rl_head);

        }
    }
    @Override
    public int getItemCount() {
        // One avatar per bean; an empty list gives an empty strip.
        return bjhInstitutionsEntities.size();
    }
}

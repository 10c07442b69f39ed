/*
 * Shows publishers as grid cells, each with a circular avatar and a name, and opens
 * BjhPublisherDetailActivity with the tapped bean. BjhJuZhenFirstAdapter uses it for the nested
 * five-column grid of an institution that has publishers but no children. Unlike
 * BjhCirclePublishersListHorizontalAdapter, it shows the name, and the whole cell reacts to taps.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BjhJuZhenCircleAdapter extends RecyclerView.Adapter<BjhJuZhenCircleAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<BjhUserDateBean> bjhInstitutionsEntities;
    private Context aty;

    public BjhJuZhenCircleAdapter(ArrayList<BjhUserDateBean> bjhInstitutionsEntities, Context aty) {
        this.bjhInstitutionsEntities = bjhInstitutionsEntities;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public BjhJuZhenCircleAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.bjh_search_itemlayout, viewGroup, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BjhJuZhenCircleAdapter.MyHolder myHolder, final int i) {
        // With no avatar URL the image is made INVISIBLE, which keeps its space so the cell keeps
        // its size.
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getAvatar().getUrl())) {
            myHolder.civ_head.setVisibility(View.VISIBLE);
            Glide.with(aty).load(bjhInstitutionsEntities.get(i).getAvatar().getUrl()).into(myHolder.civ_head);
        } else {
            myHolder.civ_head.setVisibility(View.INVISIBLE);
        }
        // A null or empty name clears the text.
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getName())) {
            myHolder.tv_name.setText(bjhInstitutionsEntities.get(i).getName());

        } else {
            myHolder.tv_name.setText("");
        }
        // The listener is replaced on each bind, so a recycled cell always opens the bean at its
        // current index i.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bean goes into the extras under the key "BjhUserDateBean", the same key the
                // horizontal adapter uses; the cast requires the bean class to implement
                // Serializable.
                bundle.putSerializable("BjhUserDateBean", (Serializable) bjhInstitutionsEntities.get(i));
                intent.putExtras(bundle);
                intent.setClass(aty, BjhPublisherDetailActivity.class);
                aty.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // An empty publisher list gives an empty grid.
        return bjhInstitutionsEntities.size();
    }

    /**
     * Holds the avatar and name views, found once when the cell is created.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private CircleImageView civ_head;
        private TextView tv_name;

        public MyHolder(@NonNull final View itemView) {
            super(itemView);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.civ_head = (CircleImageView) itemView.findViewById(R.id.civ_head);


        }
    }
}

/*
 * Shows a list of institution entries, each as a round icon with a name, and starts one of two
 * activities when an entry is tapped. RecyclerView calls onCreateViewHolder to inflate the shared
 * circle-item layout into a MyHolder. It then calls onBindViewHolder, which fills that holder from
 * the entity at the position and attaches the tap handler. The entity list and the Context are
 * shared by every binding, and the Context both loads icons through Glide and starts the
 * activities.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity2.BjhPublisherDetailActivity;
import hk.zalnora.news.bjh.Activity2.BjhPublishersListActivity;
import hk.zalnora.news.bjh.Entity2.BjhInstitutionsEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BjhJuZhenSecondAdapter extends RecyclerView.Adapter<BjhJuZhenSecondAdapter.MyHolder> {

    private LayoutInflater layoutInflater;
    private Context aty;
    private ArrayList<BjhInstitutionsEntity> bjhInstitutionsEntities;


    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes appear once
     * the adapter is notified; the inflater comes from the same Context that later starts
     * activities.
     */
    public BjhJuZhenSecondAdapter(ArrayList<BjhInstitutionsEntity> bjhInstitutionsEntities, Context aty) {

        this.bjhInstitutionsEntities = bjhInstitutionsEntities;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {

        View view = layoutInflater.inflate(R.layout.bjh_user_circle_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int i) {
        // A missing or empty icon uses INVISIBLE rather than GONE, so the name keeps its place in
        // the layout; visibility is set in both branches because holders are recycled and would
        // otherwise keep an earlier entry's state.
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getIcon())) {
            myHolder.civ_headview.setVisibility(View.VISIBLE);
            Glide.with(aty).load(bjhInstitutionsEntities.get(i).getIcon()).into(myHolder.civ_headview);
        } else {
            myHolder.civ_headview.setVisibility(View.INVISIBLE);
        }
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getName())) {
            myHolder.tv_name.setText(bjhInstitutionsEntities.get(i).getName());
        } else {
            // Clearing the text matters for a recycled holder, which would otherwise still show
            // the previous entry's name.
            myHolder.tv_name.setText("");
        }
        // This layout is shared with the suggested-publishers adapter, which uses the flag as a
        // check mark; here it is always hidden.
        myHolder.iv_flag.setVisibility(View.GONE);

        // The listener sits on rl_head rather than the whole item view, and it reads the list
        // again at click time through the bound index i.
        myHolder.rl_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries without a type or of type "field" open the publisher list, others the publisher detail
                if (StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getType()) ||
                        "field".equals(bjhInstitutionsEntities.get(i).getType())) {
                    Intent intent = new Intent();
                    intent.putExtra("name", bjhInstitutionsEntities.get(i).getName());
                    // Both the entity and its publishers collection travel as Serializable extras;
                    // the casts throw ClassCastException at runtime for a non-null value whose
                    // class does not implement Serializable.
                    intent.putExtra("bjhInstitutionsEntity", (Serializable) bjhInstitutionsEntities.get(i));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("publishers", (Serializable) bjhInstitutionsEntities.get(i).getPublishers());
                    intent.putExtras(bundle);
                    intent.setClass(aty, BjhPublishersListActivity.class);
                    aty.startActivity(intent);
                }else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the entry's uuid, under the "uuid" key, not
                    // the whole entity.
                    bundle.putSerializable("uuid", bjhInstitutionsEntities.get(i).getUuid());
                    intent.putExtras(bundle);
                    intent.setClass(aty, BjhPublisherDetailActivity.class);
                    aty.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bjhInstitutionsEntities.size();
    }


    /**
     * Looks up the four views once per inflated item, so binding a recycled holder needs no
     * further findViewById calls.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private CircleImageView civ_headview;
        private TextView tv_name;
        private ImageView iv_flag;
        private RelativeLayout rl_head;

        public MyHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            civ_headview = (CircleImageView) itemView.findViewById(R.id.civ_headview);
            iv_flag = (ImageView) itemView.findViewById(R.id.iv_flag);
            rl_head = (RelativeLayout) itemView.findViewById(R.id.rl_head);
        }
    }

}

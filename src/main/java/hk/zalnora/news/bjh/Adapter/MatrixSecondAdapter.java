/*
 * Shows entries as circular avatars with names and opens a screen for an entry when its head area
 * is tapped. Binding loads the avatar URL through Glide, sets the name, hides the flag icon and
 * installs a click listener that routes on the entry's classify value. "zone" and "field" open
 * BjhUserListActivity with a type, the name and the uuid under "zoneid" or "fieldid"; "unit" opens
 * BjhUserDetaileActivity with only the channel UUID.
 */
package hk.zalnora.news.bjh.Adapter;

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
import hk.zalnora.news.bjh.Activity.BjhUserDetaileActivity;
import hk.zalnora.news.bjh.Activity.BjhUserListActivity;
import hk.zalnora.news.bjh.Entity.BjhZoneDtos;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class MatrixSecondAdapter extends RecyclerView.Adapter<MatrixSecondAdapter.MyHolder> {

    private ArrayList<BjhZoneDtos> matrixDtos;
    private LayoutInflater layoutInflater;
    private Context aty;

    public MatrixSecondAdapter(ArrayList<BjhZoneDtos> matrixDtos, Context aty) {
        this.matrixDtos = matrixDtos;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.bjh_user_circle_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // An empty avatar makes the image INVISIBLE rather than GONE, so it still reserves its
        // space in the layout.
        if (!StringUtils.isEmpty(matrixDtos.get(position).getAvatar())) {
            holder.civ_headview.setVisibility(View.VISIBLE);
            Glide.with(aty).load(matrixDtos.get(position).getAvatar()).into(holder.civ_headview);
        }else {
            holder.civ_headview.setVisibility(View.INVISIBLE);
        }

        if (!StringUtils.isEmpty(matrixDtos.get(position).getName())) {
            holder.tv_name.setText(matrixDtos.get(position).getName());
        } else {
            holder.tv_name.setText("");
        }
        // The flag icon is hidden on every bind, whatever the entry holds.
        holder.iv_flag.setVisibility(View.GONE);

        // Each bind replaces the previous listener, so a recycled view opens the entry it
        // currently shows.
        holder.rl_head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An empty classify, or any value other than the three matched below, makes the
                // tap do nothing.
                if (!StringUtils.isEmpty(matrixDtos.get(position).getClassify())) {
                    Intent intent2 = new Intent();
                    if (matrixDtos.get(position).getClassify().equals("zone")){
                        intent2.putExtra("type", "zone");
                        intent2.putExtra("name", matrixDtos.get(position).getName());
                        intent2.putExtra("zoneid", matrixDtos.get(position).getUuid());
                        intent2.setClass(aty, BjhUserListActivity.class);
                        aty.startActivity(intent2);
                    }
                    else if (matrixDtos.get(position).getClassify().equals("unit")){
                        // The unit screen gets only the channel UUID, sent inside a Bundle as a
                        // Serializable extra; no type or name is passed.
                        intent2.setClass(aty, BjhUserDetaileActivity.class);
                        Bundle bu = new Bundle();
                        bu.putSerializable("channelUUID", matrixDtos.get(position).getChannelUUID());
                        intent2.putExtras(bu);
                        aty.startActivity(intent2);
                    }
                    else if (matrixDtos.get(position).getClassify().equals("field")){
                        intent2.putExtra("type", "field");
                        intent2.putExtra("name", matrixDtos.get(position).getName());
                        intent2.putExtra("fieldid", matrixDtos.get(position).getUuid());
                        intent2.setClass(aty, BjhUserListActivity.class);
                        aty.startActivity(intent2);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return matrixDtos.size();
    }

    /**
     * Caches the name, avatar, flag and clickable head views, looked up once per inflated item
     * view.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private CircleImageView civ_headview;
        private ImageView iv_flag;
        private RelativeLayout rl_head;

        public MyHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            civ_headview = (CircleImageView) view.findViewById(R.id.civ_headview);
            iv_flag=(ImageView) view.findViewById(R.id.iv_flag);
            rl_head=(RelativeLayout) view.findViewById(R.id.rl_head);
        }
    }
}

/*
 * Lists the user's own submissions with cover, title, creation time, image and video counts,
 * status text, and edit and delete buttons. The button bar shows only for status "0". Delete asks
 * for confirmation, then calls delete() to send a GET request with the item's uuid. It removes the
 * item and refreshes the list right away, while the server reply only shows a toast. Edit opens
 * BaoLiaoMainActivity with the item's uuid, and a row tap reports its position to the listener set
 * through setOnItemClickerListener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Activity.BaoLiaoMainActivity;
import hk.zalnora.news.bjh.Entity.BaoLiaoDataEntity;
import hk.zalnora.news.bjh.Entity.BaoLiaoEventEntity;
import hk.zalnora.news.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.kymjs.aframe.utils.StringUtils;

public class BaoLiaoMineListAdapter extends RecyclerView.Adapter<BaoLiaoMineListAdapter.MyViewHolder> {
    private Context aty;
    private LayoutInflater mInflater;
    private List<BaoLiaoEventEntity> entities;
    private onItemClickerListener onItemClickerListener = null;

    public void setOnItemClickerListener(BaoLiaoMineListAdapter.onItemClickerListener onItemClickerListener) {
        this.onItemClickerListener = onItemClickerListener;
    }

    public BaoLiaoMineListAdapter(Context aty, List<BaoLiaoEventEntity> entities) {
        this.aty = aty;
        this.entities = entities;
        mInflater = LayoutInflater.from(aty);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater. inflate(R.layout.baoliao_mine_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final BaoLiaoEventEntity entity = entities.get(position);
        // The status check near the end of this method sets rl_bt_content again in every branch,
        // so its result is what stays.
        if (!StringUtils.isEmpty(entity.getStatus())) {
            if ("1".equals(entity.getStatus())) {
                holder.rl_bt_content.setVisibility(View.GONE);
            } else {
                holder.rl_bt_content.setVisibility(View.VISIBLE);
            }
        }
        // The cover type picks a badge here, but the picCount and videoCount checks below set both
        // badges in every branch, so those counts decide what stays visible.
        if(entity.getCover()!=null){
            if(!StringUtils.isEmpty(entity.getCover().getUrl())){
                Glide.with(aty).load(entity.getCover().getUrl()).into(holder.iv_item_image);
            }else{
                Glide.clear(holder.iv_item_image);
            }
            if(!StringUtils.isEmpty(entity.getCover().getType())){
                if("1".equals(entity.getCover().getType())){
                    holder.rl_camera2.setVisibility(View.VISIBLE);
                }else{
                    holder.rl_camera1.setVisibility(View.VISIBLE);
                }
            }
        }else{
            Glide.clear(holder.iv_item_image);
        }
        if(!StringUtils.isEmpty(entity.getTitle())){
            holder.tv_item_title.setText(entity.getTitle());
        }else{
            holder.tv_item_title.setText("");
        }
        if(!StringUtils.isEmpty(entity.getCreated())){
            // created is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException during bind.
            holder.tv_time.setText(DateUtil.getTimeFormatText(Long.valueOf(entity.getCreated())));
        }else{
            holder.tv_time.setText("");
        }

        holder.bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming deletes the item. notifyDataSetChanged then rebinds every row, so
                // each handler captures its row's new position after the removal.
                AlertDialog.Builder bt = new AlertDialog.Builder(aty).setTitle("是否删除").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item is read before it is removed from the list. Removal does not
                        // wait for the server reply.
                        delete(entities.get(position),position);
                        entities.remove(position);
                        BaoLiaoMineListAdapter.this.notifyDataSetChanged();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                bt.show();
            }
        });
        holder.bt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // Passes the submission's uuid under key "uuid".
                it.putExtra("uuid",entity.getUuid());
                it.setClass(aty,BaoLiaoMainActivity.class);
                aty.startActivity(it);
            }
        });
        //图集
        if(!StringUtils.isEmpty(entity.getPicCount())){
            // Counts are strings parsed with Integer.valueOf. For example, "3" shows the badge
            // with text "3", "0" hides it, and a non-numeric value throws.
            if(Integer.valueOf(entity.getPicCount())>0){
                holder.rl_camera1.setVisibility(View.VISIBLE);
                holder.tv_camera1.setText(entity.getPicCount());
            }else{
                holder.rl_camera1.setVisibility(View.GONE);
            }
        }else{
            holder.rl_camera1.setVisibility(View.GONE);
        }
        //视频
        if(!StringUtils.isEmpty(entity.getVideoCount())){
            if(Integer.valueOf(entity.getVideoCount())>0){
                holder.rl_camera2.setVisibility(View.VISIBLE);
                holder.tv_camera2.setText(entity.getVideoCount());
            }else{
                holder.rl_camera2.setVisibility(View.GONE);
            }
        }else{
            holder.rl_camera2.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, so setOnItemClickerListener has to be called before
                // rows are tapped.
                onItemClickerListener.onItemClick(position);
            }
        });
        if(!StringUtils.isEmpty(entity.getStatus())){
            // Edit and delete appear only for status "0"; any other status, or an empty one, hides
            // them.
            if("0".equals(entity.getStatus())){
                holder.rl_bt_content.setVisibility(View.VISIBLE);
            }else{
                holder.rl_bt_content.setVisibility(View.GONE);
            }
        } else {
            holder.rl_bt_content.setVisibility(View.GONE);
        }
        // The status label is hidden when the server gives no status text.
        if(!StringUtils.isEmpty(entity.getStatusText())){
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText(entity.getStatusText());
        }else{
            holder.tv_state.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item_title,tv_time,tv_camera1,tv_camera2,tv_state;
        private ImageView iv_item_image;
        private RelativeLayout rl_camera2,rl_camera1,rl_bt_content;
        private Button bt_change,bt_delete;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_item_image = (ImageView) itemView.findViewById(R.id.iv_item_image);
            rl_camera2 = (RelativeLayout) itemView.findViewById(R.id.rl_camera2);
            rl_camera1 = (RelativeLayout) itemView.findViewById(R.id.rl_camera1);
            tv_camera1 = (TextView) itemView.findViewById(R.id.tv_camera1);
            tv_camera2 = (TextView) itemView.findViewById(R.id.tv_camera2);
            tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            rl_bt_content = (RelativeLayout) itemView.findViewById(R.id.rl_bt_content);
            bt_change = (Button) itemView.findViewById(R.id.bt_change);
            bt_delete = (Button) itemView.findViewById(R.id.bt_delete);
        }
    }

    /**
     * Sends the delete request with the item's uuid as query parameter. A network error shows a
     * failure toast. A reply is parsed into BaoLiaoDataEntity, which shows a success toast, or the
     * server message when the call failed and a message is present.
     */
    public void delete(BaoLiaoEventEntity entity,final int position){
        Map<String,String> map = new HashMap<>();
        map.put("uuid",entity.getUuid());
        OkHttpUtils.get().params(map).url("https://news-service.example:8409/baoliao/api/baoliao/delete").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(aty,"删除失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // This local entity, the parsed reply, shadows the method parameter.
                        BaoLiaoDataEntity entity = gson.fromJson(response,BaoLiaoDataEntity.class);
                        if(entity.isSuccess()){
                            Toast.makeText(aty,"删除成功",Toast.LENGTH_SHORT).show();
                        }else{
                            if(!StringUtils.isEmpty(entity.getMessage())){
                                Toast.makeText(aty,entity.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onItemClickerListener{
        void onItemClick(int position);
    }
}

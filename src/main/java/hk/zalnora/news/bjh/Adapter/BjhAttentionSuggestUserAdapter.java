/*
 * Shows suggested users, each with an avatar, name, intro and selection flag. onBindViewHolder
 * fills each row from the bean at that position and hides empty text views. It wires two taps: the
 * row reports onItemClick, and the flag toggles the bean's choose state in place before reporting
 * onflagClick. Because the choice is stored on the bean, a rebound row redraws the same flag
 * state.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BjhAttentionSuggestUserAdapter extends RecyclerView.Adapter<BjhAttentionSuggestUserAdapter.MyHolder> {

    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans;
    private Context aty;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener = null;

    public BjhAttentionSuggestUserAdapter(ArrayList<BjhUserDtosBean> bjhUserDtosBeans, Context aty) {
        this.bjhUserDtosBeans = bjhUserDtosBeans;
        this.aty = aty;
        this.layoutInflater = LayoutInflater.from(aty);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.bjh_user_circle_item, parent, false);

        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        final BjhUserDtosBean bjhUserDtosBean = bjhUserDtosBeans.get(position);

        // An empty name or intro hides its view instead of leaving stale text from a recycled row.
        if (!StringUtils.isEmpty(bjhUserDtosBean.getName())) {
            holder.tv_name.setText(bjhUserDtosBean.getName());
            holder.tv_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(bjhUserDtosBean.getHeadUrl())) {
            Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(holder.civ_headview);
        } else {
            // Clearing the view stops a recycled row from keeping the previous user's avatar when
            // this user has no head URL.
            Glide.clear(holder.civ_headview);
        }

        if (!StringUtils.isEmpty(bjhUserDtosBean.getIntro())) {
            holder.tv_introduce.setText(bjhUserDtosBean.getIntro());
            holder.tv_introduce.setVisibility(View.VISIBLE);
        } else {
            holder.tv_introduce.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnitemclickerListener before any tap.
                onItemClickListener.onItemClick(position);
            }
        });

        // Sets the flag from the stored choice on every bind, since a recycled row carries the
        // previous user's drawable.
        if (bjhUserDtosBean.isChoose()) {
            holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_yes);
        } else {
            holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_no);
        }

        holder.iv_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is flipped first and the drawable updated at once, so the listener
                // reads the new choice from the list without waiting for a rebind.
                if (bjhUserDtosBean.isChoose()) {
                    bjhUserDtosBean.setChoose(false);
                    holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_no);
                } else {
                    bjhUserDtosBean.setChoose(true);
                    holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_yes);
                }
                onItemClickListener.onflagClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bjhUserDtosBeans.size();
    }

    public void setOnitemclickerListener(OnItemClickListener onitemclickerListener) {
        this.onItemClickListener = onitemclickerListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private CircleImageView civ_headview;
        private ImageView iv_flag;
        private TextView tv_name, tv_introduce;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            civ_headview = itemView.findViewById(R.id.civ_headview);
            iv_flag = itemView.findViewById(R.id.iv_flag);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }

    /**
     * onItemClick fires for the row and onflagClick for the flag, both with the adapter position,
     * which equals the list index.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onflagClick(int position);
    }

}

/*
 * Lists suggested users, each with an avatar, a name, a signature and a check mark that can be
 * toggled, and reports taps to a listener set by the caller. Binding reads one BjhUserDateBean per
 * position, and the check mark mirrors that bean's choose flag. Tapping the mark flips the flag on
 * the bean itself before the listener is told, so the selection lives in the list the caller
 * passed in. setOnitemclickerListener has to be called before the user can tap, because both click
 * handlers call the listener directly.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BjhMyAttentionListSuggestPublishersAdapter extends RecyclerView.Adapter<BjhMyAttentionListSuggestPublishersAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private Context aty;
    private ArrayList<BjhUserDateBean> bjhUserDtosBeans;
    /**
     * Stays null until setOnitemclickerListener is called; the row tap and the check-mark tap both
     * call it.
     */
    private OnItemClickListener onItemClickListener = null;

    public BjhMyAttentionListSuggestPublishersAdapter(ArrayList<BjhUserDateBean> BjhUserDtosBeans, Context aty) {
        bjhUserDtosBeans = BjhUserDtosBeans;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = layoutInflater.inflate(R.layout.bjh_user_circle_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        BjhUserDateBean userDateBean = bjhUserDtosBeans.get(position);
        // An empty name collapses the name view with GONE; both branches set visibility because
        // holders are recycled.
        if (!StringUtils.isEmpty(userDateBean.getName())) {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name.setText(userDateBean.getName());
        }else{
            holder.tv_name.setVisibility(View.GONE);
        }
        // getAvatar() and getProfile() are dereferenced without checks, so every bean needs
        // non-null avatar and profile objects.
        if (!StringUtils.isEmpty(userDateBean.getAvatar().getUrl())) {
            Glide.with(aty).load(userDateBean.getAvatar().getUrl()).into(holder.civ_headview);
        }
        if (!StringUtils.isEmpty(userDateBean.getProfile().getSignature())) {
            holder.tv_introduce.setVisibility(View.VISIBLE);
            holder.tv_introduce.setText(userDateBean.getProfile().getSignature());
        }else{
            holder.tv_introduce.setVisibility(View.GONE);
        }

        // Reports the adapter position captured at bind time; a row tap leaves the choose flag
        // unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick( position);
            }
        });
        // Draws the mark from the stored flag, so a recycled holder shows this user's state
        // instead of the previous user's.
        if (userDateBean.isChoose()) {
            holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_yes);
        } else {
            holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_no);
        }
        holder.iv_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and redraws only this icon before notifying, so the listener
                // reads the new state from the bean; for example, a bean bound with choose false
                // becomes true and shows bjh_choose_yes before onflagClick(position) runs.
                if (userDateBean.isChoose()) {
                    userDateBean.setChoose(false);
                    holder.iv_flag.setBackgroundResource(R.drawable.bjh_choose_no);
                } else {
                    userDateBean.setChoose(true);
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

    /**
     * There is one callback for each tap target: the whole row and the check mark.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onflagClick(int position);
    }

    public void setOnitemclickerListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private CircleImageView civ_headview;
        private ImageView iv_flag;
        private TextView tv_name, tv_introduce;


        public MyHolder(View itemView) {
            super(itemView);

            civ_headview = (CircleImageView) itemView.findViewById(R.id.civ_headview);
            iv_flag = (ImageView) itemView.findViewById(R.id.iv_flag);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_introduce = (TextView) itemView.findViewById(R.id.tv_introduce);


        }
    }


}

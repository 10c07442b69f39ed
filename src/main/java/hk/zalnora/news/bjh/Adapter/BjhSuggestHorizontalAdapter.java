/*
 * Shows a horizontal row of users. Each row binds one BjhUserDateBean from the list given at
 * construction: its name goes into a text view, and Glide loads its avatar URL into a circular
 * image. Taps are passed on as the adapter position to the single listener set through
 * setOnitemclickerListener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;

import java.util.ArrayList;

public class BjhSuggestHorizontalAdapter extends RecyclerView.Adapter<BjhSuggestHorizontalAdapter.MyHolder> {
    /**
     * The list is held by reference, so the caller's later changes to it appear once the adapter
     * is notified.
     */
    private ArrayList<BjhUserDateBean> bjhUserDtosBeans;
    private OnItemClickListener onItemClickListener = null;
    private LayoutInflater layoutInflater;

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private CircleImageView civ_head;

        public MyHolder(View view,int index) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            civ_head = view.findViewById(R.id.civ_head);
        }
    }

    private Context aty;

    public BjhSuggestHorizontalAdapter(ArrayList<BjhUserDateBean> bjhUserDtosBeans, Context aty) {
        this.bjhUserDtosBeans = bjhUserDtosBeans;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.bjh_search_itemlayout, parent, false);
        MyHolder holder = new MyHolder(view, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        BjhUserDateBean bjhUserDtosBean = bjhUserDtosBeans.get(position);
        holder.tv_name.setText(bjhUserDtosBean.getName());
        // getAvatar() is dereferenced without a check, so every item needs a non-null avatar.
        // Glide is tied to the context given to the constructor.
        Glide.with(aty).load(bjhUserDtosBean.getAvatar().getUrl()).into(holder.civ_head);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read only when the row is tapped, so it must be set before the
                // first tap. The position reported is the one captured when the row was bound.
                onItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bjhUserDtosBeans.size();
    }

    public void setOnitemclickerListener(OnItemClickListener mListener) {
        this.onItemClickListener = mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Fills a RecyclerView with user entries, each row showing a name and a round head image loaded by
 * Glide. Every row is inflated from the same layout, and a click on a row is forwarded to the
 * OnItemClickListener with that row's bound position. The flag in the three-argument constructor
 * hides the name on every row.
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
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;

import java.util.ArrayList;

public class BjhSearchHorizontalAdapter extends RecyclerView.Adapter<BjhSearchHorizontalAdapter.MyHolder>{

    private ArrayList<BjhUserDtosBean> bjhUserDtosBeans;
    private Context aty;
    private LayoutInflater layoutInflater;

    private static final int NORMAL_VIEW = 0;
    private OnItemClickListener onItemClickListener = null;
    /**
     * When true, onBindViewHolder hides each name and never sets it back to visible; only the
     * constructor sets it.
     */
    private boolean flag = false;


    public BjhSearchHorizontalAdapter(ArrayList<BjhUserDtosBean> bjhUserDtosBeans, Context aty) {
        this.bjhUserDtosBeans = bjhUserDtosBeans;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    public BjhSearchHorizontalAdapter(ArrayList<BjhUserDtosBean> bjhUserDtosBeans, Context aty, boolean flag) {
        this.bjhUserDtosBeans = bjhUserDtosBeans;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
        this.flag = flag;
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private TextView tv_name;
        private CircleImageView civ_head;

        public MyHolder(View itemView, int viewType) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            civ_head = (CircleImageView) itemView.findViewById(R.id.civ_head);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the layout's own params are kept and
        // RecyclerView adds the view itself.
        View itemView = layoutInflater.inflate(R.layout.bjh_search_itemlayout, parent, false);
        MyHolder myHolder = new MyHolder(itemView, viewType);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        BjhUserDtosBean bjhUserDtosBean = bjhUserDtosBeans.get(position);
        holder.tv_name.setText(bjhUserDtosBean.getName());
        Glide.with(aty).load(bjhUserDtosBean.getHeadUrl()).into(holder.civ_head);
        // A new listener is set on each bind, and it reports the position this row had when it was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemClickListener starts as null and is not checked here, so
                // setOnitemclickerListener must be called before any row is clicked or this throws
                // NullPointerException.
                onItemClickListener.onItemClick(position);
            }
        });
        if (flag) {
            holder.tv_name.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return bjhUserDtosBeans.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; because the click reads the field at click time, rows bound
     * earlier also report to the newest listener.
     */
    public void setOnitemclickerListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

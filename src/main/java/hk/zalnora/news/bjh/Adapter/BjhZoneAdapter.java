/*
 * Shows each zone's name in a row inflated from beijinghao_zone_item. A click listener can be
 * stored through setOnitemclickerListener.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhZoneDtos;

import java.util.ArrayList;

/**
 * @Description: 城市区域适配器
 */

public class BjhZoneAdapter extends RecyclerView.Adapter<BjhZoneAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference. Its size and entries are read live in getItemCount and
     * onBindViewHolder.
     */
    private ArrayList<BjhZoneDtos> bjhZoneDtolist;
    private Context aty;

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener = null;

    public BjhZoneAdapter(ArrayList<BjhZoneDtos> bjhZoneDtos,Context aty) {
        this.bjhZoneDtolist = bjhZoneDtos;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.beijinghao_zone_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // The position indexes the list directly, so it must be below its current size.
        BjhZoneDtos bjhZoneDtos = bjhZoneDtolist.get(i);
        myViewHolder.tv_city.setText(bjhZoneDtos.getName());
    }

    public void setOnitemclickerListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }


    /**
     * Callback that carries a position together with a value of type T.
     */
    public interface OnItemClickListener<T> {
        //点击事件
        void onItemClick(int position, T parent);
    }

    @Override
    public int getItemCount() {
        return bjhZoneDtolist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private View  v_red;
        private TextView tv_city;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once here; binding sets only tv_city.
            v_red = itemView.findViewById(R.id.v_red);
            tv_city = itemView.findViewById(R.id.tv_city);
        }
    }
}

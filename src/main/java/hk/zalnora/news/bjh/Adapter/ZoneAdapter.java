/*
 * Lists zones by name and shows a red marker on entries whose isSelected flag is set. The item
 * view and its binding are supplied through the onCreate and onBind hooks of
 * BjhBaseRecyclerAdapter, which receives the data list.
 */
package hk.zalnora.news.bjh.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Base.BjhBaseRecyclerAdapter;
import hk.zalnora.news.bjh.Entity.BjhZoneDtos;

import java.util.List;

public class ZoneAdapter extends BjhBaseRecyclerAdapter<BjhZoneDtos> {

    public ZoneAdapter(List<BjhZoneDtos> datas) {
        super(datas);

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.beijinghao_zone_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder hder, int p, BjhZoneDtos beijinghaoCity) {
        MyViewHolder holder = (MyViewHolder) hder;
        holder.tv_city.setText(beijinghaoCity.getName());
        // The marker is set on every bind, so a recycled view never keeps the previous entry's
        // state; INVISIBLE still reserves the marker's space.
        if (beijinghaoCity.isSelected()) {
            holder.v_red.setVisibility(View.VISIBLE);
        } else {
            holder.v_red.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches the zone name text and the red marker view, looked up once per inflated item view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_city;
        private View v_red;

        public MyViewHolder(View itemView) {
            super(itemView);

            v_red = itemView.findViewById(R.id.v_red);
            tv_city = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }
}

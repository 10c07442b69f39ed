/*
 * Lists institutions, one per BjhInstitutionsEntity, in matrix_itemlayout rows. onCreateViewHolder
 * inflates the row layout once per holder, and onBindViewHolder writes the entity's name into it.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhInstitutionsEntity;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BjhJuZhenAdapter extends RecyclerView.Adapter<BjhJuZhenAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<BjhInstitutionsEntity> bjhInstitutionsEntities;
    private Context aty;
    /**
     * The list is kept by reference, so later changes to it appear only after the adapter is
     * notified.
     */
    public BjhJuZhenAdapter(ArrayList<BjhInstitutionsEntity> bjhInstitutionsEntities,Context aty){
        this.bjhInstitutionsEntities = bjhInstitutionsEntities;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }
    @Override
    public BjhJuZhenAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // matrix_itemlayout is the same row layout that BjhJuZhenFirstAdapter inflates.
        View view = layoutInflater.inflate(R.layout.matrix_itemlayout,viewGroup,false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BjhJuZhenAdapter.MyHolder myHolder, final int i) {
        // With a null or empty name, the text is cleared so a recycled view shows no stale name.
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getName())){

            myHolder.tv_name.setText(bjhInstitutionsEntities.get(i) .getName());

        } else {
            myHolder.tv_name.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // One row per entity; an empty list shows nothing.
        return bjhInstitutionsEntities.size();
    }

    /**
     * Looks up the name text and the nested list view once per holder.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private RecyclerView rv_list2;
        private TextView tv_name;
        public MyHolder(@NonNull final View itemView) {
            super(itemView);
            this.tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            this.rv_list2 = (RecyclerView)itemView.findViewById(R.id.rv_list2);




        }
    }
}

/*
 * Builds a two-level list in which each outer row shows an institution's name above a nested
 * five-column grid. onBindViewHolder chooses the nested adapter by which of the entity's
 * publishers and children lists are present, merging both into one list when both exist. It
 * installs that adapter on the row's rv_list2 with a fresh GridLayoutManager. Publisher-only grids
 * use BjhJuZhenCircleAdapter; children-only and merged grids use BjhJuZhenSecondAdapter.
 */
package hk.zalnora.news.bjh.Adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity2.BjhInstitutionsEntity;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class BjhJuZhenFirstAdapter extends RecyclerView.Adapter<BjhJuZhenFirstAdapter.MyHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<BjhInstitutionsEntity> bjhInstitutionsEntities;
    private Context aty;
    private BjhInstitutionsEntity entity;
    public BjhJuZhenFirstAdapter(ArrayList<BjhInstitutionsEntity> bjhInstitutionsEntities, Context aty){
        this.bjhInstitutionsEntities = bjhInstitutionsEntities;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }
    @Override
    public BjhJuZhenFirstAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.matrix_itemlayout,viewGroup,false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BjhJuZhenFirstAdapter.MyHolder myHolder, final int i) {
        // Blank names are written as empty text, overwriting whatever a recycled row last showed.
        if (!StringUtils.isEmpty(bjhInstitutionsEntities.get(i).getName())){

            myHolder.tv_name.setText(bjhInstitutionsEntities.get(i) .getName());

        }else {
            myHolder.tv_name.setText("");
        }
        // Three cases follow. With both lists, everything goes into one BjhJuZhenSecondAdapter.
        // With children only, they are passed as they are. With publishers only,
        // BjhJuZhenCircleAdapter is used. If both are null, rv_list2 has its adapter cleared.
        if (bjhInstitutionsEntities.get(i).getChildren() != null&& bjhInstitutionsEntities.get(i).getPublishers() != null){
            // publishers first (as "user"), then child fields (as "field")
            ArrayList<BjhInstitutionsEntity> bjhInsButRe = new ArrayList<>();
            // Each publisher becomes a new BjhInstitutionsEntity carrying its name, its avatar URL
            // as icon, and its uuid. With 2 publishers and 3 children, for example, the merged
            // list has 5 entries: publishers at 0 and 1 and children at 2 to 4, which fills one
            // grid row of five.
            for (int j=0;j<bjhInstitutionsEntities.get(i).getPublishers().size();j++){
                BjhUserDateBean bjhUserDateBean = bjhInstitutionsEntities.get(i).getPublishers().get(j);
                BjhInstitutionsEntity entity = new BjhInstitutionsEntity();
                entity.setName(bjhUserDateBean.getName());
                entity.setIcon(bjhUserDateBean.getAvatar().getUrl());
                entity.setUuid(bjhUserDateBean.getUuid());
                entity.setType("user");
                bjhInsButRe.add(entity);
            }
            // Children keep their order and follow all publishers.
            for (int c=0;c<bjhInstitutionsEntities.get(i).getChildren().size();c++){
                BjhInstitutionsEntity entity = bjhInstitutionsEntities.get(i).getChildren().get(c);
                entity.setType("field");
                bjhInsButRe.add(entity);
            }

            // A new adapter and GridLayoutManager are made on every bind, so a recycled row never
            // keeps the previous institution's grid.
            BjhJuZhenSecondAdapter bjhJuZhenSecondAdapter = new BjhJuZhenSecondAdapter(bjhInsButRe,aty);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(aty,5);
            myHolder.rv_list2.setLayoutManager(gridLayoutManager);
            myHolder.rv_list2.setAdapter(bjhJuZhenSecondAdapter);
        }else if (bjhInstitutionsEntities.get(i).getChildren() != null){
            // The children list is passed as it is, so this adapter sets no type on its entries.
            BjhJuZhenSecondAdapter bjhJuZhenSecondAdapter = new BjhJuZhenSecondAdapter(bjhInstitutionsEntities.get(i).getChildren(),aty);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(aty,5);
            myHolder.rv_list2.setLayoutManager(gridLayoutManager);
            myHolder.rv_list2.setAdapter(bjhJuZhenSecondAdapter);
        }else if (bjhInstitutionsEntities.get(i).getPublishers() !=null){
            // Publishers alone are passed as BjhUserDateBean objects, so no conversion is needed.
            BjhJuZhenCircleAdapter bjhJuZhenSecondAdapter = new BjhJuZhenCircleAdapter(bjhInstitutionsEntities.get(i).getPublishers(),aty);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(aty,5);
            myHolder.rv_list2.setLayoutManager(gridLayoutManager);
            myHolder.rv_list2.setAdapter(bjhJuZhenSecondAdapter);
        }else {
            // Clearing the adapter stops a recycled row from showing the nested grid of the entity
            // it last held.
            myHolder.rv_list2.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return bjhInstitutionsEntities.size();
    }

    /**
     * Holds the name text and the nested grid view, found once per outer row.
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

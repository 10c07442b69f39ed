/*
 * Shows a list of named groups, each with a nested five-column grid of its child entries. Every
 * bind creates a fresh MatrixSecondAdapter over the row's child list and attaches it to the row's
 * inner RecyclerView with a new GridLayoutManager.
 */
package hk.zalnora.news.bjh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhMatrixDtos;

import java.util.ArrayList;

import org.kymjs.aframe.utils.StringUtils;

public class MatrixAdapter extends RecyclerView.Adapter<MatrixAdapter.MyHolder> {

    private ArrayList<BjhMatrixDtos> matrixDtos;
    private LayoutInflater layoutInflater;
    private Context aty;

    public MatrixAdapter(ArrayList<BjhMatrixDtos> matrixDtos, Context aty) {
        this.matrixDtos = matrixDtos;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(aty);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.matrix_itemlayout, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // The name is set when non-empty and cleared otherwise.
        if (!StringUtils.isEmpty(matrixDtos.get(position).getName())) {
            holder.tv_name.setText(matrixDtos.get(position).getName());
        } else {
            holder.tv_name.setText("");
        }

        // With no children the inner adapter is set to null, so a recycled row does not keep
        // showing the grid of the group it last displayed.
        if (matrixDtos.get(position).getMatrixDtos().size() > 0) {
            MatrixSecondAdapter matrixSecondAdapter = new MatrixSecondAdapter(matrixDtos.get(position).getMatrixDtos(), aty);
            // Five columns per grid row: a group of 12 children fills two full rows and two cells
            // of a third.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(aty, 5);
            holder.rv_list2.setLayoutManager(gridLayoutManager);
            holder.rv_list2.setAdapter(matrixSecondAdapter);
        } else {
            holder.rv_list2.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return matrixDtos.size();
    }

    /**
     * Caches the name text and inner RecyclerView, looked up once per inflated item view.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private RecyclerView rv_list2;

        public MyHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            rv_list2 = (RecyclerView) view.findViewById(R.id.rv_list2);
        }
    }
}

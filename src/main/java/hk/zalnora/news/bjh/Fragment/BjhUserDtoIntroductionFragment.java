/*
 * Inflates the introduction layout and fills it from the bean stored by setData, reading that bean
 * only once while onCreateView runs, so a later setData does not change labels already on screen.
 */
package hk.zalnora.news.bjh.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hk.zalnora.news.R;
import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;

import org.kymjs.aframe.utils.StringUtils;

/**
 * Shows a bean's name, intro and verification badge. setData must be called before the view is
 * created; without a bean, initview leaves the views as inflated.
 */
public class BjhUserDtoIntroductionFragment extends Fragment {

    /**
     * Held only as a reference; nothing in this class reads it again after the view has been
     * filled.
     */
    private BjhUserDtosBean bjhUserDtosBean;
    private TextView tv_name;
    private TextView tv_name2;
    private TextView tv_introduction;
    private ImageView iv_hasattestation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bjh_user_dto_introduction, container, false);
        initview(view);
        return view;
    }

    /**
     * A name or intro that StringUtils.isEmpty reports empty is skipped, so the label keeps its
     * layout text instead of being blanked.
     */
    private void initview(View view) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
        tv_introduction = (TextView) view.findViewById(R.id.tv_introduction);
        if (bjhUserDtosBean == null) {
            return;
        }
        if (!StringUtils.isEmpty(bjhUserDtosBean.getName())) {
            tv_name.setText(bjhUserDtosBean.getName());
        }
        // The same name fills the second label as well.
        if (!StringUtils.isEmpty(bjhUserDtosBean.getName())) {
            tv_name2.setText(bjhUserDtosBean.getName());
        }
        if(!StringUtils.isEmpty(bjhUserDtosBean.getIntro())){
            tv_introduction.setText(bjhUserDtosBean.getIntro());
        }
        iv_hasattestation = (ImageView) view.findViewById(R.id.iv_hasattestation);
        // Only the exact string "1" shows the badge; null, "0" or any other value hides it.
        if(bjhUserDtosBean.getValid()!=null){
            if("1".equals(bjhUserDtosBean.getValid())){
                iv_hasattestation.setVisibility(View.VISIBLE);
            }else{
                iv_hasattestation.setVisibility(View.GONE);
            }
        }else{
            iv_hasattestation.setVisibility(View.GONE);
        }



    }

    /**
     * Stores the reference only; nothing is redrawn until the view is next created.
     */
    public void setData(BjhUserDtosBean bjhUserDtosBean) {
        this.bjhUserDtosBean = bjhUserDtosBean;
    }
}

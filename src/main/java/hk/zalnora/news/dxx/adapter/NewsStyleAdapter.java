/*
 * Multi-type list adapter with one provider, NewsTextItemAdapter; each row's type comes from the
 * item itself, so only rows reporting type 37 have a provider.
 */
package hk.zalnora.news.dxx.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import hk.zalnora.news.dxx.model.StudyItemModel;

import java.util.List;

public class NewsStyleAdapter extends BaseProviderMultiAdapter<StudyItemModel> {

    public NewsStyleAdapter() {
        addItemProvider(new NewsTextItemAdapter());
    }

    @Override
    protected int getItemType(List<? extends StudyItemModel> data, int position) {
        //根据数据返回相应的 Type
        return data.get(position).getItemType();
    }
}

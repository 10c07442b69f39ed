/*
 * Callback reporting a finished load of OriginalMuluEntity items, with a status and a date string.
 */
package hk.zalnora.news.callback;

import hk.zalnora.news.entity.OriginalMuluEntity;

import java.util.List;

public interface IOriginalMuluHandler {
    void onLoadDataFinish(int status, List<OriginalMuluEntity> list_mulu, String date);
}

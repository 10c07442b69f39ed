/*
 * Holds a list of items that Gson reads from the data_list key. setDataList replaces the whole
 * list, addDataList appends to it, and clearData drops it.
 */
package hk.zalnora.news.bjh.common.helper;

import com.google.gson.annotations.SerializedName;

import hk.zalnora.news.bjh.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataListDataHelper<T> implements DataHelper {

    /**
     * Starts as the shared immutable empty list, so reads made before any set return an empty list
     * rather than null.
     */
    @SerializedName("data_list")
    protected List<T> dataList = Collections.emptyList();

    public final void setDataList(final List<T> dataList) {
        // A null or empty argument resets to the immutable empty list; otherwise the caller's own
        // list is stored without copying.
        if (!ListUtils.isEmpty(dataList)) {
            this.dataList = dataList;
        } else {
            this.dataList = Collections.emptyList();
        }
    }

    public final boolean addDataList(final List<T> dataList) {
        boolean result = false;
        // Copies into a new ArrayList before appending, because the held list may be immutable or
        // owned by the caller; returns true only when something was appended.
        if (!ListUtils.isEmpty(dataList)) {
            List<T> tempList;
            // dataList is null after clearData, so there is nothing to copy.
            if (this.dataList == null) {
                tempList = new ArrayList<>();
            } else {
                tempList = new ArrayList<>(this.dataList);
            }
            tempList.addAll(dataList);
            this.dataList = tempList;
            result = true;
        }
        return result;
    }

    public final List<T> getDataList() {
        return dataList;
    }

    /**
     * Drops the held list, leaving a list passed to setDataList as it was. getDataList then
     * returns null until data is set or added again.
     */
    @Override
    public void clearData() {
        if (dataList != null) {
            dataList = null;
        }
    }

}

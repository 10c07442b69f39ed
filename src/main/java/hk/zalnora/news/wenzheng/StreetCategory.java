/*
 * Holds one chosen street and a list of streets, each entry a name and a code, exposed only
 * through getters.
 */
package hk.zalnora.news.wenzheng;

import java.util.List;

/**
 * 问政定位街道的返回：服务器按位置选定的街道（street）与该区的街道列表（list）
 */
public class StreetCategory {
    private ListBean street;
    private List<ListBean> list;

    public ListBean getStreet() {
        return street;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The same entry type serves both the single street and the list items.
     */
    public static class ListBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}

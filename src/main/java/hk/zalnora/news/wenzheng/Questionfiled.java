/*
 * Holds a list of question fields, each a uuid and a name, exposed only through getters.
 */
package hk.zalnora.news.wenzheng;

import java.util.List;

/**
 * 问政的问题领域列表（fields）
 */
public class Questionfiled {
    private List<FieldsBean> fields;

    public List<FieldsBean> getFields() {
        return fields;
    }

    public static class FieldsBean {
        private String uuid;
        private String name;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }
    }
}

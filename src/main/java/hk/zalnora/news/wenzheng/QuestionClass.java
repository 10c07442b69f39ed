/*
 * Holds a list of question classes, each a uuid and a name, exposed only through getters.
 */
package hk.zalnora.news.wenzheng;

import java.util.List;

/**
 * 问政的问题分类列表（classes）
 */
public class QuestionClass {
    private List<ClassesBean> classes;

    public List<ClassesBean> getClasses() {
        return classes;
    }

    /**
     * Each entry pairs an id string with a display name.
     */
    public static class ClassesBean {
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

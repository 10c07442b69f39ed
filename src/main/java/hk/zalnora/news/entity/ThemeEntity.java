/*
 * A plain mutable holder for an int force, a String theme and an int serviceTemplate, each read
 * and written through its own getter and setter without checks.
 */
package hk.zalnora.news.entity;

public class ThemeEntity {

    private int force;
    private String theme;
    private int serviceTemplate;

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getServiceTemplate() {
        return serviceTemplate;
    }

    public void setServiceTemplate(int serviceTemplate) {
        this.serviceTemplate = serviceTemplate;
    }
}

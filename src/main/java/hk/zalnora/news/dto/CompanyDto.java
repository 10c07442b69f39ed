/*
 * Holds a single name, read through its getter and null until set.
 */
package hk.zalnora.news.dto;

public class CompanyDto {
    private String name;

    public String getName() {
        return name;
    }
}

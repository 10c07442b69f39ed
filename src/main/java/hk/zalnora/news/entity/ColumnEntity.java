/*
 * Holds one news column, mapped by the afinal @Table annotation to a SQLite table named column.
 * Each record carries an id, a name, a type, an order position, a recommendation flag, a static
 * flag and a style. Callers either use the five-argument constructor or use the no-argument
 * constructor and then fill fields through setters. The class is Serializable, so a whole record
 * can be passed as one object.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "column")
public class ColumnEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String columnId;
    private String columnName;
    private String columnType;
    /**
     * staticColumn, orderId and recommend are public boxed Integers, so they start as null and can
     * be read without the getters; unboxing a null one throws NullPointerException.
     */
    public Integer staticColumn;
    public Integer orderId;
    public Integer recommend;
    private int columnStyle;

    public Integer getStaticColumn() {
        return staticColumn;
    }

    public void setStaticColumn(Integer staticColumn) {
        this.staticColumn = staticColumn;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }

    /**
     * orderId and recommend are autoboxed into their Integer fields, while id and columnStyle stay
     * 0 and staticColumn stays null.
     */
    public ColumnEntity(String columnId, String columnName,
                        String columnType, int orderId, int recommend) {
        super();
        this.columnId = columnId;
        this.columnName = columnName;
        this.columnType = columnType;
        this.orderId = orderId;
        this.recommend = recommend;
    }

    /**
     * Leaves every field at its default: the Integer fields are null and the int fields are 0.
     */
    public ColumnEntity() {
        super();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public int getColumnStyle() {
        return columnStyle;
    }

    public void setColumnStyle(int columnStyle) {
        this.columnStyle = columnStyle;
    }

}

/*
 * Pairs an item id with an item name; both are set once in the constructor and there are no
 * setters.
 */
package hk.zalnora.news.entity;

public class SearchItemEntity {
    private String itemId;
    private String itemName;

    public SearchItemEntity(String itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}

/*
 * Wraps a serializable list of ColumnEntity2 nodes as the favourite columns; the list stays null
 * until setFavoriteColumns stores one.
 */
package hk.zalnora.news.entity;

import java.io.Serializable;
import java.util.List;

public class FavouriteColumnEntity implements Serializable {
    private List<ColumnEntity2> favoriteColumns;

    public List<ColumnEntity2> getFavoriteColumns() {
        return favoriteColumns;
    }

    public void setFavoriteColumns(List<ColumnEntity2> favoriteColumns) {
        this.favoriteColumns = favoriteColumns;
    }
}

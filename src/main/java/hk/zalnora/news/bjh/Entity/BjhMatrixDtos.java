/*
 * A named list of BjhZoneDtos entries, read-only.
 */
package hk.zalnora.news.bjh.Entity;

import java.util.ArrayList;

public class BjhMatrixDtos {
    private ArrayList<BjhZoneDtos> matrixDtos;
    private String name;

    public ArrayList<BjhZoneDtos> getMatrixDtos() {
        return matrixDtos;
    }

    public String getName() {
        return name;
    }
}

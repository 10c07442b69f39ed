package hk.zalnora.news.bjh.common.helper;

import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** The list helper behind the 北京号 bottom menus: its data released after a fixed-size list was set. */
public class DataListDataHelperTest {
    @Test
    public void aFixedSizeListSetIsReleased() {
        DataListDataHelper<String> helper = new DataListDataHelper<>();
        helper.setDataList(Arrays.asList("第1期", "第2期"));
        helper.clearData();
        assertNull(helper.getDataList());
    }
}

/*
 * Saves two values under one key and one under another through a single DataStoreDao, then reads
 * through a second instance. This shows the values live in the database, not the instance. It also
 * checks that a removed key reads back as an empty string while other keys are left alone.
 */
package hk.zalnora.news.dao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataStoreDao keeps one value per key in the local FinalDb database. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreDaoTest {

    @Test
    public void savesReplacesFindsAndRemovesAValueByKey() {
        DataStoreDao dao = new DataStoreDao(RuntimeEnvironment.getApplication());
        dao.saveData("user's token", "first");
        dao.saveData("user's token", "second");
        dao.saveData("other", "kept");

        assertEquals("second", new DataStoreDao(RuntimeEnvironment.getApplication()).getData("user's token"));

        dao.removeData("user's token");
        assertEquals("", dao.getData("user's token"));
        assertEquals("kept", dao.getData("other"));
    }
}

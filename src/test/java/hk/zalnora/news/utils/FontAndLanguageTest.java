package hk.zalnora.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FontAndLanguageTest {

    @Test
    public void chosenFontAndWordSizeReachTheTitles() {
        Context context = RuntimeEnvironment.getApplication();
        CommonUtil.setFont(context, "FZBIAOYSK_BJRB.TTF");
        assertNotNull(CommonUtil.getTypeface());
        assertEquals("FZBIAOYSK_BJRB.TTF", SettingsState.getValueByKey(context, "fontType"));

        TextView big = new TextView(context);
        SettingsState.setValueByKey(context, "wordSize", 0);
        CommonUtil.setFontSize(big);
        TextView small = new TextView(context);
        SettingsState.setValueByKey(context, "wordSize", 2);
        CommonUtil.setFontSize(small);
        assertSame(CommonUtil.getTypeface(), big.getTypeface());
        assertTrue(big.getTextSize() > small.getTextSize());
    }

    @Test
    public void languageSettingPicksSimplifiedOrTraditionalChinese() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(new Locale("zh", "HK"), LanguageConfig.applyLanguage(context).getResources().getConfiguration().getLocales().get(0));
        SettingsState.setValueByKey(context, "wordType", 0);
        assertEquals(Locale.SIMPLIFIED_CHINESE, LanguageConfig.applyLanguage(context).getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.SIMPLIFIED_CHINESE, context.getResources().getConfiguration().getLocales().get(0));
    }
}

package raltaRo;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import myapp.AppRun;

/**
 * The icon goes to the activity read at class load, so this class has a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedFloatIconAdTest {

    @Test
    public void floatIconLoadsWithItsSettingShowsAndIsRemoved() {
        AppRun.storeSetting("float_icon", "");
        ViewGroup content = AppRun.startAndWait().findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());

        AppRun.storeSetting("float_icon", "icon-position-id");
        UnifiedFloatIconAd.doInit();
        AppRun.idleSeconds(1);
        UnifiedFloatIconAd.showIcon();
        assertEquals(3, content.getChildCount());
        UnifiedFloatIconAd.destroyIcon();
        assertEquals(2, content.getChildCount());
    }
}

/*
 * Starts the main screen, taps its login button and checks that RealmOperationHelper logged
 * exactly two lines: a size of one, then the PEK record for 北京.
 */
package com.garrizo;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The reference-data check screen logs the cities named 北京.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void buttonLogsTheCitiesNamedBeijing() {
        MainActivity screen = launch(MainActivity.class, new Intent());
        // Clearing first keeps anything logged while the screen started out of the count of two.
        ShadowLog.clear();
        click(screen, R.id.login_btn);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RealmOperationHelper");
        assertEquals(2, logs.size());
        assertEquals("size = 1", logs.get(0).msg);
        assertTrue(logs.get(1).msg, logs.get(1).msg.contains("StationCode : PEK,CityName : 北京,"));
    }
}

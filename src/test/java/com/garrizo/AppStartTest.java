/*
 * Checks the app as launched: the Application class, the crash handler and that the airport data
 * answers, then resolves the launcher through the package manager and launches it with
 * AppTest.launch. The login step runs only when its system property is set.
 */
package com.garrizo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.EditText;

import com.garrizo.app.GarrizoApp;
import com.garrizo.login.LoginActivity;
import com.garrizo.sdk.exceptionutil.CrashExceptionHandler;
import com.quaterel.libtrioadb.RealmOperationHelper;
import com.quaterel.libtrioadb.constant.DBCategory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start command: starts the launcher activity that the manifest names, with the
 * manifest's Application, and prints the texts that the screen shows. With
 * -Dgarrizo.login=account/password it then logs in and prints the main page.
 */
public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GarrizoApp);
        // AppTest saves the default handler before replacing it, so this is the one the app
        // installed at startup.
        assertTrue(appCrashHandler instanceof CrashExceptionHandler);
        // A non-null airport for the code PEK shows the airport Realm opened with data at startup.
        assertNotNull(RealmOperationHelper.getInstance(DBCategory.AIRPORT).queryFirstAirPort("PEK"));

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; the list must hold at least one.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setClassName makes the ACTION_MAIN intent explicit for the resolved activity.
        Activity screen = launch(cls, main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        assertTrue(screen.findViewById(R.id.et_account) instanceof EditText);
        assertTrue(screen.findViewById(R.id.et_pwd) instanceof EditText);
        assertTrue(screen.findViewById(R.id.btn_login) instanceof Button);
        System.out.println(texts(screen.getWindow().getDecorView()));

        String account = System.getProperty("garrizo.login");
        if (account != null) {
            // Limit 2 keeps later slashes in the password: "u/p/q" gives "u" and "p/q". The value
            // must contain a slash.
            String[] parts = account.split("/", 2);
            Activity mainPage = login(parts[0], parts[1]);
            // Prints the text of the latest toast, such as a message the login showed.
            System.out.println(toast());
            System.out.println(texts(mainPage.getWindow().getDecorView()));
        }
    }
}

/*
 * Under Robolectric, resolves every field of each nested R class as a resource id in the
 * application, then checks BuildConfig's version name against the one the package manager reports.
 */
package com.bk6666.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void idsNameResourcesAndVersionMatchesManifest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> type : R.class.getClasses()) {
            // getInt(null) reads each field as a static int id.
            for (Field field : type.getFields()) {
                // throws Resources.NotFoundException where the app lacks the resource
                app.getResources().getValue(field.getInt(null), new TypedValue(), true);
            }
        }
        // The package manager takes versionName from the manifest, so this ties the manifest to
        // the build constant.
        assertEquals(BuildConfig.VERSION_NAME,
                app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    }
}

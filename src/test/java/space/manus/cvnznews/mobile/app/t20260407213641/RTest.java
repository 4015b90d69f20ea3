/*
 * Robolectric tests that check the generated R class against the packaged resources: one compares
 * the application's label, icon and theme ids and its resolved label, the other reflects over
 * every nested R class and resolves each id's type, name and value.
 */
package space.manus.cvnznews.mobile.app.t20260407213641;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void appTakesLabelIconAndThemeFromItsResources() {
        // These ApplicationInfo fields come from the manifest, so matching R ids means the
        // manifest points at these resources.
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals("cvnznews", info.loadLabel(RuntimeEnvironment.getApplication().getPackageManager()));
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Resources.Theme theme = res.newTheme();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(kind, res.getResourceTypeName(id));
                // Dots in style names become underscores in R field names, so a field Theme_App
                // must map back to entry Theme.App.
                assertEquals(kind.equals("style") ? field.getName().replace('_', '.') : field.getName(), res.getResourceEntryName(id));
                switch (kind) { // each throws if the value is missing
                    case "drawable": case "mipmap": res.getDrawable(id, theme).getIntrinsicWidth(); break;
                    case "raw": res.openRawResource(id).close(); break;
                    case "string": res.getString(id); break;
                    case "color": res.getColor(id, theme); break;
                    case "integer": res.getInteger(id); break;
                    // Any other kind is treated as a style, so an unexpected type fails here.
                    default: theme.applyStyle(id, true);
                }
                count++;
            }
        }
        // Adding or removing any resource changes this total, so it must be updated with them.
        assertEquals(34, count);
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    }
}

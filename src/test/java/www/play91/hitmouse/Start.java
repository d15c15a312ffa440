/*
 * Runs as a JUnit test but serves as a hand-run driver: it reads the payCode and text system
 * properties, launches Hitmouse, waits 500 ms for billing init, then makes each MMSDK call and
 * prints the results to standard output.
 */
package www.play91.hitmouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start, not a test: launches Hitmouse as Android does, then calls MMSDK as the Lua scripts do. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// System.getProperty gives null when a property is not set, and that null is then passed
		// on to every call below.
		String payCode = System.getProperty("payCode"), text = System.getProperty("text");
		// Sends Robolectric's log to standard output, so the lines logged by the Lua bridge and
		// the plug-in wrapper are visible.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(Hitmouse.class).create().start().resume();
		// Without this idle, the order below would run before the 500 ms delayed billing init.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		MMSDK.order(payCode);
		MMSDK.query(payCode);
		MMSDK.unsubscribe(payCode);
		MMSDK.alert(text, text);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage() + " ["
				+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
				+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		MMSDK.toast(text);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}

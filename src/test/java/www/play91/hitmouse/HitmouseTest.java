/*
 * Robolectric tests that launch the Hitmouse activity, drive its main looper by hand and check
 * what it does. The helpers work in a fixed order: launch() creates, starts and resumes the
 * activity, idle() advances the looper clock, and log() reads back what was logged under one tag.
 * Billing results are checked through lines logged under the Cocos2dxLuaJavaBridge tag, and
 * activity results through lines under the PluginWrapper tag. Dialogs and toasts are read from
 * Robolectric's shadows after the static MMSDK calls.
 */
package www.play91.hitmouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HitmouseTest {

	/**
	 * Joins every message logged under the tag, each followed by '|'; for example, messages "a"
	 * and "b" give "a|b|", and no messages give "".
	 */
	private static String log(String tag) {
		StringBuilder messages = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.append(item.msg).append('|');
		}
		return messages.toString();
	}

	/**
	 * Robolectric pauses the main looper, so tasks posted with a delay run only when this moves
	 * its clock past their due time.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static Hitmouse launch() {
		return Robolectric.buildActivity(Hitmouse.class).create().start().resume().get();
	}

	/**
	 * The 500 ms idle lets the delayed billing init run, and clearing the log then drops its five
	 * lines, so each test's assertions see only the calls that test makes.
	 */
	private static Hitmouse start() {
		Hitmouse activity = launch();
		idle(500);
		ShadowLog.clear();
		return activity;
	}

	@Test
	public void launchShowsOwnViewAndInitialisesBillingAfter500ms() {
		Hitmouse activity = launch();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// At 499 ms the delayed init has not run yet; one more millisecond reaches 500 and the
		// whole init sequence appears. Its code 100 is Purchase.INIT_OK, so the app id and key
		// were set before init.
		idle(499);
		assertEquals("", log("Cocos2dxLuaJavaBridge"));
		idle(1);
		assertEquals("onBeforeApply: |onAfterApply: |onBeforeDownload: |onAfterDownload: |onInitFinish: 100|",
				log("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void activityResultReachesPluginWrapper() {
		Hitmouse activity = start();
		Intent intent = new Intent("pick");
		activity.startActivityForResult(intent, 7);
		// Activity.RESULT_OK is -1, which is why the logged line reads "7 -1".
		shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
		assertEquals("onActivityResult 7 -1|", log("PluginWrapper"));
	}

	@Test
	public void alertShowsTitleMessageAndButtons() {
		start();
		MMSDK.alert("title", "message");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("title", shadowOf(dialog).getTitle().toString());
		assertEquals("message", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void toastShowsMessage() {
		start();
		MMSDK.toast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyOrderFormReachesLuaWithCodeAlone() {
		start();
		MMSDK.order("P1");
		MMSDK.order("P1", 1);
		MMSDK.order("P1", 1, true);
		MMSDK.order("P1", 1, "cp", true);
		MMSDK.order("P1", 1, "cp", true, "a", "b");
		// Each of the five order forms gives exactly one line with NOT_PAID (102), and each line
		// holds the code alone, with no result map.
		assertEquals("onBillingFinish: 102|".repeat(5), log("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void queryJoinsCodeAndResultMap() {
		start();
		MMSDK.query("P1");
		MMSDK.query("P1", "cp");
		assertEquals("onQueryFinish: 103{PayCode=P1}|onQueryFinish: 103{PayCode=P1, CpParam=cp}|",
				log("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void unsubscribeReachesLua() {
		start();
		MMSDK.unsubscribe("P1");
		assertEquals("onUnsubscribeFinish: 104|", log("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void newerMmsdkTakesOverStaticCalls() {
		start();
		// A second start() creates another activity, and the dialog's base context must be that
		// newer one, so MMSDK's static calls follow the most recently created instance.
		Hitmouse newer = start();
		MMSDK.alert("title", "message");
		assertSame(newer, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
	}
}

/*
 * Checks the configuration screen reached from a device panel. openConfig walks list, panel and
 * config, building each screen from the intent the previous one started. The screen is an
 * expandable list of eleven command groups. A send shows a confirm dialog, and after OK an SMS
 * goes to the device's number; SmsLog records each message as number, a space, then the text.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.dalsanex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The configuration commands, opened from a device's panel. */
public class ConfigTest extends AppTest {

	private ExpandableListView openConfig(Integer row) {
		ActivityDevPanel panel = openPanel(row).get();
		panel.findViewById(R.id.ll_menu_devconfig).performClick();
		Intent intent = shadowOf(panel).getNextStartedActivity();
		ActivityDevConfig config = Robolectric.buildActivity(ActivityDevConfig.class, intent).setup().get();
		return (ExpandableListView) config.findViewById(R.id.expandableListView);
	}

	/** Taps a group open and gives back its one child row. */
	private static View expand(ExpandableListView elv, int group) {
		laidOut(elv);
		// The group index becomes its flat list position, which shifts once earlier groups are
		// expanded.
		int flat = elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
		// getChildAt counts from the first visible row, so the flat position is offset by
		// getFirstVisiblePosition.
		elv.performItemClick(elv.getChildAt(flat - elv.getFirstVisiblePosition()), flat, group);
		// The list is laid out again so the newly shown child row exists as a view.
		laidOut(elv);
		// An expanded group's child comes right after the group in flat order, at flat + 1.
		return elv.getChildAt(flat + 1 - elv.getFirstVisiblePosition());
	}

	private static void sendAndConfirm(View child) {
		// The child's textView1 acts as the send control; answer then confirms the dialog it
		// opens.
		child.findViewById(R.id.textView1).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void commandsAreBuiltFromTheirValueAndSentToTheDevice() {
		store("Garden", "13800000001", "0", "N");
		ExpandableListView elv = openConfig(0);
		assertEquals(11, elv.getExpandableListAdapter().getGroupCount());
		laidOut(elv);
		assertEquals("Add phone number", text(elv.getChildAt(0), R.id.textView1));

		// Group 0 takes a phone number and sends "*100#" plus the value plus "#". Entering
		// 13800000001 therefore logs "13800000001 *100#13800000001#".
		View addPhone = expand(elv, 0);
		((EditText) addPhone.findViewById(R.id.editText0)).setText("13800000001");
		sendAndConfirm(addPhone);
		assertEquals(Arrays.asList("13800000001 *100#13800000001#"), SmsLog.sent);

		// Group 5 offers three spinner choices; with selection 2, the value in the sent text is 2,
		// giving "*130#2#".
		View recvMode = expand(elv, 5);
		Spinner spinner = (Spinner) recvMode.findViewById(R.id.Spinner01);
		assertEquals(3, spinner.getCount());
		spinner.setSelection(2);
		sendAndConfirm(recvMode);
		// Index 1 because the first send is still in the log.
		assertEquals("13800000001 *130#2#", SmsLog.sent.get(1));
	}

	@Test
	public void blankValueOrNoNumberOnlyShowsAToast() {
		store("Garden", "13800000001", "0", "N");
		View addPhone = expand(openConfig(0), 0);
		// Sending with an empty value shows a toast and opens no dialog.
		addPhone.findViewById(R.id.textView1).performClick();
		assertEquals("Please enter a value", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		// With null the config works on the send list. The only stored row is "N", so there is no
		// number, and a toast appears even though a value was entered.
		View emptyList = expand(openConfig(null), 0);
		((EditText) emptyList.findViewById(R.id.editText0)).setText("13800000002");
		emptyList.findViewById(R.id.textView1).performClick();
		assertEquals("No phone number to send to", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		// Neither refused case sends anything.
		assertTrue(SmsLog.sent.isEmpty());
	}
}

/*
 * Tests the device panel in its two modes. Single-device mode is reached by tapping a list row,
 * and send-list mode through the list's send-list item. In both, tapping a command row asks for
 * confirmation, and SMS messages go out only after OK. Single-device mode also removes or edits
 * its row through TabDev, and the list and panel show the change after a pause and resume.
 * Send-list mode hides those two actions.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.dalsanex.DevObj;
import com.dalsanex.R;
import com.dao.TabDev;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

/** The device panel sends commands, and removes and edits its device. */
public class PanelTest extends AppTest {
	private static void tapCommand(ActivityDevPanel panel, int position) {
		// The list is laid out on every call so the rows exist as views before the click.
		ListView lv = laidOut((ListView) panel.findViewById(R.id.lv_dev));
		lv.performItemClick(lv.getChildAt(position), position, position);
	}

	private static String header(ActivityDevPanel panel) {
		return text(panel.getWindow().getDecorView(), R.id.header_text);
	}

	@Test
	public void aCommandGoesToTheDeviceAfterConfirming() {
		store("Garden", "13800000001", "0", "N");
		store("Gate", "13800000002", "0", "N");
		ActivityDevPanel panel = openPanel(1).get();
		assertEquals("Gate", header(panel));
		// The panel offers three command rows.
		assertEquals(3, laidOut((ListView) panel.findViewById(R.id.lv_dev)).getChildCount());

		// The tap only opens a dialog; nothing is sent before OK.
		tapCommand(panel, 1);
		assertTrue(SmsLog.sent.isEmpty());
		answer(DialogInterface.BUTTON_POSITIVE);
		// Command row 1 sends "*160#" to the opened device's number, here the second stored row.
		assertEquals(Arrays.asList("13800000002 *160#"), SmsLog.sent);
		Vibrator vibrator = (Vibrator) panel.getSystemService(Context.VIBRATOR_SERVICE);
		// A confirmed send also vibrates for 500 ms.
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void theSendListGetsACommandOncePerMarkedNumber() {
		// Two marked rows share one number and Barn is unmarked, so the send must reach exactly
		// two distinct numbers.
		store("Garden", "13800000001", "0", "Y");
		store("Garden 2", "13800000001", "1", "Y");
		store("Gate", "13800000002", "2", "Y");
		store("Barn", "13800000003", "0", "N");
		ActivityDevPanel panel = openPanel(null).get();
		assertEquals("Send list", header(panel));
		// Remove and details are hidden in send-list mode, which has no single device.
		assertEquals(View.GONE, panel.findViewById(R.id.ll_menu_devremove).getVisibility());
		assertEquals(View.GONE, panel.findViewById(R.id.ll_menu_devdetails).getVisibility());

		tapCommand(panel, 2);
		answer(DialogInterface.BUTTON_POSITIVE);
		// The messages are compared as sets because the test fixes no send order; the size check
		// then proves no number got two messages.
		assertEquals(new HashSet<String>(Arrays.asList("13800000001 *170#", "13800000002 *170#")),
				new HashSet<String>(SmsLog.sent));
		assertEquals(2, SmsLog.sent.size());
	}

	@Test
	public void anEmptySendListOnlyShowsAToast() {
		// Only an unmarked row exists, so the send list has no number at all.
		store("Barn", "13800000003", "0", "N");
		ActivityDevPanel panel = openPanel(null).get();
		tapCommand(panel, 0);
		assertEquals("No phone number to send to", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(SmsLog.sent.isEmpty());
	}

	@Test
	public void removeDeletesTheDeviceOnlyAfterOk() {
		store("Garden", "13800000001", "0", "N");
		store("Gate", "13800000002", "0", "N");
		ActivityDevPanel panel = openPanel(0).get();
		panel.findViewById(R.id.ll_menu_devremove).performClick();
		// Cancel leaves both rows and the open panel untouched.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, TabDev.getInstance().getAllDevObj().size());
		assertFalse(panel.isFinishing());

		panel.findViewById(R.id.ll_menu_devremove).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(panel.isFinishing());
		// Row 0 was removed, so Gate moves up to index 0.
		assertEquals("Gate", TabDev.getInstance().getAllDevObj().get(0).name);
		assertEquals(1, TabDev.getInstance().getAllDevObj().size());
		// Resuming the kept list controller shows only the remaining row.
		ListView lv = laidOut((ListView) list.pause().resume().get().findViewById(R.id.lv_dev));
		assertEquals(1, lv.getChildCount());
		assertEquals("Gate", text(lv.getChildAt(0), R.id.textView1));
	}

	@Test
	public void detailsEditTheDevice() {
		store("Garden", "13800000001", "0", "N");
		store("Gate", "13800000002", "2", "Y");
		ActivityController<ActivityDevPanel> panel = openPanel(1);
		panel.get().findViewById(R.id.ll_menu_devdetails).performClick();
		Intent intent = shadowOf(panel.get()).getNextStartedActivity();
		// Details opens the add screen marked from="panel" and filled from the device's row.
		assertEquals("panel", intent.getStringExtra("from"));
		ActivityDevAdd add = Robolectric.buildActivity(ActivityDevAdd.class, intent).setup().get();
		EditText name = (EditText) add.findViewById(R.id.editText1);
		assertEquals("Gate", name.getText().toString());
		assertEquals("13800000002", ((EditText) add.findViewById(R.id.editText2)).getText().toString());
		// The box shows the stored description "Y".
		assertTrue(((CheckBox) add.findViewById(R.id.checkBox1)).isChecked());

		name.setText("Front gate");
		// Saving here changes the existing row, keeping devtype and description, and finishes the
		// add screen.
		add.findViewById(R.id.ll_menu_devsave).performClick();
		assertTrue(add.isFinishing());
		// Index 1 still holds the edited device, so the row was changed in place rather than
		// added.
		DevObj row = TabDev.getInstance().getAllDevObj().get(1);
		assertEquals("Front gate", row.name);
		assertEquals("2", row.devtype);
		assertEquals("Y", row.description);
		// DataDevList's map takes the new name too, and the panel header shows it after a pause
		// and resume.
		assertEquals("Front gate", DataDevList.getInstance().listdev.get(1).get("dev_name"));
		assertEquals("Front gate", header(panel.pause().resume().get()));
	}
}

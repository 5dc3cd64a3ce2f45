/*
 * Builds a command SMS from a command item and the value the user entered or picked, then sends it
 * to every number in the shared send list once the user confirms. The text is the item's cmd_sms
 * prefix, then the body, then "#". The body comes from a text view for edit-type commands and from
 * the chosen spinner option otherwise. A blank body or an empty send list shows a centered toast
 * and stops. The confirm dialog's OK handler vibrates and sends once for each stored number.
 */
package com.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsanex.R;
import com.utils.ContextUtil;
import com.utils.SmsSender;

import java.util.List;
import java.util.Map;

public class CmdBSendBtnOnClickListener implements View.OnClickListener {
	private Context context;
	/**
	 * The command map; the code reads the keys cmd_type, cmd_sms and, for option commands,
	 * cmd_option.
	 */
	Map<String, Object> item;
	/**
	 * A TextView for edit-type commands and a Spinner for all others; the casts in sendSms rely on
	 * this pairing.
	 */
	View content;

	public CmdBSendBtnOnClickListener(Context context, View content,
			Map<String, Object> item) {
		this.context = context;
		this.item = item;
		this.content = content;
	}

	@Override
	public void onClick(View v) {
		sendSms();
	}

	/**
	 * Holds the full message so the dialog's OK handler, which runs later, sends the text that was
	 * shown to the user.
	 */
	String tosend;

	public void sendSms() {

		if (item != null && content != null) {
			Integer type = (Integer) item.get("cmd_type");
			String sms = (String) item.get("cmd_sms");
			String body = "";
			// The type is compared with equals, so a missing cmd_type throws here instead of
			// falling into the spinner branch.
			if (type.equals(CmdBExpandableList.CMDTYPE_EDIT)) {
				TextView tv = (TextView) content;
				body = tv.getText().toString();
			} else {
				@SuppressWarnings("unchecked")
				List<Pair<Integer, String>> mlist = (List<Pair<Integer, String>>) item
						.get("cmd_option");
				Spinner sp = (Spinner) content;
				Integer index = sp.getSelectedItemPosition();
				// A spinner with nothing selected gives position -1, so the body stays empty and
				// the blank-content toast shows.
				if (index >= 0 && index < mlist.size()) {
					// Only the option's text is sent; its integer half is ignored.
					body = mlist.get(index).second;
				}
			}
			if (body.isEmpty()) {
				String tip = ContextUtil.getInstance().getResString(
						R.string.devconfig_blankcontent);
				Toast toast = Toast.makeText(ContextUtil.getInstance(), tip,
						Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			} else {
				// For example, prefix "SET" with body "12" gives "SET12#".
				sms += body + "#";
				tosend = sms;
				// The list is checked only after the message is built, so a blank body is reported
				// first.
				if (SendPhoneList.getInstance().getSendPhonenums().isEmpty()) {
					String tip = ContextUtil.getInstance().getResString(
							R.string.devconfig_blanksendlist);
					Toast toast = Toast.makeText(ContextUtil.getInstance(), tip,
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {
					AlertDialog alertDialog = new AlertDialog.Builder(context)
							.setTitle(
									ContextUtil
											.getInstance()
											.getResString(
													R.string.panel_smssendtitle))
							.setMessage(
									ContextUtil
											.getInstance()
											.getResString(
													R.string.panel_smssendbody)
											+ sms)
							.setPositiveButton(
									ContextUtil
											.getInstance()
											.getResString(R.string.dlg_ok),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// The loop reads the send list when OK is pressed, so
											// numbers added or removed while the dialog is open
											// are reflected in what is sent.
											for (String num : SendPhoneList
													.getInstance()
													.getSendPhonenums()) {
												Vibrator vibrator = (Vibrator) ContextUtil
														.getInstance()
														.getApplicationContext()
														.getSystemService(
																Context.VIBRATOR_SERVICE);
												// Vibrates for 500 ms before each send, so the phone
												// vibrates once per recipient.
												vibrator.vibrate(500);
												SmsSender.sendSMS(num, tosend);
											}
										}
									})

							.setNegativeButton(
									ContextUtil
											.getInstance()
											.getResString(R.string.dlg_cancel),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create();
					alertDialog.show();
				}
			}
		}
	}
}

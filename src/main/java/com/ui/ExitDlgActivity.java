/*
 * Base activity that asks for confirmation before leaving on the back key. Releasing back with no
 * repeat opens a dialog. OK finishes the activity, and cancel only closes the dialog.
 */
package com.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.dalsanex.R;

public class ExitDlgActivity extends Activity {
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only a release with no key repeat opens the dialog; other key releases go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			showExitDlg();
			return false;
		}

		return super.onKeyUp(keyCode, event);
	}
	private void showExitDlg() {
		AlertDialog alertDialog = new AlertDialog.Builder(this)
		.setTitle(getString(R.string.exitdlgact_exittitle))
		.setMessage(getString(R.string.exitdlgact_exitmsg))
		.setPositiveButton(getString(R.string.exitdlgact_exitok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// finish is called on the outer activity, not the dialog, so the screen itself
				// closes.
				ExitDlgActivity.this.finish();
			}
		})
		.setNegativeButton(getString(R.string.exitdlgact_exitcancle), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		})
		.create();
		alertDialog.show();
	}
}

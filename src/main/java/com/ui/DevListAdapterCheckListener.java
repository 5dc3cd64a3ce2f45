/*
 * Handles a tap on a device row's checkbox. It stores "Y" when checked and "N" when unchecked as
 * the device description, both in the DataDevList map and in the database through TabDev. It then
 * shows a centered toast for the result.
 */
package com.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.dao.TabDev;
import com.dalsanex.DevObj;
import com.dalsanex.R;
import com.utils.ContextUtil;

public class DevListAdapterCheckListener implements View.OnClickListener {
	DevObj dobj;
	public DevListAdapterCheckListener(DevObj dobj) {
		this.dobj = dobj;
	}
	@Override
	public void onClick(View v) {
		String desc = "N";
		CheckBox cb = (CheckBox)v;
		String tip;
		if(cb.isChecked()){
			desc = "Y";
			tip = ContextUtil.getInstance().getResString(
					R.string.addto_addsendlistinfo);
		} else {
			tip = ContextUtil.getInstance().getResString(
					R.string.addto_remaddlistinfo);
		}
		DataDevList.getInstance().setDescById(dobj.id, desc);
		// Updating the captured object means a later tap on the same row writes from the current
		// state.
		dobj.description = desc;
		TabDev.getInstance().updateDevObj(dobj.id, dobj);
		Toast toast = Toast.makeText(ContextUtil.getInstance(), tip,
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}

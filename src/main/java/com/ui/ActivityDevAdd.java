/*
 * Shows a form with a device name, a phone number and a checkbox, and saves it through TabDev
 * either as a new device or as an edit of an existing one. The "from" extra picks the mode:
 * "model" adds a device of the model selected in DataDevModels, and anything else edits the item
 * selected in DataDevList. initView fills the fields from that shared selection and the save
 * handler validates them before writing, so the selection must be set before this screen starts.
 */
package com.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dao.TabDev;
import com.dalsanex.DevObj;
import com.dalsanex.R;
import com.utils.CommUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ActivityDevAdd extends Activity implements OnClickListener{
	/**
	 * Read once in onCreate; ActivityDevModels sends "model", ActivityDevPanel sends "panel", and
	 * any value other than "model", null included, means edit mode.
	 */
	String from;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView, and its layout is installed
		// with setFeatureInt only after the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_devadd);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.header_title_center);
		
		Bundle bundle = getIntent().getExtras();
		from = bundle.getString("from");

		initView();
	}
		
	public void initView() {
    	
		Button headerLeft = (Button) this.findViewById(R.id.header_left_btn);
    	headerLeft.setBackgroundResource(R.drawable.header_left_btn_sel);
    	headerLeft.setOnClickListener(this);
    	Button headerRight = (Button) this.findViewById(R.id.header_right_btn);
    	headerRight.setBackgroundResource(R.drawable.help_btn_sel);
    	headerRight.setOnClickListener(this);
    	
    	View headerPanel = findViewById(R.id.header_panel);
    	headerPanel.setBackgroundResource(R.drawable.header_bg);
    	
    	TextView headerText = (TextView)findViewById(R.id.header_text);
    	headerText.setText(R.string.devadd_title);
    	
    	View savePanel = findViewById(R.id.ll_menu_devsave);
    	savePanel.setOnClickListener(this);
    	EditText nameText = (EditText)findViewById(R.id.editText1);
    	EditText phoneText = (EditText)findViewById(R.id.editText2);
    	CheckBox checkBox = (CheckBox)findViewById(R.id.checkBox1);
    	
    	// New-device mode prefills only the name, e.g. prefix P, brand B and model M give "P B M";
    	// the phone stays empty and the box unchecked.
    	if(from != null && from.equals("model") ) {
    		Map<String,Object> selItem = DataDevModels.getInstance().getCurrentItem();
    		
    		String prefix =  this.getResources().getString(R.string.devadd_prefix);
    		String dev_model = (String)selItem.get("dev_model");
    		String dev_brand = (String)selItem.get("dev_brand");
    		nameText.setText(prefix+" "+dev_brand+" "+dev_model);
    	} else {
    		Map<String,Object> selItem = DataDevList.getInstance().getCurrentItem();
    		// The checkbox is ticked only when the stored dev_desc is exactly "Y".
    		if(selItem != null) {
    			nameText.setText((String)selItem.get("dev_name"));
    			phoneText.setText((String)selItem.get("dev_phonenum"));
    			String desc = (String)selItem.get("dev_desc");
    			checkBox.setChecked(desc.equals("Y"));
    		}

    	}

    	
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {	
    	
        case R.id.header_left_btn:
        	finish();
        	break;
        case R.id.header_right_btn:
        	startActivityClass(ActivityHelp.class);
        	break;
         	
        case R.id.ll_menu_devsave:{
        	EditText nameText = (EditText)findViewById(R.id.editText1);
        	EditText phoneText = (EditText)findViewById(R.id.editText2);
        	CheckBox checkBox = (CheckBox)findViewById(R.id.checkBox1);
        	String devName = nameText.getText().toString();
        	String phoneNum = phoneText.getText().toString();
        	// The checkbox is stored as "Y" or "N", which ActivityDevPanel uses to choose the
        	// devices that join the send list.
        	String desc = "N";
        	if(checkBox.isChecked()) {
        		desc = "Y";
        	}
        	// An empty field or a number CommUtil rejects stops the save before anything is
        	// written; in the dialog OK closes this screen without saving, and Cancel only
        	// dismisses it, leaving the form to correct.
        	if(phoneNum.length() == 0 || devName.length() == 0 ||
        			CommUtil.isTelPhoneNum(phoneNum) == false) {
        		AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.devadd_errtitle)).
				        setMessage(getString(R.string.devadd_errmsg)).
				        setPositiveButton(getString(R.string.dlg_ok), new DialogInterface.OnClickListener() {
				        	@Override
				            public void onClick(DialogInterface dialog, int which) {
				        		finish();
				            }
				        }).
				        setNegativeButton(getString(R.string.dlg_cancel), new DialogInterface.OnClickListener() {
				            @Override
							public void onClick(DialogInterface dialog, int which) {
				            	
				            }
				        }).
				        create();
			    alertDialog.show(); 
        		return;
        	}
        	
        	// A new row gets id 0, the current time as yyyy-MM-dd HH:mm:ss in the default time
        	// zone, and the selected model's list index as text in the type slot, e.g. index 3
        	// becomes "3".
        	if(from != null && from.equals("model")) {
        		Date date = new Date();
        		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        		Integer devModelId = DataDevModels.getInstance().getCurrentSelIndex();
        		DevObj devObj = new DevObj(0,sdf.format(date),devName,phoneNum,devModelId.toString(),desc);
        		TabDev.getInstance().insertDevObj(devObj);
        		
        		Intent intent = new Intent();
        		intent.setClass(this, ActivityDevList.class);
                // CLEAR_TOP returns to the ActivityDevList already in the task and closes the
                // screens above it, so the list comes back and reloads the new device.
                intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                
                overridePendingTransition(R.anim.dync_fade_in, R.anim.dync_fade_out);
        	} else {
        		Date date = new Date();
        		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        		Map<String,Object> selItem = DataDevList.getInstance().getCurrentItem();
        		if(selItem != null) {
        			// The update keeps the stored id and type, replaces name, phone, flag and
        			// timestamp, then patches the in-memory entry so DataDevList readers see the
        			// change at once.
        			Integer devId = (Integer)selItem.get("dev_id");
        			String devType = (String)selItem.get("dev_type");
        			DevObj devObj = new DevObj(0,sdf.format(date),devName,phoneNum,devType,desc);
        			TabDev.getInstance().updateDevObj(devId,devObj);
        			DataDevList.getInstance().setDevById(devId,devName,phoneNum,desc);
        		}              		
        	}
        	   		
         	finish();
       }
            break;
        
		}
	}
	
	/**
	 * Starts the target with request code 0; overridePendingTransition must follow the start call
	 * to replace that transition with the fade pair.
	 */
	public void startActivityClass(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.dync_fade_in, R.anim.dync_fade_out);
	}
}

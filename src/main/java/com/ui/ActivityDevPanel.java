/*
 * Shows a list of SMS commands and sends the chosen one to a set of phone numbers. The numbers
 * belong either to the single device selected in DataDevList or, in send-list mode, to every
 * device flagged "Y". The mode is fixed in onCreate by whether extras were passed, and initHead
 * and initPhonenums rebuild the title and recipients on creation and again on each resume, so
 * edits made elsewhere show up. Recipients are shared through SendPhoneList and the chosen command
 * through CmdAList's selection index. Both modes offer the config entry; only device mode offers
 * remove and details.
 */
package com.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dao.TabDev;
import com.dalsanex.R;
import com.utils.ContextUtil;
import com.utils.SmsSender;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityDevPanel extends Activity implements OnClickListener,OnItemClickListener{
	CmdAListAdapter listAdapter;
	Integer lastActivityDevNo ;
	int devid=0;
	/**
	 * A set, so two flagged devices with the same number get one message; it is cleared and
	 * refilled by initPhonenums.
	 */
	Set<String> sendPhonenums = new HashSet<String>();
 
	/**
	 * True when recipients come from every flagged device instead of one device; it is set only in
	 * onCreate.
	 */
	boolean isFromSendList = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_devpanel);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.header_title_center);
		
		Integer devno =  null;
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			// getInt returns a primitive int, 0 when the key is absent, so the boxed value is
			// never null and the mode depends only on whether the intent carried extras;
			// ActivityDevList's send-list entry passes none.
			devno = bundle.getInt("devno");
			if(devno == null)  {
				isFromSendList = true;
			}
		}
		else 
		{
			isFromSendList = true;
		}

		initView();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on every resume so a name or number changed in ActivityDevAdd shows here on
		// return.
		initHead();
		initPhonenums();
	}


	public void initHead() {
		TextView headerText = (TextView)findViewById(R.id.header_text);
		if(isFromSendList) {
			headerText.setText(R.string.panel_sendlisthead);
		}
		else {
			String headStr = "";
			// In device mode the title is the selected device's name, or empty when nothing is
			// selected.
			Map<String,Object> selItem = DataDevList.getInstance().getCurrentItem();
			if(selItem != null) {
				headStr = (String)selItem.get("dev_name");
			}
			headerText.setText(headStr);
		}
	}
	
	public void initPhonenums() {
		sendPhonenums.clear();
		// Collects the phone of each device whose dev_desc is exactly "Y" and whose phone is not
		// null; e.g. rows flagged Y, N and Y that share one number on both Y rows yield one
		// recipient.
		if(isFromSendList) {
			for(Map<String,Object> selItem:DataDevList.getInstance().listdev) {
				String desc = (String)selItem.get("dev_desc");
				System.out.print(desc);
				
				if(desc != null && desc.equals("Y"))
				{
					String phoneStr = (String)selItem.get("dev_phonenum");
					if(phoneStr != null) {
						sendPhonenums.add(phoneStr);
					}
				}
			}
		}
		else {
			// Device mode takes only the selected device's number, or none when nothing is
			// selected.
			Map<String,Object> selItem = DataDevList.getInstance().getCurrentItem();
			if(selItem != null) {
				String phoneStr = (String)selItem.get("dev_phonenum");
				if(phoneStr != null) {
					sendPhonenums.add(phoneStr);
				}
			}		
		}
		
		
		// Publishes the set to SendPhoneList, whose emptiness onItemClick checks before it offers
		// to send.
		SendPhoneList.getInstance().setSendPhonenums(sendPhonenums);
		System.out.println("size: "+sendPhonenums.size());
	}
	
	public void initList() {
		
		ListView listView = (ListView) findViewById(R.id.lv_dev);
		       
    	// Rows come from CmdAList.listcmd, and a tapped position becomes CmdAList's selection
    	// index.
    	listAdapter = new CmdAListAdapter(this,CmdAList.getInstance().listcmd,listView);
        listView.setAdapter(listAdapter);
        
        listView.setOnItemClickListener(this);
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
    	
    	initHead();
    	
    	// Remove and details act on one device, so send-list mode hides them and device mode wires
    	// their clicks.
    	if(isFromSendList) {
    		View deviceRemovePanel = findViewById(R.id.ll_menu_devremove);
	    	deviceRemovePanel.setVisibility(View.GONE);
	    	View deviceDetailsPanel = findViewById(R.id.ll_menu_devdetails);
	    	deviceDetailsPanel.setVisibility(View.GONE);
    	}
    	else {
	    	View deviceRemovePanel = findViewById(R.id.ll_menu_devremove);
	    	deviceRemovePanel.setOnClickListener(this);
	    	View deviceDetailsPanel = findViewById(R.id.ll_menu_devdetails);
	    	deviceDetailsPanel.setOnClickListener(this);
    	}
    	
    	
    	View deviceConfigPanel = findViewById(R.id.ll_menu_devconfig);
    	deviceConfigPanel.setOnClickListener(this);
    	
    	initList();

    	initPhonenums();
    	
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
    	case R.id.ll_menu_devremove: {
    		AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.panel_removetitle)).
			        setMessage(getString(R.string.panel_removemsg)).
			        setPositiveButton(getString(R.string.dlg_ok), new DialogInterface.OnClickListener() {
			        	@Override
			            public void onClick(DialogInterface dialog, int which) {
			        		// Deletes the selected device's row by its dev_id and closes the
			        		// panel; ActivityDevList reloads from storage in onResume, so the
			        		// device drops out of the list there.
			        		Map<String,Object> selItem = DataDevList.getInstance().getCurrentItem();
			        		if(selItem != null) {
			        			Integer devId = (Integer)selItem.get("dev_id");
			        			TabDev.getInstance().deleteDevObj(devId);
			        		}
			        		
			        		ActivityDevPanel.this.finish();
			            }
			        }).
			        setNegativeButton(getString(R.string.dlg_cancel), new DialogInterface.OnClickListener() {
			            @Override
						public void onClick(DialogInterface dialog, int which) {
			            	
			            }
			        }).
			        create();
		    alertDialog.show();        
    	}
    		break;
    	case R.id.ll_menu_devdetails: {     		
    		Intent intent = new Intent();
    		Bundle bundle = new Bundle();
    		// "panel" is not "model", so ActivityDevAdd opens in edit mode on the device selected
    		// in DataDevList.
    		bundle.putString("from", "panel");
    		intent.putExtras(bundle);
    		intent.setClass(this, ActivityDevAdd.class);

    		startActivity(intent);
    	}
    			
    		break;
    	case R.id.ll_menu_devconfig: {
    		Intent intent = new Intent();
    		intent.setClass(this, ActivityDevConfig.class);
    		startActivity(intent);
    	}			
    		break;	
        case R.id.header_left_btn:
        	finish();
        	break;
        case R.id.header_right_btn:
        	startActivityClass(ActivityHelp.class);
        	break;
		}
	}
	
	public void startActivityClass(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.dync_fade_in, R.anim.dync_fade_out);
	} 
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The selection is stored first because getSelSms and the send loop both read the command
		// through CmdAList rather than by position.
		CmdAList.getInstance().setSelIndex(position);
		
		String sms = CmdAList.getInstance().getSelSms();
				
		// A row with no SMS text does nothing, and an empty recipient set shows a short centered
		// toast instead of the dialog.
		if(sms != null) {
			if(SendPhoneList.getInstance().getSendPhonenums().isEmpty()) {
				String tipString = ContextUtil.getInstance().getResString(R.string.devconfig_blanksendlist);
				Toast toast = Toast.makeText(ContextUtil.getInstance(), tipString, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
			    toast.show();
			}
			else {
				// The confirm dialog shows a fixed body text followed by the exact message that
				// will be sent.
				AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.panel_smssendtitle)).
				        setMessage(getString(R.string.panel_smssendbody) + sms).
				        setPositiveButton(getString(R.string.dlg_ok), new DialogInterface.OnClickListener() {
				        	@Override
				            public void onClick(DialogInterface dialog, int which) {
				            	// Sends to each number in this activity's set and vibrates 500 ms
				            	// before each send, so three recipients give three vibrations and
				            	// three messages; the text is read again from CmdAList when OK is
				            	// pressed.
				            	for(String num:sendPhonenums) {
				            		Vibrator vibrator = (Vibrator) ActivityDevPanel.this.getSystemService(Service.VIBRATOR_SERVICE);
				            		vibrator.vibrate(500);	
									SmsSender.sendSMS(num, CmdAList.getInstance().getSelSms());         		
				            	}
				            }
				        }).
				        setNegativeButton(getString(R.string.dlg_cancel), new DialogInterface.OnClickListener() {
				            @Override
							public void onClick(DialogInterface dialog, int which) {
				            	
				            }
				        }).
				        create();
			    alertDialog.show();
			}
		}
	}

}

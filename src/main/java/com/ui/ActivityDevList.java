/*
 * Lists the stored devices from the DataDevList singleton and routes to the other screens. Tapping
 * a device selects it and opens ActivityDevPanel for that device. The add entry opens the model
 * picker, and the send-list entry opens ActivityDevPanel without extras, which puts it in
 * send-list mode.
 */
package com.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsanex.R;

public class ActivityDevList extends ExitDlgActivity implements OnClickListener,OnItemClickListener{
	DevListAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_devlist);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.header_title_center);
		
		initView();
		initList();
	}
	
	/**
	 * onResume also runs right after onCreate, so the list reloads then and on every return from
	 * adding, editing or deleting a device; the adapter is pointed at whatever listdev holds after
	 * Reload.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(listAdapter != null) {
			DataDevList.getInstance().Reload();
			listAdapter.datalist = DataDevList.getInstance().listdev;
			listAdapter.notifyDataSetChanged();
		}
		
	}
	
	public void initList() {
		// Loads the rows before the adapter is built so the first layout already shows them.
		DataDevList.getInstance().Reload();
		
		ListView listView = (ListView) findViewById(R.id.lv_dev);
		       
    	listAdapter = new DevListAdapter(this,DataDevList.getInstance().listdev,listView);
        listView.setAdapter(listAdapter);
        
        listView.setOnItemClickListener(this);
	}
	
	public void initView() {
    	
    	Button headerRight = (Button) this.findViewById(R.id.header_right_btn);
    	headerRight.setBackgroundResource(R.drawable.help_btn_sel);
    	headerRight.setOnClickListener(this);
    	
    	View headerPanel = findViewById(R.id.header_panel);
    	headerPanel.setBackgroundResource(R.drawable.header_bg);
    	
    	TextView headerText = (TextView)findViewById(R.id.header_text);
    	headerText.setText(R.string.devlisttitle);
    	
    	findViewById(R.id.ll_menu_addcamera).setOnClickListener(this);
    	findViewById(R.id.ll_menu_sendlist).setOnClickListener(this);	
	}
		
	@Override
	public void onClick(View v) {
		switch(v.getId()) {	
  	     	
		case R.id.ll_menu_addcamera:{
			startActivityClass(ActivityDevModels.class);
		}			
			break;
		
		case R.id.ll_menu_sendlist:
			startActivityClass(ActivityDevPanel.class);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	    
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The selection must be stored before the panel starts, because ActivityDevPanel and
		// ActivityDevAdd read the device through getCurrentItem rather than from the extra.
		DataDevList.getInstance().setCurrentSelIndex(position);
		
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The presence of any extra is what tells ActivityDevPanel to show one device instead of
		// the send list.
		bundle.putInt("devno", position);
		intent.putExtras(bundle);
		intent.setClass(this, ActivityDevPanel.class);

		startActivity(intent);
		
	}

}

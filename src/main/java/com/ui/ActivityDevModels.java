/*
 * Shows the list of device models held by DataDevModels and lets the user pick one to add. Tapping
 * a row stores its position as the current model selection and opens ActivityDevAdd with "from"
 * set to "model". That screen reads the selection to prefill the name and later stores the index
 * as the new device's type. The header buttons go back or open help.
 */
package com.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsanex.R;

public class ActivityDevModels extends Activity implements OnClickListener ,OnItemClickListener {

	ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView and configured after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_devmodels);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.header_title_center);
		
		initView();
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	private void initView(){
		Button headerLeft = (Button) this.findViewById(R.id.header_left_btn);
    	headerLeft.setBackgroundResource(R.drawable.header_left_btn_sel);
    	headerLeft.setOnClickListener(this);
    	Button headerRight = (Button) this.findViewById(R.id.header_right_btn);
    	headerRight.setBackgroundResource(R.drawable.help_btn_sel);
    	headerRight.setOnClickListener(this);
    	
    	View headerPanel = findViewById(R.id.header_panel);
    	headerPanel.setBackgroundResource(R.drawable.header_bg);
    	
    	TextView headerText = (TextView)findViewById(R.id.header_text);
    	headerText.setText(R.string.devmodelstitle);
		
		listView = (ListView) findViewById(R.id.lv_dev);
		       
    	// The adapter reads DataDevModels.listmodel directly; unlike the device list, this screen
    	// never reloads it.
    	DevModelsAdapter listAdapter = new DevModelsAdapter(this,DataDevModels.getInstance().listmodel,listView);
        listView.setAdapter(listAdapter);
        
        listView.setOnItemClickListener(this);
        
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
		}
	}
	/**
	 * Opens another screen with request code 0 and a fade transition.
	 */
	public void startActivityClass(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.dync_fade_in, R.anim.dync_fade_out);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Set before ActivityDevAdd starts, since that screen looks the model up by this index and
		// not by an extra.
		DataDevModels.getInstance().setCurrentSelIndex(position);
		
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("from", "model");
		intent.putExtras(bundle);
		intent.setClass(this, ActivityDevAdd.class);

		startActivity(intent);
		
	}
}

/*
 * Shows the configuration screen: a custom title bar with back and help buttons above an
 * expandable list, whose groups and rows come from a CmdBExpandableListViewAdapter built with this
 * activity and the list view.
 */
package com.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalsanex.R;

public class ActivityDevConfig extends Activity implements OnClickListener { 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The custom title must be requested before setContentView; setFeatureInt then applies the
		// centered header layout.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_devconfig);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.header_title_center);
		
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
    	headerText.setText(R.string.devconfig_title);
    	
    	ExpandableListView exListView = (ExpandableListView) findViewById(R.id.expandableListView);
    	CmdBExpandableListViewAdapter exp = new CmdBExpandableListViewAdapter(this,exListView);
        exListView.setAdapter(exp);
	 		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		// Only the two header buttons are handled: back closes the screen and help opens
		// ActivityHelp.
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
	 * Starts the target with request code 0 and replaces the default transition with the fade
	 * pair.
	 */
	public void startActivityClass(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		startActivityForResult(intent, 0);
		overridePendingTransition(R.anim.dync_fade_in, R.anim.dync_fade_out);
	} 
}

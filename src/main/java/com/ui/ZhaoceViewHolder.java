/*
 * Caches the views of one device row for DevListAdapter.
 */
package com.ui;

import android.widget.CheckBox;
import android.widget.TextView;

class ZhaoceViewHolder {
	public TextView pic;
	public TextView name;
	public TextView model;
	public TextView phonenum;
	public CheckBox checkbox;
}

/*
 * Caches the four text views of one catalog row for DevModelsAdapter.
 */
package com.ui;

import android.widget.TextView;

class ModelHolder {
	public TextView pic;
	public TextView name;
	public TextView model;
	public TextView brand;
}

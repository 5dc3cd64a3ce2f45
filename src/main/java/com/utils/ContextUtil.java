/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null
 * before that; getResString reads string resources through it.
 */
package com.utils;

import android.app.Application;

/**
 * The app's Application, named in the manifest; the running one is kept for code without a
 * Context of its own.
 */
public class ContextUtil extends Application {
	private static ContextUtil instance;

	public static ContextUtil getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public String getResString(int id) {
		return getResources().getString(id);
	}
}

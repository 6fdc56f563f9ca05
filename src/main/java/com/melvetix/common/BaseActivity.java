package com.melvetix.common;

import com.belvalin.android.library.basic.component.BasicActivity;

/**
 * The screens of com.melvetix.common and the app build on the library's BasicActivity.
 */
public abstract class BaseActivity extends BasicActivity {
}

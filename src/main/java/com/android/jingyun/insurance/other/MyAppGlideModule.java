/*
 * Empty AppGlideModule subclass that adds no registry or option changes to Glide's defaults.
 */
package com.android.jingyun.insurance.other;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}

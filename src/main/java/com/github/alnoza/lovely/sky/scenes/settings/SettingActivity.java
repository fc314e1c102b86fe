/*
 * Settings screen that inflates its layout, loads a banner ad and then hands setup to SettingsKt
 * in order: back button, recycler view, then its items. The adapter is injected through
 * setSettingAdapter, and views are looked up through a per-activity cache.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.os.Bundle;
import android.view.View;

import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.util.SlideActivity;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends SlideActivity {
 public c.a.a.a.b_2 settingAdapter;


  public final void setSettingAdapter(c.a.a.a.b_2 adapter) {
    Intrinsics.checkParameterIsNotNull(adapter, "<set-?>");
    this.settingAdapter = adapter;
  }

  /**
   * Throws UninitializedPropertyAccessException if read before setSettingAdapter has run.
   */
  public final c.a.a.a.b_2 getSettingAdapter() {
    c.a.a.a.b_2 adapter = this.settingAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("settingAdapter");
    }
    return adapter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_setting);
    AdView adView = (AdView)this.findCachedView(Ids.adView);
    Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
    this.loadAd(adView);
    SettingsKt.setupBackButton(this);
    // Items are filled in only after the recycler view is set up.
    SettingsKt.setupRecyclerView(this);
    SettingsKt.populateItems(this);
  }

  private HashMap viewCache5;

  @Override
  public View findCachedView(int viewId) {
    if (this.viewCache5 == null) {
      this.viewCache5 = new HashMap();
    }

    View view = (View)this.viewCache5.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache5.put(viewId, view);
    }

    return view;
  }
}

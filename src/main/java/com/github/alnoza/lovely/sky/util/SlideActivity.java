/*
 * Activity base that adds slide transitions on opening and closing to the immersive behaviour and
 * keeps its own view cache.
 */
package com.github.alnoza.lovely.sky.util;

import android.os.Bundle;
import android.view.View;

import com.github.alnoza.lovely.sky.R;

import java.util.HashMap;

public class SlideActivity extends ImmersiveActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.start_slide_in_enter, R.anim.start_slide_in_exit);
    }

    @Override
    public void finish() {
        super.finish(); 
        // Set after super.finish so that this pair of closing slide animations applies to this
        // exit.
        overridePendingTransition(R.anim.end_slide_in_enter, R.anim.end_slide_in_exit);
    }


    private HashMap viewCache;
    @Override
    public View findCachedView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        } 
        View view = (View)viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        } 
        return view;
    }
}
